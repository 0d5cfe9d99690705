package app.data.di;

import app.lottery.api.LotteryApi;

public final class LotteryApiProvider implements ed.d_2 {
    public static LotteryApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getPaymentApi());
    }
}
