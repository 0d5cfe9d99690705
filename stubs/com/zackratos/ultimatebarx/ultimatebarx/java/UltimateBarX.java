// Stand-in for UltimateBarX's Java entry point com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
// (the library is not served). Hands out the status bar Operator of an activity or fragment; the
// settings last applied to an activity are kept, so getStatusBar continues from them.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {
    private UltimateBarX() {
    }

    /** A fresh configuration (default colour, dark icons off, fitWindow on). */
    public static Operator statusBar(FragmentActivity activity) {
        return new Operator(activity, null, new Operator.Config());
    }

    public static Operator statusBar(Fragment fragment) {
        return new Operator(fragment.requireActivity(), fragment, new Operator.Config());
    }

    /** The configuration last applied to this activity, to be changed and applied again. */
    public static Operator getStatusBar(FragmentActivity activity) {
        return new Operator(activity, null, Operator.lastConfig(activity));
    }

    public static Operator getStatusBar(Fragment fragment) {
        return new Operator(fragment.requireActivity(), fragment, Operator.lastConfig(fragment.requireActivity()));
    }
}
