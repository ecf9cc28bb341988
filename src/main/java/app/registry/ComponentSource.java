package app.registry;

import java.util.List;

import selector.Selector;

/**
 * An animatable value made of entries (Lottie's AnimatableValue and its keyframes): the entries,
 * whether one static entry is all there is, and the view that picks the entry for a progress.
 */
public interface ComponentSource {
    List getEntries();

    boolean isSingleCompatible();

    Selector createView();
}
