/*
 * Exposes a switch whose isEnabled check unconditionally returns true.
 */
package com.moe.koutlet.pictureselector.videoedit;

public final class VideoEditFlags {
  public static boolean isEnabled() {
    return true;
  }
}
