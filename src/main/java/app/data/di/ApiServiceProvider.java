package app.data.di;

import api.ApiService;

public final class ApiServiceProvider implements ed.d_2 {
    public static ApiService provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getRankingApi());
    }
}
