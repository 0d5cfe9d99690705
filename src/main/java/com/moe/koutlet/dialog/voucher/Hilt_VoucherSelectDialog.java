/*
 * Gives a bottom-sheet dialog fragment dependency injection through a wrapped host context and a
 * lazily built component. Attaching wraps the context once and calls inject, which has the
 * generated component fill the VoucherSelectDialog subclass only once. getContext, inflated views
 * and default ViewModels all resolve through that wrapper or component. Creation of the component
 * manager is guarded by a lock, so concurrent callers of generatedComponent get the same instance.
 */
package com.moe.koutlet.dialog.voucher;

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

public abstract class Hilt_VoucherSelectDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;

	private volatile FragmentComponentManager componentManager;

	private boolean disableGetContextFix;

	private final Object componentManagerLock = new Object();

	/**
	 * Set on the first inject call, because onAttach(Context) and onAttach(Activity) both reach
	 * inject during one attach.
	 */
	private boolean injected = false;

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
		// A detached dialog still holds its old wrapper, so null is returned instead when the base
		// context is gone and the flag read at wrap time is false.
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
			((VoucherSelectDialogInjector) generatedComponent()).injectVoucherSelectDialog(
	(VoucherSelectDialog) UnsafeCasts.unsafeCast(this));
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
		// The clone carries a wrapped context, so views inflated by this dialog can reach the same
		// component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager lazyComponentManager() {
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
		// Passes when no wrapper exists yet; otherwise the existing wrapper's activity must be
		// this one, or checkState throws.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
