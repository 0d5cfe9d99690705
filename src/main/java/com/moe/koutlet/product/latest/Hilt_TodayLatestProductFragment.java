/*
 * Base fragment, built on BaseFragment, that connects TodayLatestProductFragment to Dagger Hilt.
 * Either onAttach overload first ensures a component-aware ContextWrapper around the host context,
 * then injects once. The component is obtained through a FragmentComponentManager created lazily
 * with double-checked locking. getContext and onGetLayoutInflater expose the wrapper so inflation
 * and lookups go through this fragment's component, and ViewModels default to Hilt's fragment
 * factory wrapping the inherited one.
 */
package com.moe.koutlet.product.latest;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TodayLatestProductFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * volatile is what makes the unsynchronized first read safe: a thread either sees null and
     * locks, or sees a completely built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Created on the first attach and kept afterwards; no code here clears it on detach.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // For example, if the fragment was retained and its activity recreated, the saved wrapper
        // still points at the old activity. findActivity then differs from the new one, and
        // checkState throws IllegalStateException instead of injecting against a stale component.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity)
        == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // No activity check in this path. When both overloads fire for one attach, the null guard
        // and the injected flag prevent a second wrapper or a second injection.
        inject();
    }

    /**
     * Exposes the same lazily built manager as fragmentComponentManager, typed as the general
     * interface.
     */
    public dagger.hilt.internal.GeneratedComponentManager componentManager() { return fragmentComponentManager(); }

    // Lazily creates the component manager with double-checked locking.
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
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is disabled, in which case the wrapper
        // from the last attach is handed back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called at most once per instance via fragmentComponentManager; subclasses may override it to
     * supply another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject(){
        if (!injected) {
            // Flag first, then injection, so repeated attaches never inject twice.
            injected = true;
            ((TodayLatestProductFragmentComponent)(this.generatedComponent())).inject(
                (TodayLatestProductFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone resolves the context to the fragment's wrapper, giving
        // views access to fragment-scoped bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once from the host context at first wrapper creation; getContext consults
            // it on every call.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
