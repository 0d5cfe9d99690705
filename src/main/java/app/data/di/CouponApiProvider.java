package app.data.di;

import coupon.CouponApi;

public final class CouponApiProvider implements ed.d_2 {
    public static CouponApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getCartApi());
    }
}
