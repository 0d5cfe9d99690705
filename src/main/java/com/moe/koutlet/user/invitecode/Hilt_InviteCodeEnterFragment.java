package com.moe.koutlet.user.invitecode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

public abstract class Hilt_InviteCodeEnterFragment extends BaseFragment implements dd.c_2 {
  private ContextWrapper componentContext;

  private volatile ad.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Wraps the host context only once; later calls keep the first wrapper, which onAttach(Activity)
   * relies on for its check.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ad.f_2.b(super.getContext(), this);
      disableGetContextFix = Wc.a_2.a(super.getContext());
    }
  }

  public dd.b_2 componentManager() {
    return lazyComponentManager();
  }

  public ad.f_2 createComponentManager() {
    return new ad.f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag read at wrap time disables that; then the
    // earlier wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a second attach brings an activity other than the one already wrapped.
    dd.d_2.c(wrappedContext == null
        || ad.f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((InviteCodeEnterFragmentInjector) generatedComponent()).injectInviteCodeEnterFragment((InviteCodeEnterFragment) dd.e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so the inflater from super keeps its own context.
    return inflater.cloneInContext(ad.f_2.c(inflater, this));
  }

  public final ad.f_2 lazyComponentManager() {
    // Double-checked locking: volatile makes the stored manager visible to other threads, and the
    // lock lets only one be created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
