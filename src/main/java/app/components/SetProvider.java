package app.components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import inject.Provider;

/**
 * Gives the set of every contributor's instance. Contributors (values) may be added while others
 * read; the set is made on the first get and grows with later contributors.
 */
public final class SetProvider implements Provider {
    public volatile Set delegate;
    public volatile Set values;

    public synchronized void add(Provider provider) {
        if (delegate == null) {
            values.add(provider);
        } else {
            delegate.add(provider.get());
        }
    }

    @Override
    public Object get() {
        if (delegate == null) {
            synchronized (this) {
                if (delegate == null) {
                    Set instances = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        instances.add(((Provider) it.next()).get());
                    }
                    values = null;
                    delegate = instances;
                }
            }
        }
        return Collections.unmodifiableSet(new HashSet(delegate));
    }
}
