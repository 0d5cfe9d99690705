/*
 * Base bottom sheet dialog fragment that adds child fragment replacement, a replaceable progress
 * dialog, a single dismiss callback and a show path that works after state is saved. show sets
 * DialogFragment's private mDismissed and mShownByMe flags by reflection, then adds itself with
 * commitAllowingStateLoss, so the add does not throw once the manager has saved state. The loading
 * helpers act only while the lifecycle is at least CREATED.
 */
package com.moe.uibase.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import loading.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    fun replaceFragment(fragment: Fragment, @IdRes containerId: Int, backStackName: String? = null) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(containerId, fragment)

        // A null or empty name skips the back stack, so pressing back cannot undo the replace.
        if (backStackName.isNullOrEmpty().not()) {
            transaction.addToBackStack(backStackName)
        }
        transaction.commit()
    }

    private var loadingDialog: CustomProgressDialog? = null

    fun dismissLoadingDialog() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            loadingDialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Only one listener is kept: each call to setOnDismissListener replaces it, and the default
     * does nothing.
     */
    private var onDismissListener: () -> Unit = {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    fun setOnDismissListener(callback: () -> Unit) {
        onDismissListener = callback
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

    fun showLoadingDialog(){
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            loadingDialog?.dismiss()
            // With no attached activity the field becomes null, and nothing is shown.
            loadingDialog = activity?.let { CustomProgressDialog(it) }
            loadingDialog?.show()
        }

    }
}
