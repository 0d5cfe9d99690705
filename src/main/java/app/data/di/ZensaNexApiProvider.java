/*
 * Supplies ZensaNexApi from ApiModule.instance.getHomeApi(), and Dagger's provides check rejects a
 * null result.
 */
package app.data.di;

import app.zensanex.api.ZensaNexApi;

public final class ZensaNexApiProvider {
    public static ZensaNexApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getHomeApi());
    }
}
