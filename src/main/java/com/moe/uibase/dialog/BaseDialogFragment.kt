/*
 * Base dialog fragment that, for the PriorityDialog contract, reports whether it is showing,
 * collects dismiss callbacks and shows itself through a manager that may be null. Its show sets
 * the private mDismissed and mShownByMe flags by reflection, then adds itself with
 * commitAllowingStateLoss, so showing after state is saved does not throw. A progress dialog can
 * be shown and hidden while an activity is attached and the lifecycle is at least CREATED;
 * onDestroyView dismisses and releases it.
 */
package com.moe.uibase.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.moe.uibase.dialog.priority.PriorityDialog
import loading.CustomProgressDialog
import res.R

open class BaseDialogFragment : DialogFragment(), PriorityDialog {
    private var loadingDialog: CustomProgressDialog? = null

    fun dismissLoadingDialog() {
        if (activity == null) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    override fun getDialogTag(): String? {
        return super.getDialogTag()
    }

    override fun getTheme(): Int {
        return R.style.BaseDialogFragment
    }

    override fun isShowing(): Boolean {
        // False when the fragment has no dialog.
        return dialog?.isShowing == true
    }

    /**
     * Callbacks accumulate and none are removed here, so each one runs, in the order it was added,
     * on every dismiss.
     */
    private val dismissCallbacks = ArrayList<(() -> Unit)>()
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallbacks.forEach {
            it.invoke()
        }
    }

    override fun setOnDialogDismiss(callback: () -> Unit) {
        dismissCallbacks.add(callback)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField.set(this, false)

            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField.set(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun showDialog(fragmentManager: FragmentManager?, tag: String?) {
        // A null manager leaves the dialog unshown and raises no error.
        fragmentManager ?: return
        show(fragmentManager, tag)
    }

    fun showLoadingDialog() {
        if (activity == null) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Any earlier progress dialog is dismissed first, so at most one is held at a time.
            loadingDialog?.dismiss()
            loadingDialog = CustomProgressDialog(requireContext())
            loadingDialog?.show()
        }
    }
}
