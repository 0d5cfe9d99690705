/*
 * Base activity that injects its Dagger fields exactly once and exposes Hilt's activity component
 * and view-model factory. The constructor registers a context-available listener, and that
 * listener calls inject. Every component lookup goes through a lazily created
 * ActivityComponentManager. onCreate obtains the SavedStateHandleHolder from that manager, and
 * onDestroy clears it.
 */
package com.moe.koutlet.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in getActivityComponentManager sees a manager that
   * another thread has fully published.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits inject to one component call. Subclasses override inject and keep their own flags, so
   * this flag only applies to this class's body.
   */
  public boolean injected = false;

  public Hilt_BaseActivity() {
    // Registering in the constructor ties injection to the moment the context becomes available,
    // which happens inside super.onCreate, before later onCreate code reads injected fields.
    registerContextListener();
  }

  // Injects as soon as a context is available
  private void registerContextListener() {
      addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking. The second null check inside the lock stops two threads that both
    // saw null from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getActivityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast assumes this object is a BaseActivity. The subclass overrides in this document
   * replace this body and never call super.inject.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivityComponent) generatedComponent()).injectBaseActivity((BaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        Hilt_BaseActivity.this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public SavedStateHandleHolder viewModelHolder;

  public final void initViewModelHolder() {
    // The holder is set only for a dagger.hilt.internal.GeneratedComponentManager application, so onDestroy must null-check it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelHolder = getActivityComponentManager().getSavedStateHandleHolder();
      if (viewModelHolder.isInvalid()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
