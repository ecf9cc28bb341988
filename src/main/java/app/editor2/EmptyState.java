/*
 * Marker ImageState with a shared INSTANCE; any EmptyState equals any other, hashes to a fixed
 * constant and prints as "Empty".
 */
package app.editor2;

import state.ImageState;

public final class EmptyState extends ImageState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Type alone decides, since the class has no fields to compare.
        if (!(obj instanceof EmptyState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1330718196;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
