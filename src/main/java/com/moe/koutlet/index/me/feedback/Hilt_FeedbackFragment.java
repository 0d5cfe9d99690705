package com.moe.koutlet.index.me.feedback;

import Wc.a_2;

import ad.f_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.moe.koutlet.base.BaseFragment;

import dd.b_2;
import dd.c_2;
import dd.d_2;
import dd.e_2;

public abstract class Hilt_FeedbackFragment extends BaseFragment
        implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Does its work at most once. The wrapper and disableGetContextFix are fixed by the first
     * non-null-checked context seen.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null instead of building a wrapper
        // on a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public b_2 componentManager() {
        return getComponentManager();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Zc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initialization so a later attach can be compared with the
        // first. The check passes when it is null or when f_2.d(wrapper) is this same activity.
        ContextWrapper wrapper = componentContext;
        d_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(f_2.c(original, this));
    }

    /**
     * Double-checked locking. Because componentManager is volatile, other threads see a fully
     * created instance.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // Both onAttach overloads call this method, so the flag makes injection run only once.
        if (!injected) {
            injected = true;
            ((FeedbackFragmentInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) e_2.a(this));
        }
    }
}
