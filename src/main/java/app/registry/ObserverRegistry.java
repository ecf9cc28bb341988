/*
 * Backs a publisher and component source with one storage object whose shape depends on kind. With
 * the one-argument constructor, kind 2 gets an ArrayDeque and other kinds get an identity-based
 * set. The two-argument constructor takes any object. Each method casts storage to the type it
 * needs, so callers must use only the methods that fit how the instance was built.
 */
package app.registry;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import encoding.CharTable;

import messaging.Message;

import model.Entry;

import pubsub.ListSubscription;
import pubsub.ObservableList;
import pubsub.Publisher;
import pubsub.Subscriber;
import pubsub.Subscription;

public abstract class ObserverRegistry implements ComponentSource, Publisher {
    public final int kind;
    public final Object storage;

    public ObserverRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                {
                    // Reading the field makes sure CharTable is initialised.
                    char[] chars = CharTable.chars;
                    this.storage = new ArrayDeque(20);
                    break;
                }
            default:
                // Identity semantics: two equal but distinct objects are tracked separately.
                this.storage = Collections.newSetFromMap(new IdentityHashMap());
                break;
        }
    }

    @Override // pubsub.Publisher
    public Subscription subscribe(Subscriber subscriber) {
        return new ListSubscription((ObservableList) this.storage, 2);
    }

    @Override // app.registry.ComponentSource
    public List getEntries() {
        return (List) this.storage;
    }

    @Override // app.registry.ComponentSource
    public boolean isSingleCompatible() {
        List list = (List) this.storage;
        // Unlike EntryList, an empty list also counts as compatible here.
        return list.isEmpty() || (list.size() == 1 && ((Entry) list.get(0)).isSingle());
    }

    public abstract void onFirstAdded();

    public abstract void onLastRemoved();

    public void enqueue(Message message) {
        ArrayDeque arrayDeque = (ArrayDeque) this.storage;
        // Holds at most 20 messages. Once the deque is full, new messages are dropped, not the
        // oldest ones.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(message);
        }
    }

    // Calls onFirstAdded when the set stops being empty and onLastRemoved when it becomes empty.
    public void update(Object obj, boolean add) {
        Set set = (Set) this.storage;
        // The size is read before the change. Example: adding to an empty set sees 0 and fires
        // onFirstAdded. Adding an object already present never fires. Removing the sole member
        // sees 1 and fires onLastRemoved.
        int size = set.size();
        if (add) {
            set.add(obj);
            if (size == 0) {
                onFirstAdded();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onLastRemoved();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.storage;
                // An empty list yields an empty string rather than "values=[]".
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ObserverRegistry(Object obj, int kind) {
        this.kind = kind;
        this.storage = obj;
    }
}
