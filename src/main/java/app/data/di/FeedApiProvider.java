/*
 * Supplies FeedApi from ApiModule.instance.getFeedApi(), and Dagger's provides check rejects null.
 */
package app.data.di;

import api.FeedApi;

public final class FeedApiProvider {
    public static FeedApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getFeedApi());
    }
}
