/*
 * Writes a supplied MoeApplicationViewModel straight into a CategoryProductFragment's
 * package-visible applicationViewModel field, with no null check or copy.
 */
package com.moe.koutlet.index.category.product;

import com.moe.koutlet.MoeApplicationViewModel;

public final class CategoryProductFragmentInjector {

    public static void injectApplicationViewModel(CategoryProductFragment fragment,
                                                  MoeApplicationViewModel applicationViewModel) {
        fragment.applicationViewModel = applicationViewModel;
    }
}
