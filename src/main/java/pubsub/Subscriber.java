package pubsub;

/** Receives what a publisher publishes. */
public interface Subscriber {
    void onNext(Object item);
}
