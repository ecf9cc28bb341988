/*
 * Adapts a DiskLruCache to the DiskCache contract. The cache is opened lazily in directory, and
 * each Key becomes a string through keyPool before any lookup. A read returns the first file of
 * the stored entry. A write first takes a per-key lock from keyLocker and skips keys that already
 * have an entry. It then lets the request's encoder fill an editor file, which is committed on
 * success. IOExceptions are swallowed in both paths.
 */
package app.cache;

import android.util.Log;

import app.ads.container.Editor;
import app.holder.ValueHolder;

import disklru.DiskLruCache;

import entries.CacheEntry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;

import keys.KeyPool;

import load.Encoder;
import load.Key;
import load.Options;

import pool.LockPool;

import writer.WriteRequest;

public final class DiskLruCacheWrapper implements DiskCache {

	public DiskLruCache diskCache;
	public final File directory;
	public final long maxSize;
	public final KeyPool keyPool;
	public final ValueHolder keyLocker = new ValueHolder(6);

	public DiskLruCacheWrapper(final File directory) {

		this.directory = directory;
		// 262144000 is 250 × 1024 × 1024, passed to DiskLruCache.open as its size limit.
		this.maxSize = 262144000L;
		this.keyPool = new KeyPool(4);
	}

	public static DiskLruCacheWrapper of(final File directory) {

		return new DiskLruCacheWrapper(directory);
	}

	@Override
	public final File get2(final Key key) {

		final var safeKey = this.keyPool.toSafeKey(key);
		if(Log.isLoggable("DiskLruCacheWrapper", 2)) {
			Objects.toString(key);
		}

		File file = null;
		try {
			// An IOException from opening the cache or from the lookup leaves file null, so a
			// failure reads the same as a miss.
			final var cacheEntry = this.getDiskCache().get(safeKey);
			if(cacheEntry != null) {
				file = ((File[]) cacheEntry.value)[0];
			}
		} catch(final IOException ignored) {
		}

		return file;
	}

	public final synchronized DiskLruCache getDiskCache() throws IOException {

		// Synchronized so that concurrent first calls open the cache only once; if open throws,
		// the field stays null and the next call tries again.
		if(this.diskCache == null) {
			this.diskCache = DiskLruCache.open(this.directory, this.maxSize);
		}

		return this.diskCache;
	}

	@Override
	public final void put2(final Key key, final WriteRequest writeRequest) {

		final var safeKey = this.keyPool.toSafeKey(key);

		final var locker = this.keyLocker;
		CacheLock cacheLock;
		// The map lookup, the reuse of a pooled CacheLock and the holdCount increment all happen
		// under keyLocker's monitor, so two puts for the same key share one CacheLock; the
		// blocking lock below is taken outside that monitor so writes to other keys are not held
		// up.
		synchronized(locker) {
			cacheLock = (CacheLock) ((HashMap) locker.secondary).get(safeKey);
			if(cacheLock == null) {
				final var pool = (LockPool) locker.primary;
				synchronized((ArrayDeque) pool.queue) {
					cacheLock = (CacheLock) ((ArrayDeque) pool.queue).poll();
				}
				if(cacheLock == null) {
					cacheLock = new CacheLock();
				}
				((HashMap) locker.secondary).put(safeKey, cacheLock);
			}

			cacheLock.holdCount++;
		}

		cacheLock.lock.lock();

		try {
			if(Log.isLoggable("DiskLruCacheWrapper", 2)) {
				Objects.toString(key);
			}

			try {
				final DiskLruCache cache = this.getDiskCache();
				final CacheEntry entry = cache.get(safeKey);
				// An existing entry is never overwritten: a later put for the same key returns
				// here.
				if(entry != null) {
					return;
				}

				final Editor editor = cache.edit(safeKey);
				if(editor == null) {
					// This is not an IOException, so it escapes the catch below, while the outer
					// finally still runs.
					throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
				}

				try {
					final var file = editor.getFile();
					final var data = writeRequest.data;
					final var options = (Options) writeRequest.options;
					if(((Encoder) writeRequest.encoder).encode(data, file, options)) {
						DiskLruCache.completeEdit((DiskLruCache) editor.cache, editor, true);
						editor.committed = true;
					}
				} finally {
					// Reached when the encoder returned false or threw; the uncommitted edit is
					// aborted.
					if(!editor.committed) {
						try {
							editor.abort();
						} catch(final IOException ignored) {
						}
					}

				}
			} catch(final IOException ignored) {
			}
		} finally {
			// Runs on every exit, including the early return and a thrown exception, and hands the
			// same safe key back to keyLocker.
			this.keyLocker.releaseLock(safeKey);
		}

	}
}
