/*
 * Gives RecommendProductFragment a lazily built Hilt component and a context wrapper around its
 * host, then injects it once on attach. Both onAttach overloads call super, then create the
 * wrapper, then inject. getContext and onGetLayoutInflater hand out wrapped contexts so inflated
 * views reach the component. The component manager is created on first use behind a lock, and the
 * ViewModel factory is routed through Hilt's fragment factories.
 */
package com.moe.koutlet.product;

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

/**
 * Generated code from Hilt. Do not modify!
 */
public abstract class  Hilt_RecommendProductFragment extends BaseFragment implements GeneratedComponentManagerHolder  {
  /**
   * Wrapper around the host context. It stays null until the first attach or getContext call, and
   * after that it is reused.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is built. It stays false until then.
   */
  private boolean disableGetContextFix;

  /**
   * The lazily-created ComponentManager for this {@link Fragment}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The Object used to guard {@link #componentManager}. This can not call
   * {@link #fragmentComponentManager()} and must directly synchronize on {@link #componentManagerLock}
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so member injection runs at most once, even though both attach callbacks call
   * it.
   */
  private boolean injected = false;

  /**
   * @return The ComponentManager for this {@link Fragment}.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Only invoked from fragmentComponentManager, which calls it at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Builds the wrapper only on the first call. Later calls keep the wrapper made from the first
    // host context, which is why onAttach(Activity) checks that the activity matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When detached (no super context), null is returned unless the fix is disabled. Before the
    // first initialization the flag is still false, so null is returned then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels created for this fragment come from Hilt's fragment
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected){
      injected = true;
      ((RecommendProductFragmentInjector) generatedComponent()).inject((RecommendProductFragment) UnsafeCasts.unsafeCast( this));
    }
  }

   @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so super.getContext() is set before the wrapper reads it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper hiltInternalFragmentContext = componentContext;
    // Fails if a wrapper already exists for a different activity, since the cached wrapper would
    // point at the old host.
    Preconditions.checkState(hiltInternalFragmentContext == null || FragmentComponentManager.findActivity(hiltInternalFragmentContext) == activity , 
        "onAttach called multiple times with different Context! " 
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a component-aware context, so views inflated through it see the same
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Lazily creates the component manager while holding {@link #componentManagerLock}.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps concurrent first callers from creating two managers.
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
