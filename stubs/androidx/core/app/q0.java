/*
 * Stands for kotlin-reflect's AbstractReceiverValue (the import in its caller points at this
 * name): a receiver value of a given type.
 */
package androidx.core.app;

import types.ReceiverType;

public abstract class q0 {
    private final ReceiverType receiverType;

    protected q0(ReceiverType receiverType) {
        this.receiverType = receiverType;
    }

    public ReceiverType getType() {
        return receiverType;
    }
}
