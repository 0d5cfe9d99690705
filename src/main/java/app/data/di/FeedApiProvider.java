package app.data.di;

import feed.FeedApi;

public final class FeedApiProvider implements ed.d_2 {
    /**
     * Reads the shared ApiModule instance on every call; nothing is cached here.
     */
    public static FeedApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getFeedApi());
    }
}
