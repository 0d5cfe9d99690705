/*
 * Writes the given MoeApplicationViewModel into the activity's applicationViewModel field, storing
 * whatever is passed, including null, with no other checks.
 */
package com.moe.koutlet.search.welfare;

import com.moe.koutlet.MoeApplicationViewModel;

public final class NewUserWelfareProductActivityMembers {
  public static void setApplicationViewModel(NewUserWelfareProductActivity newUserWelfareProductActivity,
      MoeApplicationViewModel applicationViewModel) {
    newUserWelfareProductActivity.applicationViewModel = applicationViewModel;
  }
}
