/*
 * Keeps up to maxSize released objects for reuse and hands the most recently released one out
 * first. When none is free, it makes a new one with the factory. Both methods lock on the pool.
 */
package unnamed;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    public interface Factory<T> {
        T create();
    }

    private final int maxSize;
    private final Factory<T> factory;
    private final ArrayDeque<T> free = new ArrayDeque<T>();

    public ObjectPool(final int maxSize, final Factory<T> factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized T acquire() {
        final T object = free.poll();
        return object != null ? object : factory.create();
    }

    public synchronized void release(final T object) {
        // Once the pool holds maxSize objects, further releases are dropped; with maxSize 2, a
        // third release is discarded.
        if (free.size() < maxSize) {
            free.push(object);
        }
    }
}
