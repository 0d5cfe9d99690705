package app.data.di;

import user.UserApi;

public final class UserApiProvider implements dagger.internal.Provider {
    /**
     * Reads the shared ApiModule instance on every call; nothing is cached here.
     */
    public static UserApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getUserApi());
    }
}
