package app.data.di;

import app.message.NotificationApi;

public final class NotificationApiProvider implements ed.d_2 {
    public static NotificationApi provide() {
        return ed.c_2.c(app.data.di.ApiModule.instance.getCategoryApi());
    }
}
