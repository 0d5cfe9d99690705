/*
 * Supplies SearchApi from ApiModule.instance.getSearchApi(), and Dagger's provides check rejects a
 * null result.
 */
package app.data.di;

import com.moe.koutlet.search.source.SearchApi;

public final class SearchProvider {
    public static SearchApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getSearchApi());
    }
}
