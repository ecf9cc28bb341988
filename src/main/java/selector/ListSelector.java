package selector;

import java.util.List;

import model.Entry;

/**
 * The view of a value with several entries: the entry whose share of the progress holds it, its
 * start value before the middle of its share and its end value from there.
 */
public final class ListSelector implements Selector {
    public final List entries;

    public ListSelector(List entries) {
        this.entries = entries;
    }

    @Override
    public Object getValue(float progress) {
        int count = entries.size();
        float clamped = Math.max(0f, Math.min(1f, progress));
        int index = Math.min(count - 1, (int) (clamped * count));
        Entry entry = (Entry) entries.get(index);
        float within = clamped * count - index;
        return within < 0.5f ? entry.startValue : entry.endValue;
    }
}
