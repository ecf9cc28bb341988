/*
 * Stands for Glide's DiskLruCache.Value (a snapshot of one entry) under the name and field
 * app.cache.DiskLruCacheWrapper uses: value holds the entry's files.
 */
package entries;

import java.io.File;

public final class CacheEntry {
    public final File[] value;

    public CacheEntry(File[] value) {
        this.value = value;
    }
}
