package pubsub;

/** A subscription to a list publisher; cancelling it empties the list it followed. */
public final class ListSubscription implements Subscription {
    public final ObservableList list;
    public final int kind;

    public ListSubscription(ObservableList list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        list.clear();
    }
}
