/*
 * Supplies MembershipApi from ApiModule.instance.getNotificationApi(), and Dagger's provides check
 * rejects a null result.
 */
package app.data.di;

import app.membership.api.MembershipApi;

public final class MembershipApiProvider {
    public static MembershipApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getNotificationApi());
    }
}
