/*
 * Writes the given MoeApplicationViewModel into the activity's applicationViewModel field, storing
 * whatever is passed, including null.
 */
package com.moe.koutlet.search.limit;

import com.moe.koutlet.MoeApplicationViewModel;

public final class LimitProductActivityMembers {
  public static void setApplicationViewModel(LimitProductActivity limitProductActivity,
      MoeApplicationViewModel applicationViewModel) {
    limitProductActivity.applicationViewModel = applicationViewModel;
  }
}
