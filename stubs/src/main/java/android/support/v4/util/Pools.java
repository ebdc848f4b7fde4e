/* Stand-in for the support library's Pools (com.android.support:support-compat, not served): small
 * fixed-size object pools. */
package android.support.v4.util;

public final class Pools {

    public interface Pool<T> {

        T acquire();

        boolean release(T instance);
    }

    private Pools() {
    }

    public static class SimplePool<T> implements Pool<T> {

        private final Object[] pool;

        private int poolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (poolSize > 0) {
                int lastPooledIndex = poolSize - 1;
                T instance = (T) pool[lastPooledIndex];
                pool[lastPooledIndex] = null;
                poolSize--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            for (int i = 0; i < poolSize; i++) {
                if (pool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (poolSize < pool.length) {
                pool[poolSize] = instance;
                poolSize++;
                return true;
            }
            return false;
        }
    }

    public static class SynchronizedPool<T> extends SimplePool<T> {

        private final Object lock = new Object();

        public SynchronizedPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(T element) {
            synchronized (lock) {
                return super.release(element);
            }
        }
    }
}
