// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.Unicorn (the chat SDK is not served).
// Keeps the configuration, language and user handed to it; there is no chat server, so no message
// arrives and the unread count stays at what the app's own sent messages leave (0).
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Unicorn {
    private static Context appContext;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static String language;
    private static String country;
    private static YSFUserInfo userInfo;
    private static int unreadCount;
    private static final List<UnreadCountChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    private Unicorn() {
    }

    public static boolean config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
        options = ysfOptions == null ? new YSFOptions() : ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static boolean isServiceAvailable() {
        return appContext != null;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setLocalLanguage(String lang, String countryCode) {
        language = lang;
        country = countryCode;
    }

    public static String getLocalLanguage() {
        return language;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static void logout() {
        userInfo = null;
        setUnreadCount(0);
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) return;
        if (add) {
            if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
        } else {
            LISTENERS.remove(listener);
        }
    }

    static void setUnreadCount(int count) {
        unreadCount = count;
        for (UnreadCountChangeListener l : LISTENERS) {
            l.onUnreadCountChange(count);
        }
    }
}
