package app.data.di;

import user.UserApi;

public final class UserApiProvider implements ed.d_2 {
    /**
     * Reads the shared ApiModule instance on every call; nothing is cached here.
     */
    public static UserApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getUserApi());
    }
}
