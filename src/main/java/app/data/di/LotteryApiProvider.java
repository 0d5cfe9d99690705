package app.data.di;

import app.lottery.api.LotteryApi;

public final class LotteryApiProvider implements dagger.internal.Provider {
    public static LotteryApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getPaymentApi());
    }
}
