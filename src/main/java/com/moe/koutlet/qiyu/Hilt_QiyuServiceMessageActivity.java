package com.moe.koutlet.qiyu;

import ad.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import injection.QiyuServiceMessageActivity_GeneratedInjector;

/**
 * Base for QiyuServiceMessageActivity. It injects once and holds a view-model handle that
 * onDestroy releases.
 */
public abstract class Hilt_QiyuServiceMessageActivity extends ServiceMessageActivity implements dd.c_2 {
  public volatile ad.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public g_2 viewModelHandle;

  public boolean injected = false;

  public Hilt_QiyuServiceMessageActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @NonNull
  public final ad.a_2 getComponentManager() {
    // Double-checked locking on a volatile field, so one manager is built per activity.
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
  public ad.a_2 createComponentManager() {
    return new ad.a_2(this);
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
      injected = true;
      ((QiyuServiceMessageActivity_GeneratedInjector) generatedComponent()).injectQiyuServiceMessageActivity((QiyuServiceMessageActivity) dd.e_2.a(this));
    }
  }

  private void setupViewModel() {
    // The handle is set only when the application is a dd.b_2. Otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof dd.b_2) {
      viewModelHandle = getComponentManager().b();
      // Creation extras are passed only when the handle reports it needs them.
      if (viewModelHandle.b()) {
        viewModelHandle.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate never ran or skipped the setup.
    if (viewModelHandle != null) {
      viewModelHandle.a();
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base activity is fully created first.
    setupViewModel();
  }
}
