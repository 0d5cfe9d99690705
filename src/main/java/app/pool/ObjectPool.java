package app.pool;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Keeps up to 20 idle objects for reuse. The ArrayDeque is unsynchronised, so access must stay on
 * one thread or be locked by the caller.
 */
public abstract class ObjectPool<T extends Poolable>
{
    public final Queue<T> pool;

    public ObjectPool() {
        this.pool = createQueue(20);
    }
    
    public static <T> Queue<T> createQueue(final int i) {
        return new ArrayDeque<T>(i);
    }
    
    public T acquire() {
        final T t = this.pool.poll();
        if (t == null) {
            // When the pool is empty, a new object is created instead.
            return this.create();
        }
        return t;
    }
    
    public void release(final T e) {
        // Once 20 objects are held, further releases are dropped. A null release makes ArrayDeque
        // throw.
        if (this.pool.size() < 20) {
            this.pool.offer(e);
        }
    }
    
    public abstract T create();
}
