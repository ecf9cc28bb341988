package callables;

import descriptors.Descriptor;

/** A described function or property, which an extension receiver belongs to. */
public interface CallableDescriptor extends Descriptor {
}
