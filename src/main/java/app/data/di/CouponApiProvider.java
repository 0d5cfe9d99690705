/*
 * Supplies coupon.CouponApi from ApiModule.instance.getCartApi(), and Dagger's provides check
 * rejects null.
 */
package app.data.di;

import coupon.CouponApi;

public final class CouponApiProvider {
    public static CouponApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getCartApi());
    }
}
