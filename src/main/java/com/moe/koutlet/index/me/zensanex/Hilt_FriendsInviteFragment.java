package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

/**
 * Base for FriendsInviteFragment; holds the context wrapper and the lazily built component
 * manager.
 */
public abstract class Hilt_FriendsInviteFragment extends com.moe.koutlet.base.BaseFragment implements dd.c_2 {
  private volatile ad.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private android.content.ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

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

  private void initializeComponentContext() {
    // The wrapper is built once and then kept, even across later attaches.
    if (componentContext == null) {
      componentContext = ad.f_2.b(super.getContext(), this);
      disableGetContextFix = Wc.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach, a missing host context yields null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone, so the parent inflater is left unchanged.
    return inflater.cloneInContext(ad.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedContext = componentContext;
    // Holds on the first attach, or when the existing wrapper maps back to this same activity.
    dd.d_2.c(wrappedContext == null || ad.f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads may run for one attach; the flag limits injection to one.
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FriendsInviteFragmentSubcomponent) generatedComponent()).injectFriendsInviteFragment((FriendsInviteFragment) dd.e_2.a(this));
    }
  }

  public final ad.f_2 lazyComponentManager() {
    // Double-checked locking on a volatile field builds the manager once across threads.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
