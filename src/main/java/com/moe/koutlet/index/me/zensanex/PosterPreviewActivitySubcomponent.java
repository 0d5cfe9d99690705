/*
 * Declares the injection method that Hilt_PosterPreviewActivity calls on its cast component.
 */
package com.moe.koutlet.index.me.zensanex;

public interface PosterPreviewActivitySubcomponent {
  void injectPosterPreviewActivity(PosterPreviewActivity activity);
}
