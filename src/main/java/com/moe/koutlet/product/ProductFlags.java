package com.moe.koutlet.product;

public final class ProductFlags {
  public static boolean isEnabled() {
    return true;
  }
}
