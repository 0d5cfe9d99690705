// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the library is not served).
// Holds the design size (manifest meta-data design_width_in_dp / design_height_in_dp) and the
// device's original metrics, and adapts every activity's density when it is created or started.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";
    private static volatile AutoSizeConfig sInstance;

    private Application application;
    private float initDensity = -1;
    private int initDensityDpi;
    private float initScaledDensity;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;
    private boolean useDeviceSize;
    /**
     * Always true in this stub, which has no setter for it; AndroidAutoSize's setBaseOnWidth can
     * switch the adaptation to the design height.
     */
    private boolean baseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    private AutoSizeConfig() {
    }

    /**
     * A second call returns here without changing anything in this stub, whereas AndroidAutoSize's
     * init rejects a second call with an exception.
     */
    AutoSizeConfig init(Application application) {
        if (this.application != null) return this;
        this.application = application;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        readMeta(application);
        readScreenSize(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSize.autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AutoSize.autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void readMeta(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                if (info.metaData.containsKey(KEY_DESIGN_WIDTH_IN_DP)) {
                    designWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, designWidthInDp);
                }
                if (info.metaData.containsKey(KEY_DESIGN_HEIGHT_IN_DP)) {
                    designHeightInDp = info.metaData.getInt(KEY_DESIGN_HEIGHT_IN_DP, designHeightInDp);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            me.jessyan.autosize.utils.AutoSizeLog.w(e.toString());
        }
    }

    private void readScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay() != null) {
            if (useDeviceSize) {
                wm.getDefaultDisplay().getRealMetrics(metrics);
            } else {
                wm.getDefaultDisplay().getMetrics(metrics);
            }
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /** With true the full device size (status and navigation bars included) is the base. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        if (application != null) readScreenSize(application);
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public Application getApplication() {
        return application;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
