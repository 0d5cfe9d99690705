package com.moe.koutlet.index.me.promotion;

import Wc.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dd.c_2;
import dd.d_2;
import dd.e_2;

public abstract class Hilt_ExclusiveVoucherFragment extends BaseFragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * volatile is needed by the double-checked locking in componentManager(); without it another
   * thread could see a partly built manager.
   */
  private volatile ad.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Runs once: the wrapper and disableGetContextFix are fixed by the first attach and never
    // reset.
    if (componentContext == null) {
      componentContext = ad.f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public ad.f_2 createComponentManager() {
    return new ad.f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ad.f_2 componentManager() {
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
  public Context getContext() {
    // Before attach this returns null, unless disableGetContextFix was set by an earlier
    // initialization.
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
    // The cached wrapper is never replaced, so on a later attach this condition compares it
    // against the new activity.
    d_2.c(wrappedContext == null || ad.f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    if (!injected) {
      injected = true;
      ((ExclusiveVoucherFragmentComponent) generatedComponent()).injectExclusiveVoucherFragment( (ExclusiveVoucherFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ad.f_2.c(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
