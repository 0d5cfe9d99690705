/*
 * Connects FeedbackFragment to a generated dependency component. On attach, it wraps the host
 * context once and then injects the subclass through a component manager that getComponentManager
 * creates lazily. getContext and the layout inflater both hand out wrappers tied to this fragment,
 * and the default ViewModel factory is obtained through DefaultViewModelFactories.
 * componentContext and injected are each set once and shared by the attach, getContext and inject
 * paths.
 */
package com.moe.koutlet.index.me.feedback;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Created lazily under componentManagerLock; volatile, so a thread that sees it non-null also
     * sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Built from the first context the fragment sees and never replaced; onAttach(Activity)
     * compares later activities against it.
     */
    private ContextWrapper componentContext;

    /**
     * Read once with componentContext; when true, getContext keeps returning the wrapper even
     * after the fragment's own context becomes null.
     */
    private boolean disableGetContextFix;

    /**
     * Only the first call does any work, so both the wrapper and the flag reflect the context
     * present at that moment.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix in effect, a fragment whose own context is null returns null instead of the
        // wrapper kept from an earlier attach.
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

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories and returns whatever factory
        // it builds for this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the override below runs first: the wrapper is still null, the check passes,
        // and the wrapper is built and injection runs. The two calls after this line then do
        // nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initialization so a later attach can be compared with the
        // first. The check passes when it is null or when FragmentComponentManager.findActivity(wrapper) is this same activity.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the inflater with a new wrapper, so views inflated for this fragment
        // get a context linked to it.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
     * locked retest stops two threads from each creating one.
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

    public void inject() {
        // Setting the flag before calling the component means a nested inject call made during
        // injection returns at once instead of injecting twice.
        if (!injected) {
            injected = true;
            ((FeedbackFragmentInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
