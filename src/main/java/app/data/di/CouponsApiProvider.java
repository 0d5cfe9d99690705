/*
 * Supplies app.coupon.api.CouponApi from ApiModule.instance.getCouponApi(), and Dagger's provides
 * check rejects null.
 */
package app.data.di;

import app.coupon.api.CouponApi;

public final class CouponsApiProvider {
    public static CouponApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getCouponApi());
    }
}
