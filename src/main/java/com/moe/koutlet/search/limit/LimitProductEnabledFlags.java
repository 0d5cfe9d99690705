/*
 * Reports this flag as on: isEnabled returns true on every call.
 */
package com.moe.koutlet.search.limit;

public final class LimitProductEnabledFlags {
  public static boolean isEnabled() {
    return true;
  }
}
