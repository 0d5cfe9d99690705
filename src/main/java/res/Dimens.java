package res;

import com.moe.koutlet.R;

/**
 * Dimension resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class Dimens {

    public static int clickableAlpha = R.attr.clickableAlpha;
    public static int disabledAlpha = R.attr.disabledAlpha;

    private Dimens() {
    }
}
