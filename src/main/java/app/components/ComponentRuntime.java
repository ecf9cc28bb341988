/*
 * Builds a dependency-injection container from component descriptions and then serves lookups from
 * it. The constructor gathers built-in, extra and registrar-supplied components and registers a
 * lazy provider for each. Under its lock it then maps type-0 components to single providers,
 * groups the others into set providers and checks every dependency, and afterwards runs the
 * linking edges produced for keys that were already taken. Lookups go through getProvider,
 * getDeferred and getSetProvider. initializeEager runs when eagerInitFlag holds a value: it
 * fetches components by mode and claims the pending registry's deferred tasks.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import factory.FactoryProvider;

import inject.Provider;

import options.ComponentOptions;

import platform.AnalyticsComponent;
import platform.MetadataComponent;

import processing.ComponentProcessor;

public final class ComponentRuntime implements ComponentContainer {
    /**
     * Returned by getSetProvider for an unknown key, so that method never returns null.
     */
    public static final NoopProvider noopProvider = new NoopProvider(0);
    /**
     * Maps each ComponentInfo to its LazyProvider. The link and validation steps read this map
     * after it is filled.
     */
    public final HashMap componentRegistry;
    public final PendingRegistry pendingRegistrations;
    public final ComponentProcessor registrarProcessor;
    /**
     * Maps each key to the provider of a single-valued component. The first component to claim a
     * key keeps it, and an unmet optional dependency gets an empty ProviderWrapper here.
     */
    public final HashMap providers;
    public final HashMap setProviders;
    public final AtomicReference eagerInitFlag;

    public ComponentRuntime(ArrayList arrayList, ArrayList arrayList2, ComponentProcessor componentProcessor) {
        ComponentOptions componentOptions = ComponentOptions.INSTANCE;
        this.componentRegistry = new HashMap();
        this.providers = new HashMap();
        this.setProviders = new HashMap();
        this.eagerInitFlag = new AtomicReference();
        this.pendingRegistrations = new PendingRegistry();
        this.registrarProcessor = componentProcessor;
        ArrayList arrayList3 = new ArrayList();
        // The pending registry and the runtime register themselves first, so other components can
        // depend on them like any other component.
        arrayList3.add(ComponentInfo.builder(this.pendingRegistrations, PendingRegistry.class, new Class[]{MetadataComponent.class, AnalyticsComponent.class}));
        arrayList3.add(ComponentInfo.builder(this, ComponentRuntime.class, new Class[0]));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            if (componentInfo != null) {
                arrayList3.add(componentInfo);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList4.add(it2.next());
        }
        ArrayList arrayList5 = new ArrayList();
        synchronized (this) {
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                Provider provider = (Provider) it3.next();
                // A registrar that is processed, or whose provider throws
                // InvalidRegistrarException, leaves the working list. One whose provider returns
                // null stays in it.
                try {
                    ComponentRegistrar componentRegistrar = (ComponentRegistrar) provider.get();
                    if (componentRegistrar != null) {
                        arrayList3.addAll(this.registrarProcessor.process(componentRegistrar));
                        it3.remove();
                    }
                } catch (InvalidRegistrarException unused) {
                    it3.remove();
                }
            }
            if (this.componentRegistry.isEmpty()) {
                com.facebook.appevents.j.k(arrayList3);
            } else {
                ArrayList arrayList6 = new ArrayList(this.componentRegistry.keySet());
                arrayList6.addAll(arrayList3);
                com.facebook.appevents.j.k(arrayList6);
            }
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                ComponentInfo componentInfo2 = (ComponentInfo) it4.next();
                this.componentRegistry.put(componentInfo2, new LazyProvider(new FactoryProvider(1, this, componentInfo2)));
            }
            // The order matters: single providers and set providers must be filled before
            // validateDependencies. Otherwise a required dependency on a key provided later in the
            // list would be reported as unsatisfied.
            arrayList5.addAll(collectDependencyLinks(arrayList3));
            arrayList5.addAll(collectSetLinks());
            validateDependencies();
        }
        // The collected edges run here, after the synchronized block, so they execute without
        // holding the runtime's lock.
        Iterator it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            ((Runnable) it5.next()).run();
        }
        // When eagerInitFlag holds no value, no component is fetched during construction.
        Boolean bool = (Boolean) this.eagerInitFlag.get();
        if (bool != null) {
            initializeEager(this.componentRegistry, bool.booleanValue());
        }
    }

    public final void initializeEager(HashMap hashMap, boolean eager) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ComponentInfo componentInfo = (ComponentInfo) entry.getKey();
            Provider provider = (Provider) entry.getValue();
            int mode = componentInfo.instantiationMode;
            // Example: mode 1 is fetched in every case, mode 2 only when eager is true, and mode 0
            // is never fetched here.
            if (mode == 1 || (mode == 2 && eager)) {
                provider.get();
            }
        }
        PendingRegistry pendingRegistry = this.pendingRegistrations;
        Collection deferred;
        // The deferred tasks are taken and cleared while holding the registry's lock, so a later
        // call finds null and skips them.
        synchronized (pendingRegistry) {
            deferred = pendingRegistry.deferredTasks;
            if (deferred != null) {
                pendingRegistry.deferredTasks = null;
            }
        }
        if (deferred != null) {
            Iterator it = deferred.iterator();
            if (it.hasNext()) {
                throw androidx.activity.b_2.d(it);
            }
        }
    }

    /**
     * For each registered component, a set dependency (kind 2) gets an empty concurrent
     * SetProvider if none exists yet. Any other missing key throws DependencyException when its
     * kind is 1 and otherwise gets an empty ProviderWrapper, so a later lookup of that optional
     * key returns a wrapper rather than null. Example: a kind-1 dependency on key K that no type-0
     * component provides stops construction with that exception.
     */
    public final void validateDependencies() {
        for (ComponentInfo componentInfo : (Set<ComponentInfo>) this.componentRegistry.keySet()) {
            Iterator it = componentInfo.dependencies.iterator();
            while (it.hasNext()) {
                Dependency dependency = (Dependency) it.next();
                if (dependency.kind == 2) {
                    QualifiedKey qualifiedKey = dependency.key;
                    if (!this.setProviders.containsKey(qualifiedKey)) {
                        Set set = Collections.emptySet();
                        SetProvider setProvider = new SetProvider();
                        setProvider.delegate = null;
                        setProvider.values = Collections.newSetFromMap(new ConcurrentHashMap());
                        setProvider.values.addAll(set);
                        this.setProviders.put(qualifiedKey, setProvider);
                    }
                }
                QualifiedKey qualifiedKey2 = dependency.key;
                if (!this.providers.containsKey(qualifiedKey2)) {
                    int kind = dependency.kind;
                    if (kind == 1) {
                        throw new DependencyException("Unsatisfied dependency for component " + componentInfo + ": " + qualifiedKey2);
                    }
                    if (kind != 2) {
                        this.providers.put(qualifiedKey2, new ProviderWrapper(ProviderWrapper.NO_VALUE, ProviderWrapper.NO_PROVIDER));
                    }
                }
            }
        }
    }

    /**
     * Puts each type-0 component's provider under every key it provides. Example: if A and then B
     * both provide K, K stays mapped to A's provider, and the method returns a kind-0 edge joining
     * A's provider to B's for the constructor to run.
     */
    public final ArrayList collectDependencyLinks(ArrayList arrayList) {
        ArrayList edges = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ComponentInfo componentInfo = (ComponentInfo) it.next();
            if (componentInfo.componentType == 0) {
                Provider provider = (Provider) this.componentRegistry.get(componentInfo);
                for (QualifiedKey qualifiedKey : (Set<QualifiedKey>) componentInfo.providedInterfaces) {
                    if (!this.providers.containsKey(qualifiedKey)) {
                        this.providers.put(qualifiedKey, provider);
                    } else {
                        Provider oldProvider = (Provider) this.providers.get(qualifiedKey);
                        edges.add(new ProviderEdge(0, (ProviderWrapper) oldProvider, provider));
                    }
                }
            }
        }
        return edges;
    }

    /**
     * Groups the providers of non-type-0 components by provided key across the whole registry. A
     * key with no SetProvider yet gets one, seeded with its group in a concurrent set. For a key
     * that already has one, each provider becomes a kind-1 edge to that SetProvider instead.
     * Example: C and D both providing K, with no prior entry, give one SetProvider holding both.
     */
    public final ArrayList collectSetLinks() {
        ArrayList edges = new ArrayList();
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.componentRegistry.entrySet()) {
            ComponentInfo componentInfo = (ComponentInfo) entry.getKey();
            if (componentInfo.componentType != 0) {
                Provider provider = (Provider) entry.getValue();
                for (QualifiedKey qualifiedKey : (Set<QualifiedKey>) componentInfo.providedInterfaces) {
                    if (!hashMap.containsKey(qualifiedKey)) {
                        hashMap.put(qualifiedKey, new HashSet());
                    }
                    ((Set) hashMap.get(qualifiedKey)).add(provider);
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!this.setProviders.containsKey(entry2.getKey())) {
                Set set = (Set) entry2.getValue();
                SetProvider setProvider = new SetProvider();
                setProvider.delegate = null;
                setProvider.values = Collections.newSetFromMap(new ConcurrentHashMap());
                setProvider.values.addAll(set);
                this.setProviders.put((QualifiedKey) entry2.getKey(), setProvider);
            } else {
                SetProvider setProvider2 = (SetProvider) this.setProviders.get(entry2.getKey());
                Iterator it2 = ((Set) entry2.getValue()).iterator();
                while (it2.hasNext()) {
                    edges.add(new ProviderEdge(1, setProvider2, (Provider) it2.next()));
                }
            }
        }
        return edges;
    }

    /**
     * Returns null for a key with no single provider. Set-valued keys are found only through
     * getSetProvider.
     */
    @Override // app.components.ComponentContainer
    public final synchronized Provider getProvider(QualifiedKey key) {
        com.facebook.appevents.n_2.d(key, "Null interface requested.");
        return (Provider) this.providers.get(key);
    }

    /**
     * Always returns a wrapper: an empty one for an unknown key, an existing ProviderWrapper as it
     * is, or any other provider wrapped with a null value.
     */
    @Override // app.components.ComponentContainer
    public final ProviderWrapper getDeferred(QualifiedKey key) {
        Provider provider = getProvider(key);
        if (provider == null) {
            return new ProviderWrapper(ProviderWrapper.NO_VALUE, ProviderWrapper.NO_PROVIDER);
        }
        if (provider instanceof ProviderWrapper) {
            return (ProviderWrapper) provider;
        }
        return new ProviderWrapper(null, provider);
    }

    @Override // app.components.ComponentContainer
    public final synchronized Provider getSetProvider(QualifiedKey key) {
        SetProvider provider = (SetProvider) this.setProviders.get(key);
        if (provider != null) {
            return provider;
        }
        return noopProvider;
    }
}
