package app.data.di;

import coins.CoinsApi;

public final class CoinsApiProvider implements ed.d_2 {
    public static CoinsApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getOrderApi());
    }
}
