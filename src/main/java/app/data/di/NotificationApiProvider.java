/*
 * Supplies NotificationApi from ApiModule.instance.getMessageApi(), and Dagger's provides check
 * rejects a null result.
 */
package app.data.di;

import app.message.NotificationApi;

public final class NotificationApiProvider {
    public static NotificationApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getMessageApi());
    }
}
