package app.data.di;

import coupons.CouponApi;

public final class CouponsApiProvider implements ed.d_2 {
    public static CouponApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getCouponApi());
    }
}
