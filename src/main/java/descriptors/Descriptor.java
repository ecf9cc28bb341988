package descriptors;

/** Something kotlin-reflect describes (a class, function, property...): its name. */
public interface Descriptor {
    String getName();
}
