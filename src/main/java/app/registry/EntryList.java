/*
 * Holds an ordered list of entries and derives views of it: whether it can stand as a single
 * value, which selector wraps it, and which mapped types satisfy a requested supertype. The list
 * is stored and returned by reference and is never copied.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import model.Entry;

import selector.ListSelector;
import selector.Selector;
import selector.SingleSelector;

import typemap.TypeMapEntry;

public final class EntryList implements ComponentSource {
    public final ArrayList entries;

    public EntryList() {
        this.entries = new ArrayList();
    }

    @Override // app.registry.ComponentSource
    public final List getEntries() {
        return this.entries;
    }

    public EntryList(ArrayList entries) {
        this.entries = entries;
    }

    @Override // app.registry.ComponentSource
    public final boolean isSingleCompatible() {
        ArrayList arrayList = this.entries;
        // True only when there is exactly one entry and that entry is itself single. An empty list
        // gives false.
        return arrayList.size() == 1 && ((Entry) arrayList.get(0)).isSingle();
    }

    // Returns toType itself if it is already a supertype, else every mapped target type reachable from fromType.
    public final synchronized ArrayList resolveSupertypes(Class fromType, Class toType) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (toType.isAssignableFrom(fromType)) {
            arrayList.add(toType);
            return arrayList;
        }
        for (TypeMapEntry typeMapEntry : (ArrayList<TypeMapEntry>) this.entries) {
            // A mapping counts when its source accepts fromType and its target fits toType. A
            // target that is already collected is skipped.
            if (typeMapEntry.from.isAssignableFrom(fromType) && toType.isAssignableFrom(typeMapEntry.to) && !arrayList.contains(typeMapEntry.to)) {
                arrayList.add(typeMapEntry.to);
            }
        }
        return arrayList;
    }

    @Override // app.registry.ComponentSource
    public final Selector createView() {
        ArrayList arrayList = this.entries;
        // Only the first entry decides the selector, so the list must not be empty.
        if (((Entry) arrayList.get(0)).isSingle()) {
            return new SingleSelector(arrayList, 1);
        }
        return new ListSelector(arrayList);
    }
}
