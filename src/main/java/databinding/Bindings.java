package databinding;

import android.view.View;

/** The view lookup that the hand-written view bindings share. */
public final class Bindings {
    private Bindings() {
    }

    /** The view with [id] under [root]; a missing view throws, as generated bindings do. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
