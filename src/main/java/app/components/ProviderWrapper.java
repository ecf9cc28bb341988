package app.components;

import inject.Provider;

/**
 * A provider that may not be there yet: get gives null until set hands it the real provider (when
 * a component that provides the key turns up later).
 */
public final class ProviderWrapper implements Provider {
    /** The handler of a wrapper with no provider: it does nothing. */
    public static final Object NO_VALUE = new Object();
    /** The provider of a wrapper with none: it gives null. */
    public static final Provider NO_PROVIDER = () -> null;

    public Object handler;
    public volatile Provider delegate;

    public ProviderWrapper(Object handler, Provider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    public void set(Provider provider) {
        synchronized (this) {
            if (delegate != NO_PROVIDER) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            handler = null;
            delegate = provider;
        }
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
