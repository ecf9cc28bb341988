/*
 * Marker ImageState with a shared INSTANCE; equality depends only on being a RemovedState, the
 * hash is a fixed constant and the text is "Removed".
 */
package app.editor2;

import state.ImageState;

public final class RemovedState extends ImageState {
    public static final RemovedState INSTANCE = new RemovedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RemovedState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -499238561;
    }

    @Override
    public final String toString() {
        return "Removed";
    }
}
