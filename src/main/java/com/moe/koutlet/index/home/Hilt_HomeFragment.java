/*
 * Base class that adds Hilt field injection to HomeFragment. onAttach builds a context wrapper
 * around the host context once and then calls inject, which fetches the component from a lazily
 * created FragmentComponentManager and injects through HomeFragmentComponent a single time.
 * getContext hands out the wrapper, and the layout inflater and default ViewModel factory are tied
 * to this fragment's component, so child views and view models resolve the same bindings.
 */
package com.moe.koutlet.index.home;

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

public abstract class Hilt_HomeFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Set on the first attach or getContext, and never replaced while non-null.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the lock-free first read in componentManagerInternal sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call so that the second onAttach overload, or any repeat call,
   * injects nothing again.
   */
  private boolean injected = false;

  /**
   * When true, getContext keeps returning the wrapper even after the host context is gone.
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

    // super.getContext() becomes null after detach; returning null then avoids handing out a
    // wrapper around a dead host.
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
      ((HomeFragmentComponent) generatedComponent())
          .inject((HomeFragment) UnsafeCasts.unsafeCast(this));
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
    // A wrapped clone rather than the base inflater, so that views inflated here can find the
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
        localInflater,
        this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // The lock plus a second null check ensure that only one manager is ever created, even under
      // concurrent first calls.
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
    // Passes on first attach, when the wrapper is null, or on reattach to the same activity; any
    // other activity throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
