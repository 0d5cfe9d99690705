package app.data.di;

import app.cart.api.CartApi;

public final class CartApiProvider implements ed.d_2 {
    /**
     * Reads the shared ApiModule instance on every call; nothing is cached here.
     */
    public static CartApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getDeliveryApi());
    }
}
