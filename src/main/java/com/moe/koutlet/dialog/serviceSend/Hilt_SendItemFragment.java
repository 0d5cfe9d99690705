/*
 * Gives a fragment dependency injection by wrapping its host context and building a per-fragment
 * component on demand. Either onAttach overload wraps the host context once and then calls inject,
 * which has the generated component fill in the SendItemFragment subclass a single time.
 * getContext, the layout inflater and the default ViewModel factory all go through that wrapper or
 * component, so later lookups see the injected graph. The component manager is created lazily
 * under a lock, so every caller of generatedComponent shares one instance.
 */
package com.moe.koutlet.dialog.serviceSend;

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

public abstract class Hilt_SendItemFragment extends BaseFragment implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;

	private volatile FragmentComponentManager componentManager;

	private boolean disableGetContextFix;

	private final Object componentManagerLock = new Object();

	/**
	 * Keeps inject to a single run, since both onAttach overloads call it during one attach.
	 */
	private boolean injected = false;

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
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

	@Override
	public Context getContext() {
		// componentContext stays set after detach, so this check returns null when the base
		// context is gone and the fix flag read at wrap time is false.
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

	public void inject() {
		if (!injected) {
			injected = true;
			((SendItemFragmentInjector) generatedComponent()).injectSendItemFragment(
	(SendItemFragment) UnsafeCasts.unsafeCast(this));
		}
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
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager lazyComponentManager() {
		// Double-checked locking: the volatile field publishes the manager to other threads, and
		// the second null check inside the lock stops two threads from each creating one.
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
		ContextWrapper componentContext = this.componentContext;
		// On first attach componentContext is null and the check passes; on a later attach the
		// wrapper must belong to the same activity, or checkState throws.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
