package ui;

import com.moe.koutlet.R;

/**
 * View ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ViewIds {

    public static int bottomSheet = R.id.design_bottom_sheet;

    private ViewIds() {
    }
}
