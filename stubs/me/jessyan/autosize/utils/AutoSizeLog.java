// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.AutoSizeLog (the library is not served).
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {
    private static final String TAG = "AndroidAutoSize";
    private static boolean debug;

    private AutoSizeLog() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AutoSizeLog.debug = debug;
    }

    public static void d(String message) {
        if (debug) Log.d(TAG, message);
    }

    public static void w(String message) {
        if (debug) Log.w(TAG, message);
    }
}
