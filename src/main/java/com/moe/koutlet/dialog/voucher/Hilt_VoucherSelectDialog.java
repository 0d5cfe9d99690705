package com.moe.koutlet.dialog.voucher;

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
 * Base for VoucherSelectDialog. It lazily builds its component and injects the dialog the first
 * time it is attached.
 */
public abstract class Hilt_VoucherSelectDialog extends BaseBottomSheetDialogFragment implements c_2 {
	private ContextWrapper componentContext;

	private volatile f_2 componentManager;

	private boolean disableGetContextFix;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	/**
	 * The wrapper is created once. A later attach reuses it, which is why onAttach(Activity)
	 * checks that the activity matches.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = f_2.b(super.getContext(), this);
			disableGetContextFix = Wc.a_2.a(super.getContext());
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
		// With no host context and the flag unset, this returns null rather than handing out the
		// cached wrapper.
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
		// Both onAttach overloads reach this; the flag makes the second call a no-op, so fields
		// are injected once.
		if (!injected) {
			injected = true;
			((VoucherSelectDialogInjector) generatedComponent()).injectVoucherSelectDialog(
	(VoucherSelectDialog) e_2.a(this));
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
	 * Double-checked locking on the volatile field gives one manager even when threads race on
	 * first use.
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
		// Succeeds when no wrapper exists yet, or when the existing one resolves to the activity
		// now attaching.
		d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
