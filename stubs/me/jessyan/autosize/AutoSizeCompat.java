// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (the library is not served).
// Applies or cancels the density adaptation on a given Resources object.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        AutoSize.convert(resources, config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp(),
                config.isBaseOnWidth());
    }

    /** Puts back the metrics the device had before any adaptation. */
    public static void cancelAdapt(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() <= 0) return;
        AutoSize.apply(resources.getDisplayMetrics(), config.getInitDensity(), config.getInitDensityDpi(),
                config.getInitScaledDensity());
    }
}
