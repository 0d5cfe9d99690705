/*
 * Supplies UserApi from ApiModule.instance.getUserApi(), and Dagger's provides check rejects null.
 */
package app.data.di;

import api.UserApi;

public final class UserApiProvider {
    public static UserApi provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(app.data.di.ApiModule.instance.getUserApi());
    }
}
