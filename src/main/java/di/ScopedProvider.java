/*
 * get memoizes a delegate using double-checked locking. It reads the volatile cached field without
 * a lock, and only while that field still holds the UNINITIALIZED sentinel does it lock, recheck,
 * call the delegate once, store the result and drop the delegate. of returns an argument that is
 * already a ScopedProvider unchanged, so wrapping is never applied twice.
 */
package di;

/**
 * Provider that fetches the delegate's value once and caches it.
 */
public final class ScopedProvider<T> implements ProviderDelegate<T> {
    /**
     * A private sentinel rather than null, so a null result is cached too and the delegate is not
     * called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ProviderDelegate<T> factory;
    public volatile Object cached = UNINITIALIZED;

    public ScopedProvider(ProviderDelegate<T> factory) {
        this.factory = factory;
    }

    /**
     * If {@code delegate} is already scoped just return it or return a new delegate factory or
     * instance.
     */
    public static <P extends ProviderDelegate<T>, T> ProviderDelegate<T> of(P delegate) {
        Preconditions.requireNonNull(delegate);
        return (delegate instanceof ScopedProvider) ? delegate : new ScopedProvider<>(delegate);
    }

    private static Object checkNotRecursive(Object value, Object newValue) {
        if ((value != UNINITIALIZED) && value != newValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + value + " & " + newValue + ". This is likely "
                    + "due to a circular dependency.");
        }
        return newValue;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public T get() {
        Object value = cached;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = cached;
                if (value == UNINITIALIZED) {
                    value = factory.get();
                    // synchronized is reentrant, so a delegate that calls this get again on the
                    // same thread may already have set cached; a different second result throws
                    // instead of silently replacing it.
                    cached = checkNotRecursive(cached, value);
                    // factory is never read once cached holds a real value, so clearing it lets
                    // the delegate be collected.
                    factory = null;
                }
            }
        }
        return (T) value;
    }
}
