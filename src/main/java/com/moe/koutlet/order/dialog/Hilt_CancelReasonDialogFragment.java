package com.moe.koutlet.order.dialog;

import hiltflags.FragmentContextFixChecker;

import hiltlifecycle.HiltViewModelFactories;

import hiltmanagers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.uibase.dialog.BaseBottomSheetDialogFragment;

import hiltinternal.ComponentManager;
import hiltinternal.GeneratedComponentHolder;
import hiltinternal.HiltInternals;
import hiltinternal.HiltPreconditions;

/**
 * Base that builds this fragment's dependency component and injects the concrete fragment once it
 * attaches.
 */
public abstract class Hilt_CancelReasonDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only once. Later attaches keep the first wrapper, which is why the activity check in
   * onAttach(Activity) exists.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFixChecker.shouldDisableGetContextFix(super.getContext());
    }
  }

  public ComponentManager componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is disabled for the host context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag keeps injection to a single run, even though both onAttach overloads call this.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((CancelReasonDialogFragment) HiltInternals.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater see the component context, not the raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContext(inflater, this));
  }

  /**
   * Double-checked locking. The volatile field lets other threads see a fully built manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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

    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the same activity, because the wrapped context is never
    // rebuilt.
    HiltPreconditions.checkState(wrappedContext == null || FragmentComponentManager.getActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }
}
