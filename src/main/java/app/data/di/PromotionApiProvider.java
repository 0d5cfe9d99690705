package app.data.di;

import app.promotion.PromotionApi;

public final class PromotionApiProvider implements ed.d_2 {
    public static PromotionApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getCommentApi());
    }
}
