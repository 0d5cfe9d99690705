package app.data.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider implements ed.d_2 {
    public static CoroutineDispatcher provide() {
        return ed.c_2.c(app.data.di.AppDispatchers.instance.getIoDispatcher());
    }
}
