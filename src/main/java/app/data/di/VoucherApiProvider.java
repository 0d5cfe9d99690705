/*
 * Supplies VoucherApi2 from ApiModule.instance.getSettingsApi(), and Dagger's provides check
 * rejects a null result.
 */
package app.data.di;

import app.voucher.api.VoucherApi2;

public final class VoucherApiProvider {
    public static VoucherApi2 provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getSettingsApi());
    }
}
