/*
 * Adds dependency injection and Hilt-aware ViewModels to the third-party ServiceMessageActivity.
 * The constructor registers a listener that calls inject() when a context becomes available.
 * inject() gets the component from a lazily created ActivityComponentManager and injects
 * QiyuServiceMessageActivity once. After super.onCreate, setupViewModel takes the saved-state
 * handle holder and fills its extras if they are invalid; onDestroy clears it. The default
 * ViewModel factory is routed through Hilt's activity factory.
 */
package com.moe.koutlet.qiyu;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import injection.QiyuServiceMessageActivity_GeneratedInjector;

public abstract class Hilt_QiyuServiceMessageActivity extends ServiceMessageActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on first use under componentManagerLock; volatile lets the unlocked check in
   * componentManager() see a complete object.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null unless setupViewModel found a component-providing application.
   */
  public SavedStateHandleHolder viewModelHandle;

  public boolean injected = false;

  public Hilt_QiyuServiceMessageActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check avoids locking after creation; the second, inside the lock, keeps two
    // threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so the listener and any direct caller inject at most once in
      // total.
      injected = true;
      ((QiyuServiceMessageActivity_GeneratedInjector) generatedComponent()).injectQiyuServiceMessageActivity((QiyuServiceMessageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void setupViewModel() {
    // The handle is set only when the application is a dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelHandle = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets this activity's default creation extras; a valid one keeps what it
      // already has.
      if (viewModelHandle.isInvalid()) {
        viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared only after super.onDestroy has run, so the base activity's teardown comes first.
    if (viewModelHandle != null) {
      viewModelHandle.clear();
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default is passed through as the fallback for ViewModels that Hilt's activity
    // factory does not create.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, so the base activity's creation has finished before the holder
    // is prepared.
    setupViewModel();
  }
}
