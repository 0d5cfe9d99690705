/*
 * Supplies RecentlyViewedService from ApiModule.instance.getRecentlyApi(), and Dagger's provides
 * check rejects a null result.
 */
package app.data.di;

import com.moe.koutlet.recently.source.RecentlyViewedService;

public final class RecentlyViewedProvider {
    public static RecentlyViewedService provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getRecentlyApi());
    }
}
