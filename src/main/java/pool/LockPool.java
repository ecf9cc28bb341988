package pool;

import java.util.Queue;

import app.cache.CacheLock;

/**
 * The spare CacheLocks of the disk cache's write locker, reused for the next key instead of making
 * new ones.
 */
public final class LockPool {
    public Queue<CacheLock> queue;

    /** The same queue under the name the write locker uses. */
    public Queue<CacheLock> getLocks() {
        return queue;
    }

    public void setLocks(Queue<CacheLock> locks) {
        queue = locks;
    }
}
