package app.data.di;

import topic.TopicApi;

public final class TopicApiProvider implements ed.d_2 {
    public static TopicApi provide() {
        // Reads the shared ApiModule instance on every call; nothing is cached here.
        return ed.c_2.c(app.data.di.ApiModule.instance.getTopicApi());
    }
}
