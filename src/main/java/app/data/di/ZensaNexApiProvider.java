package app.data.di;

import app.zensanex.api.ZensaNexApi;

public final class ZensaNexApiProvider implements ed.d_2 {
    public static ZensaNexApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getHomeApi());
    }
}
