package app.data.di;

import banner.BannerApi;

public final class BannerApiProvider implements ed.d_2 {
    /**
     * Reads the shared ApiModule instance on every call; nothing is cached here.
     */
    public static BannerApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getBannerApi());
    }
}
