/*
 * Supplies ApiService from ApiModule.instance.getRankingApi(), and Dagger's provides check rejects
 * null.
 */
package app.data.di;

import api.ApiService;

public final class ApiServiceProvider {
    public static ApiService provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getRankingApi());
    }
}
