/*
 * Base class that adds Hilt field injection to MineFragment. Attaching wraps the host context once
 * through FragmentComponentManager and then injects the fragment a single time through
 * MineFragmentComponent, using a component manager created lazily under a lock. getContext returns
 * the wrapper, and the inflater and default ViewModel factory are tied to the same component, so
 * views and view models share its bindings.
 */
package com.moe.koutlet.index.me;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MineFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built only while still null, so the first host context seen is the one wrapped.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free read in componentManagerInternal never sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents double injection when both onAttach overloads run for one attach.
   */
  private boolean injected = false;

  /**
   * Read from the host context alongside the wrapper; when true, getContext keeps returning the
   * wrapper after detach.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {

    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {

    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {

    // Returns null once detached, unless the fix is disabled, rather than exposing a wrapper
    // around a dead host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */ this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MineFragmentComponent) generatedComponent())
          .inject((MineFragment) UnsafeCasts.unsafeCast(this));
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

    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve the fragment's component from its wrapped context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        localInflater,
        this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // The second check inside the lock keeps racing first callers from creating two managers.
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

    ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example when a retained fragment is reattached.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
