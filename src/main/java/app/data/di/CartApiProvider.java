/*
 * Supplies CartApi from ApiModule.instance.getDeliveryApi(), and Dagger's provides check rejects a
 * null result.
 */
package app.data.di;

import app.cart.api.CartApi;

public final class CartApiProvider {
    public static CartApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getDeliveryApi());
    }
}
