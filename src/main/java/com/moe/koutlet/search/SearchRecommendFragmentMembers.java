/*
 * Writes the given MoeApplicationViewModel into the fragment's applicationViewModel field, storing
 * whatever is passed, including null.
 */
package com.moe.koutlet.search;

import com.moe.koutlet.MoeApplicationViewModel;

public final class SearchRecommendFragmentMembers {
  public static void setApplicationViewModel(SearchRecommendFragment searchRecommendFragment,
      MoeApplicationViewModel applicationViewModel) {
    searchRecommendFragment.applicationViewModel = applicationViewModel;
  }
}
