// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (the library is not served).
// Rewrites the density of an activity's and the application's DisplayMetrics so that the
// design width in dp fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** The library's content provider normally runs this in every process; here it runs directly. */
    public static void initCompatMultiProcess(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            AutoSizeConfig.getInstance().init((Application) app);
        }
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(activity, config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp(),
                config.isBaseOnWidth());
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources(), sizeInDp, isBaseOnWidth);
        Application app = AutoSizeConfig.getInstance().getApplication();
        if (app != null) convert(app.getResources(), sizeInDp, isBaseOnWidth);
    }

    static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() <= 0 || sizeInDp <= 0) return;
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screenSize <= 0) return;
        float targetDensity = screenSize * 1.0f / sizeInDp;
        float targetScaledDensity = targetDensity * (config.getInitScaledDensity() / config.getInitDensity());
        apply(resources.getDisplayMetrics(), targetDensity, (int) (targetDensity * 160), targetScaledDensity);
    }

    static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
