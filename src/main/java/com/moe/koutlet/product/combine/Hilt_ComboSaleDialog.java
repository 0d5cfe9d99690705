/*
 * Base bottom-sheet dialog fragment that wires Dagger Hilt injection into ComboSaleDialog. On
 * attach it wraps the host context in a component-aware ContextWrapper, then injects once. The
 * component comes from a FragmentComponentManager created lazily under a lock. getContext and the
 * layout inflater both hand out wrapped contexts so lookups resolve through this fragment's
 * component, and the default ViewModel factory is Hilt's fragment factory layered over the
 * inherited one.
 */
package com.moe.koutlet.product.combine;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.uibase.dialog.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComboSaleDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * volatile lets the unlocked first check in fragmentComponentManager see a fully constructed
     * manager once another thread has published it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Built once per instance and never reset, so every later attach reuses the same wrapper.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Rejects a second attach to a different activity. For example, if a retained fragment is
        // reattached after its activity is recreated, the stored wrapper still resolves to the old
        // activity, so checkState throws IllegalStateException.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity)
        == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check. If both overloads run for one attach, the null
        // check in initializeComponentContext and the injected flag keep the wrapper and the
        // injection single.
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() { return fragmentComponentManager(); }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked: the lock is taken only while the manager is still null, so
        // createComponentManager runs at most once.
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
        // While detached, super.getContext() is null and this returns null. When the fix flag is
        // disabled, the wrapper built at an earlier attach is returned instead.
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
     * Factory hook that fragmentComponentManager calls at most once per instance; overriding it
     * changes which manager backs the component.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject(){
        if (!injected) {
            // Marking injected before the call means a nested or repeated inject does nothing.
            injected = true;
            ((ComboSaleDialogComponent)(this.generatedComponent())).inject(
                (ComboSaleDialog)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated by this fragment see the
        // fragment's context rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the first wrapper is created, from the host context; it later
            // decides getContext's detached behaviour.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
