/*
 * Returns ApiModule.instance's index API as a HomeApi, throwing if it is null.
 */
package app.data.di;

import home.HomeApi;

public final class HomeApiProvider {
    public static HomeApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getIndexApi());
    }
}
