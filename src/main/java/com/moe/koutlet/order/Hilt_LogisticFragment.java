/*
 * Base fragment that lazily builds one FragmentComponentManager, wraps the fragment's context with
 * it and runs injection on attach. Both onAttach overloads create the wrapped context and call
 * inject, and the injected flag keeps the second call from injecting again. getContext and
 * onGetLayoutInflater hand out the wrapped context, so callers and inflated views see the
 * component. The view-model factory is likewise wrapped around the default one. Injection casts
 * the component to LogisticFragmentCallback and passes this fragment to onLogisticChosen.
 */
package com.moe.koutlet.order;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LogisticFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked read in getOrCreateComponentManager sees a fully constructed
     * manager created by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Before attach, the superclass context is null. The fix flag is only read in
        // initializeComponentContext, so it is still false at that point and null is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Built once per fragment instance. Later calls, including the one from the second
        // onAttach overload, reuse the first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to the fragment factory
        // helper, which builds the factory actually used.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard is set first, so the second onAttach overload and any later call skip
        // injection.
        if (!injected) {
            injected = true;
            LogisticFragmentCallback injector = ((LogisticFragmentCallback) generatedComponent());
            injector.onLogisticChosen((LogisticFragment) UnsafeCasts.unsafeCast(this));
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

        // The inflater is cloned with a component wrapper, so views inflated for this fragment get
        // that context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // Fails the state check if a wrapper already exists for a different activity, which
        // happens when the same fragment instance is attached again elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();
    }

}
