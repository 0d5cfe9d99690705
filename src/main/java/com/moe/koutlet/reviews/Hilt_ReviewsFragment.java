/*
 * Fragment base that supplies ReviewsFragment with its dependencies and a component-aware context.
 * On attach, the host context is wrapped once, and inject() then treats the lazily built component
 * as a ReviewsFragmentInjector, running at most once. getContext returns the wrapper,
 * onGetLayoutInflater clones the inflater onto a fragment-bound wrapper, and the default ViewModel
 * factory goes through Hilt's fragment factory. The component manager is created once under a lock
 * and shared by every caller.
 */
package com.moe.koutlet.reviews;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReviewsFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built from the first host context and reused afterwards; an attach to another activity fails
   * the check in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the double-checked creation in getFragmentComponentManager hands other threads a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Taken from the host context when the wrapper is first built; if true, getContext returns the
   * kept wrapper even with no current host.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_ReviewsFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @NonNull
  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  @NonNull
  public final FragmentComponentManager getFragmentComponentManager() {
    // The unlocked check skips locking once set, and the locked re-check prevents two threads from
    // building separate managers.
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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, from super.getContext(), so callers must run after
    // super.onAttach has provided a host.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // No host with the fix enabled returns null, as a plain fragment would. With the fix disabled,
    // the wrapper saved from the earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Saved before re-initialising: if an earlier attach built a wrapper, its activity must be
    // this one or checkState throws.
    ContextWrapper wrappedActivity = componentContext;
    dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context wrapped around this fragment instead of the
    // bare inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,  /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      // Set before the component is fetched; generatedComponent() creates the manager if it does
      // not exist yet.
      injected = true;
      ((ReviewsFragmentInjector) generatedComponent()).inject((ReviewsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory handles injectable ViewModels and delegates the rest to the default
    // factory passed here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
