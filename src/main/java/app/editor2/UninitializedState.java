/*
 * Marker ImageState with one shared INSTANCE; any UninitializedState equals another, the hash is a
 * fixed constant, and toString gives "UnInitializer".
 */
package app.editor2;

import state.ImageState;

public final class UninitializedState extends ImageState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // No fields exist, so the type check is the whole comparison.
        if (!(obj instanceof UninitializedState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 261454920;
    }

    @Override
    public final String toString() {
        return "UnInitializer";
    }
}
