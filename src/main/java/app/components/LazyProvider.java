/*
 * get reads the volatile instance and only while it is still UNSET locks and checks again, so
 * concurrent first callers ask the delegate just once.
 */
package app.components;

import inject.Provider;

/** Asks its delegate once, on the first get, and then keeps the instance. */
public final class LazyProvider implements Provider {
    /**
     * A sentinel rather than null, so a null from the delegate is cached too.
     */
    private static final Object UNSET = new Object();

    private volatile Object instance = UNSET;
    private volatile Provider delegate;

    public LazyProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
