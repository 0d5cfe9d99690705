/*
 * Sets up dependency injection for OrderNotificationFragment. On attach, the host context is
 * wrapped in a component-aware ContextWrapper, and the fragment is then injected once through the
 * component from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater both
 * hand out that wrapper, so lookups and inflated views resolve against the fragment component. The
 * default ViewModel factory is also routed through Hilt's fragment factory.
 */
package com.moe.koutlet.message.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderNotificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null, and the method returns null instead of the
        // cached wrapper; only when the fix flag reports disabled does it fall through and return
        // the wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to a different activity fails this check, because the cached wrapper would
        // still point at the first one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initializeComponentContext();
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
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component-aware wrapper, so views inflated by this
        // fragment see the fragment component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    private void initializeComponentContext() {
        // The wrapper is built once per instance; later attaches reuse it and keep the flag value
        // read the first time.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the lock keeps concurrent first calls from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager<?> componentManager() {
        return fragmentComponentManager();
    }

    public void inject() {
        // The flag keeps the second onAttach overload, or any later call, from injecting again.
        if (!injected) {
            injected = true;
            ((OrderNotificationFragmentComponent) generatedComponent()).injectOrderNotificationFragment((OrderNotificationFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate for Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
