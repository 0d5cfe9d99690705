/*
 * Supplies CoinsApi from ApiModule.instance.getOrderApi(), and Dagger's provides check rejects
 * null.
 */
package app.data.di;

import coins.CoinsApi;

public final class CoinsApiProvider {
    public static CoinsApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getOrderApi());
    }
}
