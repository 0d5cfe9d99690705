/*
 * Supplies LotteryApi from ApiModule.instance.getLotteryApi(), and Dagger's provides check rejects
 * a null result.
 */
package app.data.di;

import app.lottery.api.LotteryApi;

public final class LotteryApiProvider {
    public static LotteryApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getLotteryApi());
    }
}
