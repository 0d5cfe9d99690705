/*
 * Shows a bottom-sheet dialog where the user edits a text message and confirms it. create() stores
 * the starting text in the fragment arguments, and the view model reads it as its initial state.
 * Each edit in the field is pushed into the view model, and an observer writes the state back into
 * the field and shows its length in the footer. Confirm passes the view model's current message to
 * the callback given to create(), then dismisses the dialog.
 */
package com.moe.koutlet.payment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.StyleIds
import com.moe.koutlet.util.observeWithLifecycle
import app.databinding.InputFormBinding
import display.ScreenUtils
import kotlinx.coroutines.launch
import textinput.addTextChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class OrderMessageDialog : Hilt_OrderMessageDialog() {

    companion object {
        const val EXTRA_MESSAGE = "message"

        /**
         * The message goes into the arguments under EXTRA_MESSAGE so the view model's
         * SavedStateHandle can read it; onConfirm is held only as a field on this instance.
         */
        fun create(
            message: String,
            onConfirm: (String) -> Unit
        ): OrderMessageDialog {
            return OrderMessageDialog().apply {
                this.onConfirm = onConfirm
                arguments = Bundle().apply {
                    putString(EXTRA_MESSAGE, message)
                }
            }
        }
    }

    private lateinit var binding: InputFormBinding
    private val viewModel: OrderMessageViewModel by viewModels()
    private var onConfirm : ((String) -> Unit)? = null

    private fun initView() {
        binding.ivClose.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setDebouncedClickListener(500L) {
            // The message is read from view-model state rather than from the EditText; the text
            // listener keeps the two in step.
            onConfirm?.invoke(viewModel.state.value.message)
            dismissAllowingStateLoss()
        }
        binding.etMessage.addTextChangeListener {
            viewModel.updateMessage(it)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.state.observeWithLifecycle(
                viewLifecycleOwner,
                OrderMessageViewState::message,
            ) { s ->
                if (binding.etMessage.text.toString() != s) {
                    // setText fires the text listener again, so the equality check skips rewriting
                    // text the user has just typed, which would also reset the cursor.
                    binding.etMessage.setText(s)
                    // Puts the caret at the end, so a 12-character message leaves it at index 12.
                    binding.etMessage.setSelection(s.length)
                }
                // The footer shows the character count, so "hello" shows 5.
                binding.footerText.text = "${s.length}"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and set here, so initView and initObservers work only because
        // onViewCreated calls them after this.
        binding = InputFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        initData()
    }

    private fun initData() {

    }

    override fun getTheme(): Int {
        return StyleIds.dialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Show the sheet fully expanded at a fixed 351dp height with a transparent background
        dialog.setOnShowListener {
            // The container is looked up only once the dialog is shown; if the view is missing or
            // not a FrameLayout, the sheet keeps its default size.
            val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.apply {
                layoutParams.height = ScreenUtils.dpToPx(requireContext(), 351)
                setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(this)
                behavior.peekHeight = ScreenUtils.dpToPx(requireContext(), 351)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Both the host activity's window and the dialog's window are set to resize when the
        // keyboard opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return dialog
    }
}
