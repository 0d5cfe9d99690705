package app.data.di;

import app.voucher.api.VoucherApi2;

public final class VoucherApiProvider implements ed.d_2 {
    public static VoucherApi2 provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getSettingsApi());
    }
}
