/*
 * Shows rule text in a scrolling dialog of fixed size with one confirm button that closes it. The
 * text arrives as a string argument set by newInstance, and HtmlColorHelper.toSpanned turns it
 * into styled text. onViewCreated sets the window size and then calls initView.
 */
package com.moe.koutlet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import click.setDebouncedClickListener
import com.moe.uibase.dialog.BaseDialogFragment
import app.databinding.ScrollTextBinding
import app.storage.intDpToPx
import app.text.HtmlColorHelper

class RulesDialog : BaseDialogFragment() {
    private lateinit var binding: ScrollTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollTextBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The size is set here, once the dialog and its window exist: 302 by 347 dp, converted to
        // pixels.
        dialog?.window?.attributes?.run {
            width = 302.intDpToPx()
            height = 347.intDpToPx()
        }
        initView()
    }

    private fun initView() {
        // A missing or null argument becomes an empty string, so toSpanned never receives null.
        val rules = arguments?.getString(EXTRA_RULES ).orEmpty()
        binding.titleText.text = HtmlColorHelper.toSpanned(rules, true)
        binding.tvConfirm.setDebouncedClickListener(throttleTimeInMills = 500L){
            // This dismiss variant does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private  const val EXTRA_RULES = "rules"

        /**
         * Rules may be null and is stored as null.
         */
        fun newInstance(rules: String?): RulesDialog {
            val args = Bundle().apply {
                putString(EXTRA_RULES, rules)
            }
            return RulesDialog().apply {
                arguments = args
            }
        }
    }
}
