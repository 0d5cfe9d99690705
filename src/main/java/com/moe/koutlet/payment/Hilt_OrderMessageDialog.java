package com.moe.koutlet.payment;

import Wc.a_2;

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
 * A fragment that is automatically injected via Hilt.
 */
public abstract class Hilt_OrderMessageDialog extends BaseBottomSheetDialogFragment
        implements c_2 {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection call so inject() runs its body at most once per instance, even
     * though both onAttach overloads call it.
     */
    private boolean injected = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On first attach there is no wrapper yet, so the check passes; on a later attach, f_2.d
        // of the stored wrapper must be this same activity, or the check fails with the message
        // below.
        d_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built once and reused on later attaches, which is why onAttach(Activity)
        // compares against the stored one.
        if (componentContext == null) {
            componentContext =
                    f_2.b(super.getContext(), /* fragment= */ this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag unset, this returns null rather than a wrapper kept
        // from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final f_2 getComponentManager() {
        // Double-checked locking: the volatile field publishes a fully built manager to the
        // unlocked read, and the lock stops two threads from each creating one.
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
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((OrderMessageDialogComponent) generatedComponent()).injectOrderMessageDialog(
                    (OrderMessageDialog) e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
