package app.data.di;

import order.api.ProductApi;

public final class OrderProductApiProvider implements ed.d_2 {
    public static ProductApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getProductApi());
    }
}
