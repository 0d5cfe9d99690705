/*
 * Writes a supplied MoeApplicationViewModel straight into HomeFragment's package-visible
 * applicationViewModel field, with no null check.
 */
package com.moe.koutlet.index.home;

import com.moe.koutlet.MoeApplicationViewModel;

public final class HomeFragmentInjector {

    public static void injectApplicationViewModel(HomeFragment fragment,
                                                  MoeApplicationViewModel applicationViewModel) {
        fragment.applicationViewModel = applicationViewModel;
    }
}
