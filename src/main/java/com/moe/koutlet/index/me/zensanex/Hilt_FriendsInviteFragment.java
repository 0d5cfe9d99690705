/*
 * Gives FriendsInviteFragment a component-backed context and injects its dependencies when it
 * attaches. A lazily built FragmentComponentManager supplies the generated component. getContext
 * and the layout inflater both return wrappers tied to that manager. The onAttach overloads build
 * the wrapped context first, then run a single guarded injection. The ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.moe.koutlet.index.me.zensanex;

import android.content.Context;

public abstract class Hilt_FriendsInviteFragment extends com.moe.koutlet.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in lazyComponentManager publishes a fully built manager
   * to every thread.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Wrapper around the host context, created once by initializeComponentContext and cached for the
   * fragment's lifetime.
   */
  private android.content.ContextWrapper componentContext;

  /**
   * Read only when the wrapper is first created, so it stays false until the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super's context is null and the flag is still false, so this returns null.
    // Once the flag reads true, the cached wrapper is returned even after super's context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of itself, so views inflated for this fragment get a
    // component-aware context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedContext = componentContext;
    // On a repeat attach the cached wrapper must resolve to the same activity; otherwise the check
    // fails.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Both attach overloads reach this method, and the injected flag makes sure only the first call
   * injects.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FriendsInviteFragmentSubcomponent) generatedComponent()).injectFriendsInviteFragment((FriendsInviteFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * lazyComponentManager creates at most one manager: a second null check inside the lock stops
   * two threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager lazyComponentManager() {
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
    // Passes super's factory to Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
