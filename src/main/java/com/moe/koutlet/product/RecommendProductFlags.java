/*
 * Exposes a switch whose isEnabled check unconditionally returns true.
 */
package com.moe.koutlet.product;

public final class RecommendProductFlags {
  public static boolean isEnabled() {
    return true;
  }
}
