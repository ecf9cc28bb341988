package app.cache;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock DiskLruCacheWrapper takes for one key while it writes that key's entry, and how many
 * threads want it. The write locker (app.holder.ValueHolder kind 6) removes it from its map, and
 * keeps it for reuse, once nobody wants it any more.
 */
public final class CacheLock {
    public final ReentrantLock lock = new ReentrantLock();

    /** How many threads hold or wait for this lock. */
    public int holdCount;

    /** The same count under the name the write locker uses. */
    public int getInterestedThreads() {
        return holdCount;
    }

    public void setInterestedThreads(int count) {
        holdCount = count;
    }
}
