/*
 * Static helper that writes the given MoeApplicationViewModel into the activity's appViewModel
 * field, with no null check.
 */
package com.moe.koutlet.index;

import com.moe.koutlet.MoeApplicationViewModel;

public final class TabsActivityInjectors {

    public static void injectViewModel(TabsActivity tabsActivity, MoeApplicationViewModel viewModel) {
        tabsActivity.appViewModel = viewModel;
    }
}
