package pubsub;

/** A subscriber's hold on a publisher; cancel ends it. */
public interface Subscription {
    void cancel();
}
