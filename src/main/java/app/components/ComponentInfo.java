/*
 * Describes one component for the runtime: the keys it provides, the dependencies it needs, an
 * instantiation mode, a type, the factory that makes it and its published events. ComponentRuntime
 * treats type 0 as a single-valued component and every other type as a contribution to a set. It
 * fetches mode 1 at eager start-up in every case and mode 2 only when eager start-up is requested.
 */
package app.components;

import com.mbridge.msdk.foundation.same.report.tracking.grBPMGdLYk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentInfo {
    public final ComponentFactory factory;
    public final Set dependencies;
    public final int instantiationMode;
    public final Set providedInterfaces;
    public final Set publishedEvents;
    public final int componentType;
    public final String name;

    public static androidx.work.b_2 required(Class cls) {
        return new androidx.work.b_2(cls, new Class[0]);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Component<");
        sb.append(Arrays.toString(this.providedInterfaces.toArray()));
        sb.append(grBPMGdLYk.aZYXOjtIDAtIZ);
        sb.append(this.instantiationMode);
        sb.append(", type=");
        sb.append(this.componentType);
        sb.append(", deps=");
        sb.append(Arrays.toString(this.dependencies.toArray()));
        sb.append("}");
        return sb.toString();
    }

    public ComponentInfo(String str, Set set, Set set2, int mode, int type, ComponentFactory componentFactory, Set set3) {
        this.name = str;
        // The sets are wrapped in unmodifiable views, not copied, so callers should pass fresh
        // sets, as builder does for the interface and dependency sets.
        this.providedInterfaces = Collections.unmodifiableSet(set);
        this.dependencies = Collections.unmodifiableSet(set2);
        this.instantiationMode = mode;
        this.componentType = type;
        this.factory = componentFactory;
        this.publishedEvents = Collections.unmodifiableSet(set3);
    }

    public static ComponentInfo builder(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        // The component is keyed by cls plus every extra interface. With no dependencies, mode 0
        // and type 0, it becomes a plain single-valued entry that the runtime's eager start-up
        // never fetches.
        hashSet.add(QualifiedKey.of(cls));
        for (Class cls2 : clsArr) {
            com.facebook.appevents.n_2.d(cls2, "Null interface");
            hashSet.add(QualifiedKey.of(cls2));
        }
        FactoryHolder factoryHolder = new FactoryHolder(obj, 0);
        return new ComponentInfo(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, factoryHolder, hashSet3);
    }
}
