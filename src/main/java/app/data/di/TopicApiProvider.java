package app.data.di;

import topic.TopicApi;

public final class TopicApiProvider implements dagger.internal.Provider {
    public static TopicApi provide() {
        // Reads the shared ApiModule instance on every call; nothing is cached here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getTopicApi());
    }
}
