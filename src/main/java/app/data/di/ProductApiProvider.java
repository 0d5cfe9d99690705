package app.data.di;

import app.product.api.ProductApi;

public final class ProductApiProvider implements ed.d_2 {
    public static ProductApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getAddressApi());
    }
}
