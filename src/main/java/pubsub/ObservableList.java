package pubsub;

import java.util.ArrayList;

/** A list whose subscriptions can be ended. */
public class ObservableList extends ArrayList<Object> {
}
