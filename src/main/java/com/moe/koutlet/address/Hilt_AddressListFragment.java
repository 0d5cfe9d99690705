package com.moe.koutlet.address;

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

import Wc.a_2;

/**
 * Fragment base that creates its component manager lazily and injects on attach.
 */
public abstract class Hilt_AddressListFragment extends BaseFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Built only on the first call. Later attaches reuse the first context and the first
        // disableGetContextFix value.
        if(componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // componentContext is never cleared, so a second attach must come from the same activity
        // the cached context was built from.
        d_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }


    public b_2 componentManager() {
        return lazyComponentManager();
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field and the lock make sure only one manager is
     * created, even when the first calls run concurrently.
     */
    public final f_2 lazyComponentManager() {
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
        // Both onAttach overloads call this. The flag keeps it to a single injection per instance.
        if (!injected) {
            injected = true;
            ((AddressListFragmentComponent) generatedComponent()).injectAddressListFragment((AddressListFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. Unless disableGetContextFix is set, this
        // returns null instead of the stale cached componentContext.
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

    private boolean injected = false;
}
