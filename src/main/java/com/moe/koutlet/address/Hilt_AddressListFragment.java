/*
 * Base class for AddressListFragment that binds the fragment to a Dagger component and injects it
 * on attach. Both onAttach overloads wrap the host context one time in a fragment-specific
 * ContextWrapper and then call inject. inject reads the component from a FragmentComponentManager
 * that is built lazily. getContext, the layout inflater and the default ViewModel factory all go
 * through that wrapper or component, so anything created after attach sees the fragment's own
 * context rather than the bare host.
 */
package com.moe.koutlet.address;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AddressListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by lazyComponentManager; volatile so a thread that reads it as non-null
     * outside the lock also sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, and later attaches keep it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // If an earlier attach already built a wrapper, it must belong to the activity now
        // attaching; a different activity makes checkState fail with the message below.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for a single attach, so the injected flag limits this to
        // one injection.
        inject();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped for this fragment
        // instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second check stops two threads that both passed the first check from each
            // building a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    public void inject() {
        if (!injected) {
            injected = true;
            ((AddressListFragmentComponent) generatedComponent()).injectAddressListFragment((AddressListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // The fragment is detached and the fix is enabled, so report no context, as a plain
        // Fragment would, instead of handing out the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here if getContext is reached before either onAttach has built it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into Hilt's fragment factory, so ViewModels requested
        // through the default factory are created through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Declared last but still initialised before any method runs; inject sets it before the
     * component call, so a failed injection is not retried.
     */
    private boolean injected = false;
}
