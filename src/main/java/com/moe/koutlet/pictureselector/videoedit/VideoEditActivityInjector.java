/*
 * Declares the one method the activity's component must implement to inject VideoEditActivity.
 */
package com.moe.koutlet.pictureselector.videoedit;

public interface VideoEditActivityInjector {
  void inject(VideoEditActivity activity);
}
