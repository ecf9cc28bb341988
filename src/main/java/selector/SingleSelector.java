package selector;

import java.util.List;

import model.Entry;

/** The view of a value with one static entry: always its value. */
public final class SingleSelector implements Selector {
    public final List entries;
    public final int kind;

    public SingleSelector(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object getValue(float progress) {
        return ((Entry) entries.get(0)).startValue;
    }
}
