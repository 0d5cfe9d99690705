/*
 * Supplies PromotionApi from ApiModule.instance.getPromotionApi(), and Dagger's provides check
 * rejects a null result.
 */
package app.data.di;

import app.promotion.PromotionApi;

public final class PromotionApiProvider {
    public static PromotionApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getPromotionApi());
    }
}
