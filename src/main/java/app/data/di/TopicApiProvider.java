/*
 * Supplies TopicApi from ApiModule.instance.getTopicApi(), and Dagger's provides check rejects
 * null.
 */
package app.data.di;

import api.TopicApi;

public final class TopicApiProvider {
    public static TopicApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getTopicApi());
    }
}
