package com.moe.koutlet.base;

import ad.a_2;
import ad.g_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dd.c_2;
import dd.e_2;

/**
 * Base for injected activities. The component manager is built lazily on first use, and subclasses
 * replace inject() with their own guarded version.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements c_2 {
  public volatile a_2 activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseActivity() {
    registerContextListener();
  }

  // Injects as soon as a context is available
  private void registerContextListener() {
      addOnContextAvailableListener(new l.b_2() {
        @Override
        public void a(Context context) {
          inject();
        }
      });
  }

  public final a_2 getActivityComponentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one is ever created.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void inject() {
    // The flag makes injection run once, even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((BaseActivityComponent) generatedComponent()).injectBaseActivity((BaseActivity) e_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.a(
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
      viewModelHolder.a();
    }
  }

  public g_2 viewModelHolder;

  public final void initViewModelHolder() {
    // The holder is set only for a dd.b_2 application, so onDestroy must null-check it.
    if (getApplication() instanceof dd.b_2) {
      viewModelHolder = getActivityComponentManager().b();
      if (viewModelHolder.b()) {
        viewModelHolder.c(getDefaultViewModelCreationExtras());
      }
    }
  }
}
