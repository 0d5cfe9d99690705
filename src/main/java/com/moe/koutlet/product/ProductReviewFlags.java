package com.moe.koutlet.product;

public final class ProductReviewFlags {
  public static boolean isEnabled() {
    return true;
  }
}
