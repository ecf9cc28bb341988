package app.components;

import java.util.Collections;

import inject.Provider;

/** The provider of a set that nobody contributes to: it gives an empty set. */
public final class NoopProvider implements Provider {
    public final int kind;

    public NoopProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
