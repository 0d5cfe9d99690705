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

public abstract class Hilt_TaskHallFragment extends BaseFragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * volatile makes the unlocked null check in componentManager() safe to pair with creation under
   * the lock.
   */
  private volatile ad.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call does work; the wrapper and disableGetContextFix are never reset
    // afterwards.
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
    // Yields null before attach unless an earlier initialization set disableGetContextFix.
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
    // The wrapper from the first attach is kept, so a later attach checks it against the new
    // activity.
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
      ((TaskHallFragmentComponent) generatedComponent()).injectTaskHallFragment( (TaskHallFragment) e_2.a(this));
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
