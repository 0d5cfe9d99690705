package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

/**
 * Base for PosterPreviewActivity; injection runs once a context becomes available.
 */
public abstract class Hilt_PosterPreviewActivity extends com.moe.koutlet.base.BaseActivity {
  public boolean injected = false;

  public Hilt_PosterPreviewActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to one run, even on repeated calls.
    if (!injected) {
      injected = true;
      ((PosterPreviewActivitySubcomponent) ((dd.c_2) dd.e_2.a(this)).generatedComponent()).injectPosterPreviewActivity((PosterPreviewActivity) dd.e_2.a(this));
    }
  }
}
