/*
 * Reports this flag as on: isEnabled returns true on every call.
 */
package com.moe.koutlet.search;

public final class ResultFlags {
  public static boolean isEnabled() {
    return true;
  }
}
