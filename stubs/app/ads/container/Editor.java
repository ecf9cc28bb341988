/*
 * Stands for Glide's DiskLruCache.Editor under the name and members app.cache.DiskLruCacheWrapper
 * uses: the file to write (getFile), the cache it belongs to, the committed flag and abort. Hands on
 * to the real library's editor.
 */
package app.ads.container;

import java.io.File;
import java.io.IOException;

public final class Editor {
    public final Object cache;
    public final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;
    public boolean committed;

    public Editor(Object cache, com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
        this.cache = cache;
        this.editor = editor;
    }

    /** The file to write the entry's data to; it becomes the entry once the edit is committed. */
    public File getFile() throws IOException {
        return editor.getFile(0);
    }

    public void abort() throws IOException {
        editor.abort();
    }
}
