/*
 * Shows an app-update prompt built from an AppUpdateResponse that newInstance puts into the
 * fragment arguments. onViewCreated reads that response, sets whether the dialog can be dismissed
 * from its updateType, and then calls initView to fill the text and wire the buttons. With
 * updateType 1 the dialog shows a "later" button and starts a smart update, and with 2 it hides
 * that button, blocks dismissal and starts a force update. Both buttons log an "App Update" event
 * and then close the dialog.
 */
package com.moe.koutlet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import click.setDebouncedClickListener
import com.moe.koutlet.R
import com.moe.koutlet.entity.AppUpdateResponse
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.GooglePlayInnerAppHelper
import com.moe.uibase.dialog.BaseDialogFragment
import app.databinding.ImageButtonTextBinding

class AppUpdateDialog : BaseDialogFragment() {
    private lateinit var binding: ImageButtonTextBinding

    private var appUpdateResponse: AppUpdateResponse? = null

    override fun getDialogTag(): String {
        return "AppUpdateDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageButtonTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appUpdateResponse = arguments?.getParcelable(EXTRA_APP_UPDATE)
        // With no response in the arguments, the view stays unfilled and neither button gets a
        // listener.
        if (appUpdateResponse == null) return
        dialog?.window?.setBackgroundDrawable(null)
        // An update of type 2 cannot be dismissed
        dialog?.setCancelable(appUpdateResponse!!.updateType != 2)
        // Touching outside follows the same rule as cancelling: only updateType 2 locks the dialog
        // open.
        dialog?.setCanceledOnTouchOutside(appUpdateResponse!!.updateType != 2)
        initView()
    }

    private fun initView() {
        // This local copy shadows the field, so the click lambdas capture a non-null snapshot.
        val appUpdateResponse = appUpdateResponse ?: return
        // Any type other than 1, including 2, hides the later button.
        binding.tvLater.isVisible = appUpdateResponse.updateType == 1
        binding.tvLater.setDebouncedClickListener(throttleTimeInMills = 500L) {
            EventTracker.logAppEvent("App Update", mapOf("is_success" to "false"))
            dismiss()
        }
        binding.tvUpdate.setDebouncedClickListener(throttleTimeInMills = 500L) {
            // This check comes before requireActivity, which would throw if the fragment is
            // detached.
            if (activity == null) return@setDebouncedClickListener
            if (appUpdateResponse.updateType == 1) {
                GooglePlayInnerAppHelper.startSmartUpdate(requireActivity())
            } else if (appUpdateResponse.updateType == 2) {
                GooglePlayInnerAppHelper.startForceUpdate(requireActivity())
            }
            // The event is logged as success on every tap, so a type other than 1 or 2 starts no
            // update but still logs and closes.
            EventTracker.logAppEvent("App Update", mapOf("is_success" to "true"))
            dismiss()
        }
        binding.titleView.text = appUpdateResponse.content
        binding.subtitleView.text = getString(R.string.new_version_z, appUpdateResponse.androidVersion)
    }

    companion object {
        private const val EXTRA_APP_UPDATE = "app_update"

        fun newInstance(appUpdateResponse: AppUpdateResponse): AppUpdateDialog {
            val args = Bundle().apply {
                putParcelable(EXTRA_APP_UPDATE, appUpdateResponse)
            }
            return AppUpdateDialog().apply {
                arguments = args
            }
        }
    }
}
