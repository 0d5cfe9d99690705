/*
 * Supplies the coroutine dispatcher Dispatchers.getIO(), passed through Dagger's provides null
 * check.
 */
package app.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider {
    public static CoroutineDispatcher provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(kotlinx.coroutines.Dispatchers.getIO());
    }
}
