package com.moe.koutlet.product.top;

import ad.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dd.b_2;
import dd.e_2;

/**
 * Base for TopProductsFragment. It supplies the component, a wrapped context and inflater, and
 * injects on attach.
 */
public abstract class Hilt_TopProductsFragment extends BaseFragment implements dd.c_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_TopProductsFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @NonNull
  public b_2 componentManager() {
    return getFragmentComponentManager();
  }

  @NonNull
  public final f_2 getFragmentComponentManager() {
    // Double-checked locking. The volatile field makes the built manager visible to other threads,
    // and only one is created.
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
  public f_2 createComponentManager() {
    return new f_2(this);
  }

  private void initializeComponentContext() {
    // Wrapped only once. Later calls keep the first context, and nothing here clears it.
    if (componentContext == null) {
      componentContext =
          f_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = Wc.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments return null, as Fragment.getContext() does. The flag is still false until
    // the first wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext, so a context from an earlier attach can be checked
    // against this activity.
    ContextWrapper wrappedActivity = componentContext;
    dd.d_2.c(
        wrappedActivity == null
            || f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Same wrap-then-inject order as the Activity overload, without the reattach check.
    initializeComponentContext();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning gives this fragment its own inflater and leaves the parent's untouched.
    return localInflater.cloneInContext(f_2.c(localInflater,  /* fragment= */ this));
  }

  public void inject() {
    // The platform runs both onAttach overloads, so this guard keeps injection to one run.
    if (!injected) {
      injected = true;
      ((TopProductsFragmentInjector) generatedComponent()).inject((TopProductsFragment) e_2.a(this));
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
