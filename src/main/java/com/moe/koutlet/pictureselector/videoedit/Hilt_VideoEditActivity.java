package com.moe.koutlet.pictureselector.videoedit;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dd.c_2;
import dd.e_2;

import l.OnContextAvailableListener;

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class  Hilt_VideoEditActivity extends BaseActivity  {
  /**
   * Guards inject() so members are injected once, even if the context-available callback fires
   * again.
   */
  public boolean injected = false;

  public Hilt_VideoEditActivity() {
    _init();
  }

  private void _init() {
    // Injection waits until the activity's context is available instead of running in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected){
      injected = true;
      ((VideoEditActivityInjector) ((c_2) e_2.a( this)).generatedComponent()).inject((VideoEditActivity) e_2.a( this));
    }
  }
}
