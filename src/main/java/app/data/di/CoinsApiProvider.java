package app.data.di;

import coins.CoinsApi;

public final class CoinsApiProvider implements dagger.internal.Provider {
    public static CoinsApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getOrderApi());
    }
}
