/*
 * Supplies order.api.ProductApi from ApiModule.instance.getProductApi(), and Dagger's provides
 * check rejects null.
 */
package app.data.di;

import order.api.ProductApi;

public final class OrderProductApiProvider {
    public static ProductApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getProductApi());
    }
}
