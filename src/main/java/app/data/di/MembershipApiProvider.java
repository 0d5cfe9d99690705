package app.data.di;

import app.membership.api.MembershipApi;

public final class MembershipApiProvider implements ed.d_2 {
    public static MembershipApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getNotificationApi());
    }
}
