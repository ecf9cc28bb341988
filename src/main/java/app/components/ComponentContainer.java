package app.components;

import inject.Provider;

/** Hands out the providers of the components a container knows, by the type they provide. */
public interface ComponentContainer {
    Provider getProvider(QualifiedKey key);

    ProviderWrapper getDeferred(QualifiedKey key);

    Provider getSetProvider(QualifiedKey key);
}
