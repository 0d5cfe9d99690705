package app.data.di;

import com.moe.koutlet.recently.source.RecentlyViewedService;

public final class RecentlyViewedProvider implements ed.d_2 {
    public static RecentlyViewedService provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getRecentlyApi());
    }
}
