package app.data.di;

import coupons.CouponApi;

public final class CouponsApiProvider implements dagger.internal.Provider {
    public static CouponApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getCouponApi());
    }
}
