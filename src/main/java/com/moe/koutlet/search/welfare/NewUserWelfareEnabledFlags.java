/*
 * Reports this flag as on: isEnabled returns true on every call.
 */
package com.moe.koutlet.search.welfare;

public final class NewUserWelfareEnabledFlags {
  public static boolean isEnabled() {
    return true;
  }
}
