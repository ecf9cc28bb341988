/*
 * Stands for Glide's DiskLruCache (com.github.bumptech.glide:disklrucache) under the name and the
 * short members app.cache.DiskLruCacheWrapper calls: open(dir, maxSize) with one value per entry,
 * get (the entry's files) and edit, and the static completeEdit. Hands on to the real library.
 */
package disklru;

import java.io.File;
import java.io.IOException;

import app.ads.container.Editor;

import entries.CacheEntry;

public final class DiskLruCache {
    public final com.bumptech.glide.disklrucache.DiskLruCache cache;

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        this.cache = cache;
    }

    /** Opens (or makes) the cache in directory, at app version 1 with one file per entry. */
    public static DiskLruCache open(File directory, long maxSize) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, 1, 1, maxSize));
    }

    /** The entry stored under key, or null when there is none. */
    public CacheEntry get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new CacheEntry(new File[]{value.getFile(0)});
    }

    /** An editor for key's entry, or null while another edit of it is open. */
    public Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(this, editor);
    }

    /** Publishes the editor's file as the entry when success, else drops it. */
    public static void completeEdit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
        if (success) {
            editor.editor.commit();
        } else {
            editor.editor.abort();
        }
    }
}
