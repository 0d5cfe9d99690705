package com.moe.koutlet.dialog.serviceSend;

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

/**
 * Base for SendItemFragment that owns a lazily built component and injects the fragment once it is
 * attached.
 */
public abstract class Hilt_SendItemFragment extends BaseFragment implements c_2 {
	private ContextWrapper componentContext;

	private volatile f_2 componentManager;

	private boolean disableGetContextFix;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * Runs only while no wrapper exists. Later calls keep the first wrapper, even if the fragment
	 * is attached again.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = f_2.b(super.getContext(), this);
			disableGetContextFix = a_2.a(super.getContext());
		}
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

	@Override
	public Context getContext() {
		// With no host context and the flag unset, this returns null like a plain fragment would,
		// instead of a stale wrapper.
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

	public void inject() {
		// Fragment attach calls both onAttach overloads, and each calls this, so the flag keeps
		// injection to a single pass.
		if (!injected) {
			injected = true;
			((SendItemFragmentInjector) generatedComponent()).injectSendItemFragment(
	(SendItemFragment) e_2.a(this));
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
		return inflater.cloneInContext(f_2.c(inflater, this));
	}

	/**
	 * Double-checked locking on the volatile field, so concurrent first callers share one manager.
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

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// Passes on first attach, while no wrapper exists. Otherwise the wrapper must resolve back
		// to this same activity.
		d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
