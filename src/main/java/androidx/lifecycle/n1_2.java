package androidx.lifecycle;

import java.util.Collection;
import java.util.Iterator;

import viewmodelimpl.CloseableSet;

/**
 * A base class that allows for {@link AutoCloseable} objects to be set and retrieved.
 */
public abstract class n1_2 {

    /**
     * Created once in the constructor and never reassigned here; every method below still
     * tolerates it being null.
     */
    public final CloseableSet a;

    public n1_2() {
        this.a = new CloseableSet();
    }

    /**
     * Called when this object is cleared.
     */
    public void g() {
        // no op, override if needed
    }

    /**
     * Clears this object: the first call closes every stored closeable, then {@link #g()} is called.
     */
    public final void e() {
        CloseableSet closeables = this.a;
        // The flag is set before the lock is taken, so only the first call closes anything and
        // later calls go straight to g().
        if (closeables != null && !closeables.isCleared) {
            closeables.isCleared = true;
            synchronized (closeables.lock) {
                // Keyed closeables are closed before the unkeyed ones. Only the unkeyed collection
                // is emptied, so f() can still return a keyed closeable after it was closed.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) closeables.keyToCloseables.values()) {
                    CloseableSet.closeSafely(closeable);
                }
                Iterator iterator = closeables.closeables.iterator();
                while (iterator.hasNext()) {
                    CloseableSet.closeSafely((AutoCloseable) iterator.next());
                }
                closeables.closeables.clear();
            }
        }
        // Runs on every call, including repeated calls and when a is null.
        g();
    }

    /**
     * Stores {@code autoCloseable} under {@code key} and closes the closeable previously stored
     * under that key. If this object is already cleared, {@code autoCloseable} is closed immediately.
     *
     * @param key           key to associate with {@code autoCloseable}
     * @param autoCloseable autoCloseable
     */
    public final void d(String key, AutoCloseable autoCloseable) {
        CloseableSet closeables = this.a;
        if (closeables != null) {
            // Once cleared, nothing more is stored; the new closeable is closed instead, so it
            // never outlives this object.
            if (closeables.isCleared) {
                CloseableSet.closeSafely(autoCloseable);
            } else {
                AutoCloseable previous;
                synchronized (closeables.lock) {
                    previous = (AutoCloseable) closeables.keyToCloseables.put(key, autoCloseable);
                }
                // The replaced closeable is closed after the lock is released, so its close()
                // never runs while other callers wait on the lock.
                CloseableSet.closeSafely(previous);
            }
        }
    }

    /**
     * Returns a {@code autoCloseable} previously added via the key
     *
     * @param key key passed into {@link #d(String, AutoCloseable)}
     */
    public final AutoCloseable f(String key) {
        CloseableSet closeables = this.a;
        if (closeables != null) {
            synchronized (closeables.lock) {
                return (AutoCloseable) closeables.keyToCloseables.get(key);
            }
        }
        return null;
    }
}
