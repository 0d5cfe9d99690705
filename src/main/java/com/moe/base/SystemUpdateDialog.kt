/*
 * Presents a dialog that cannot be cancelled, showing update text, and its only action ends the
 * app process. newInstance stores the text in the fragment arguments. onCreateView binds the two
 * text views, then onViewCreated reads the text back and calls initView, so initView must run
 * after both.
 */
package com.moe.base

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlin.system.exitProcess

class SystemUpdateDialog : DialogFragment() {

    companion object {
        private const val EXTRA_SYSTEM_UPDATE_CONTENT = "system_update_content"
        fun newInstance(content: String): SystemUpdateDialog {
            val fragment = SystemUpdateDialog()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_SYSTEM_UPDATE_CONTENT, content)
            }
            return fragment
        }
    }

    /**
     * Both views are assigned in onCreateView, and touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvContent: TextView
    private lateinit var tvExit: TextView

    private var content: String = ""
    private fun initView() {
        tvContent.text = content
        tvExit.setOnClickListener {
            dismiss()
            // Terminate the whole app process
            Process.killProcess(Process.myPid())
            // This line is reached only if killProcess returns, and it then exits with status 0.
            exitProcess(0)
        }
    }

    override fun getTheme(): Int {
        return R.style.dialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_system_update, container, false)
        tvContent = view.findViewById(R.id.tvContent)
        tvExit = view.findViewById(R.id.tvExit)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = arguments?.getString(EXTRA_SYSTEM_UPDATE_CONTENT, "").orEmpty()
        // Blocks dismissal by back press or by a tap outside, leaving tvExit as the dialog's only
        // action.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initView()
    }
}
