/*
 * Fills MyReviewsActivity's dependencies when the activity gains a context. The constructor
 * registers a listener that calls inject(), which casts this object to a component holder and
 * injects through the component as a MyReviewsActivityInjector.
 */
package com.moe.koutlet.reviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.moe.koutlet.base.BaseActivity;

public abstract class Hilt_MyReviewsActivity extends BaseActivity {
  /**
   * Flipped before the injector runs, keeping injection to a single pass however often inject() is
   * called.
   */
  public boolean injected = false;

  public Hilt_MyReviewsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs from ComponentActivity's onCreate, so fields exist before subclass code after
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      dagger.hilt.internal.GeneratedComponentManagerHolder _component = (dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      ((MyReviewsActivityInjector) _component.generatedComponent()).inject((MyReviewsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
