package messaging;

/** A message waiting in a registry's queue: its type and what it carries. */
public final class Message {
    public final String type;
    public final Object payload;

    public Message(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
