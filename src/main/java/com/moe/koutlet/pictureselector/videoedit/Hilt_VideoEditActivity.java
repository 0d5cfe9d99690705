/*
 * Injects VideoEditActivity's dependencies at most once, when its context first becomes available.
 * The constructor registers a listener that calls inject(), which casts the activity to the
 * component holder and passes it to the VideoEditActivityInjector the component must implement.
 */
package com.moe.koutlet.pictureselector.videoedit;

import android.content.Context;

import com.moe.koutlet.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class  Hilt_VideoEditActivity extends BaseActivity  {
  public boolean injected = false;

  public Hilt_VideoEditActivity() {
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injection runs, so later calls from the listener or elsewhere do
    // nothing.
    if (!injected){
      injected = true;
      ((VideoEditActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this)).generatedComponent()).inject((VideoEditActivity) UnsafeCasts.unsafeCast( this));
    }
  }
}
