/*
 * Recycles Poolable objects: acquire reuses an idle one or calls create, and release keeps at most
 * 20 idle objects.
 */
package app.pool;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends Poolable>
{
    public final Queue<T> pool;

    public ObjectPool() {
        this.pool = createQueue(20);
    }
    
    public static <T> Queue<T> createQueue(final int capacity) {
        return new ArrayDeque<T>(capacity);
    }
    
    public T acquire() {
        final T pooled = this.pool.poll();
        if (pooled == null) {
            return this.create();
        }
        return pooled;
    }
    
    public void release(final T object) {
        // Once 20 objects are idle, further released objects are dropped instead of queued.
        if (this.pool.size() < 20) {
            this.pool.offer(object);
        }
    }
    
    public abstract T create();
}
