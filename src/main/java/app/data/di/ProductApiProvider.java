/*
 * Supplies app.product.api.ProductApi from ApiModule.instance.getAddressApi(), and Dagger's
 * provides check rejects null.
 */
package app.data.di;

import app.product.api.ProductApi;

public final class ProductApiProvider {
    public static ProductApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getAddressApi());
    }
}
