/*
 * Supplies BannerApi from ApiModule.instance.getBannerApi(), and Dagger's provides check rejects
 * null.
 */
package app.data.di;

import banner.BannerApi;

public final class BannerApiProvider {
    public static BannerApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getBannerApi());
    }
}
