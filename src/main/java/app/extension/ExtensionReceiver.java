/*
 * Wraps a descriptor as a receiver value whose type is handed to the superclass q0. The
 * constructor rejects a null receiver type and stores the descriptor as a CallableDescriptor.
 * toString prints the type followed by that descriptor.
 */
package app.extension;

import androidx.core.app.q0;

import callables.CallableDescriptor;

import descriptors.Descriptor;

import types.ReceiverType;

public final class ExtensionReceiver extends q0 {
    public final CallableDescriptor receiver;

    public ExtensionReceiver(Descriptor descriptor, ReceiverType receiverType) {
        super(receiverType);
        if (receiverType == null) {
            String str = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{"receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"});
            throw new IllegalArgumentException(str);
        }
        // The cast throws ClassCastException unless the descriptor is a CallableDescriptor; a null
        // descriptor passes the cast.
        this.receiver = (CallableDescriptor) descriptor;
    }

    @Override
    public final String toString() {
        // getType() comes from q0, so the printed type is whatever the superclass reports.
        return getType() + ": Ext {" + this.receiver + "}";
    }
}
