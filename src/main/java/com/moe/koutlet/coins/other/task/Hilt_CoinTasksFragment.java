/*
 * Connects CoinTasksFragment to its Hilt fragment component. Attaching builds a context wrapper
 * once and then injects the fields through a lazily created component manager. getContext, the
 * layout inflater and the view-model factory all lead to that component. The wrapper outlives
 * detach, so the check in onAttach(Activity) rejects a later attach to a different activity.
 */
package com.moe.koutlet.coins.other.task;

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

/**
 * Hilt base for CoinTasksFragment. It wraps the fragment's context, builds its component once and
 * injects on attach.
 */
public abstract class Hilt_CoinTasksFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first check in getComponentManager is safe to publish through.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Built on the first attach and kept afterwards. The activity-identity check depends on it
     * staying set.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the wrapper is built, so getContext returns null before the first attach.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Returns null when there is no base context, unless the Hilt flag disables this behaviour. In
     * that case the wrapper cached at attach is returned even after detach.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();

    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated with the cloned inflater receive the wrapped context, which leads to this
        // fragment's component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * The flag is set before injecting, so the two onAttach overloads inject only once between
     * them. The component must implement CoinTasksFragmentComponent.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CoinTasksFragmentComponent) generatedComponent()).injectCoinTasksFragment((CoinTasksFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * super.onAttach(context) calls onAttach(Activity) when a host activity exists, so these calls
     * usually find the work already done.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on componentManagerLock gives one manager per fragment instance.
     * createComponentManager runs at most once.
     */
    public final FragmentComponentManager getComponentManager() {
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
        // If a wrapper already exists, it must belong to this activity, or an
        // IllegalStateException is thrown.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();

    }
}
