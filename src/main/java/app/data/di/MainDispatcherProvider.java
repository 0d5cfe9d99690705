/*
 * Supplies a CoroutineDispatcher from AppDispatchers.instance.getIoDispatcher(), passed through
 * Dagger's provides null check.
 */
package app.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider {
    public static CoroutineDispatcher provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.AppDispatchers.instance.getIoDispatcher());
    }
}
