/*
 * Parent-level switch whose isEnabled always returns true, with no checks.
 */
package com.moe.koutlet.category;

public final class ProductListParentFlags {
  public static boolean isEnabled() {
    return true;
  }
}
