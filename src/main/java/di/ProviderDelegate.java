/*
 * javax.inject.Provider subtype adding no methods; it is the type ScopedProvider wraps.
 */
package di;

import javax.inject.Provider;

public interface ProviderDelegate<T> extends Provider<T> {
}
