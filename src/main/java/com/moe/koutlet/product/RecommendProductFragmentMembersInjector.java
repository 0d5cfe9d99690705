/*
 * A static helper that stores the given application view model directly in the fragment's
 * applicationViewModel field.
 */
package com.moe.koutlet.product;

import com.moe.koutlet.MoeApplicationViewModel;

public final class RecommendProductFragmentMembersInjector {
  public static void injectApplicationViewModel(RecommendProductFragment instance,
      MoeApplicationViewModel applicationViewModel) {
    instance.applicationViewModel = applicationViewModel;
  }
}
