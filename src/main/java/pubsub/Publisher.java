package pubsub;

/** Lets subscribers follow what it publishes. */
public interface Publisher {
    Subscription subscribe(Subscriber subscriber);
}
