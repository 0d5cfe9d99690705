package com.moe.koutlet.product.combine;

import ad.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.uibase.dialog.BaseBottomSheetDialogFragment;

import dd.b_2;
import dd.c_2;
import dd.d_2;
import dd.e_2;

/**
 * The component manager is created lazily, and injection happens in onAttach, not at construction.
 */
public abstract class Hilt_ComboSaleDialog extends BaseBottomSheetDialogFragment implements c_2 {

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // Holds when no component context exists yet or the existing one wraps this same activity;
        // the message covers a retained dialog reattached to another activity.
        d_2.c(wrappedActivity == null || f_2.d(wrappedActivity)
        == activity, "onAttach called multiple times with different Context! " +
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

    public b_2 componentManager() { return fragmentComponentManager(); }

    // Lazily creates the component manager with double-checked locking.
    public final f_2 fragmentComponentManager() {
        // The volatile field and a second null check under the lock allow only one manager, even
        // with concurrent first calls.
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
        // Before attach, this returns null like the base class unless the flag read at context
        // setup says otherwise; after attach it returns the wrapped component context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject(){
        // Both onAttach overloads call this, and both can run for one attach, so the flag keeps
        // injection to a single pass.
        if (!injected) {
            injected = true;
            ((ComboSaleDialogComponent)(this.generatedComponent())).inject(
                (ComboSaleDialog)e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    private void initializeComponentContext() {
        // The wrapper and flag are set on the first call only; later calls keep the first context,
        // which onAttach(Activity) relies on for its check.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = Wc.a_2.a(super.getContext());
        }
    }

}
