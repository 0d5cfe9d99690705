// Stand-in for UltimateBarX's com.zackratos.ultimatebarx.ultimatebarx.java.Operator (the library is
// not served). Sets the status bar colour and icon style of the window, and with fitWindow keeps
// the content below the status bar (otherwise the content is drawn behind it).
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public final class Operator {
    static final class Config {
        int color = Color.TRANSPARENT;
        boolean colorSet;
        boolean light;
        boolean fitWindow = true;

        Config copy() {
            Config c = new Config();
            c.color = color;
            c.colorSet = colorSet;
            c.light = light;
            c.fitWindow = fitWindow;
            return c;
        }
    }

    private static final Map<Activity, Config> LAST = new WeakHashMap<>();

    static synchronized Config lastConfig(Activity activity) {
        Config c = LAST.get(activity);
        return c == null ? new Config() : c.copy();
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Config config;

    Operator(Activity activity, Fragment fragment, Config config) {
        this.activity = activity;
        this.fragment = fragment;
        this.config = config;
    }

    public Operator color(@ColorInt int color) {
        config.color = color;
        config.colorSet = true;
        return this;
    }

    public Operator colorRes(@ColorRes int colorRes) {
        return color(ContextCompat.getColor(activity, colorRes));
    }

    public Operator transparent() {
        return color(Color.TRANSPARENT);
    }

    /** true: dark icons and text on a light bar. */
    public Operator light(boolean light) {
        config.light = light;
        return this;
    }

    public Operator fitWindow(boolean fitWindow) {
        config.fitWindow = fitWindow;
        return this;
    }

    public void apply() {
        synchronized (Operator.class) {
            LAST.put(activity, config.copy());
        }
        Window window = activity.getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(config.color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (config.light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        View target = null;
        if (fragment != null) {
            target = fragment.getView();
        } else {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) target = content.getChildAt(0);
        }
        if (target != null) {
            target.setFitsSystemWindows(config.fitWindow);
            target.requestApplyInsets();
        }
    }
}
