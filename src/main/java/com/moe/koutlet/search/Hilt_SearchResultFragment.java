package com.moe.koutlet.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import ad.f_2;
import dd.b_2;
import dd.c_2;
import dd.d_2;
import dd.e_2;

/**
 * Creates its component manager lazily, wraps the host context once, and injects at most once per
 * instance.
 */
public abstract class Hilt_SearchResultFragment extends BaseFragment implements c_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Built only on the first call. Later calls keep this wrapper and flag even if the host
    // context changes.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      this.disableGetContextFix = Wc.a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return ensureComponentManager();
  }

  public f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached with the flag unset this returns null. With the flag set it falls through to
    // the cached or newly built wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Both onAttach overloads call this, so the flag keeps injection to one run.
      injected = true;
      ((SearchResultFragmentInjector) generatedComponent()).injectSearchResultFragment((SearchResultFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  public final f_2 ensureComponentManager() {
    // Double-checked locking. The volatile field makes the manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails unless this is the first attach or f_2.d of the existing wrapper is this same
    // activity.
    d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
