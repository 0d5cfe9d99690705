package app.data.di;

import com.moe.koutlet.search.source.SearchApi;

public final class SearchProvider implements ed.d_2 {
    public static SearchApi provide() {
        // Reads the shared ApiModule instance on every call; nothing is cached here.
        return ed.c_2.c(app.data.di.ApiModule.instance.getSearchApi());
    }
}
