package types;

/** The type of a receiver value in kotlin-reflect's descriptors. */
public interface ReceiverType {
}
