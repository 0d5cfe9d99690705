/*
 * A non-cancellable dialog for typing a code. Confirm passes the current text to the registered
 * listener and leaves the dialog open. Cancel clears the field and the error, then dismisses. The
 * clear icon follows whether the field holds text. binding is set in onCreateView, before
 * onViewCreated runs initView, so calling setErrorMessage or clear before the view exists throws
 * on the uninitialized lateinit.
 */
package com.moe.koutlet.dialog.voucher

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clicks.setDebouncedClickListener
import com.moe.koutlet.widget.SimpleTextWatcher
import com.moe.uibase.dialog.BaseDialogFragment
import app.databinding.EditInputBinding
import app.view.KeyboardUtils

class InputVoucherCodeDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = InputVoucherCodeDialog()
    }

    private lateinit var binding: EditInputBinding

    private var listener: ExclusiveCodeListener? = null

    private fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Dismissing while allowing state loss lets cancel work even after the host's state has
        // been saved.
        binding.btnCancel.setDebouncedClickListener(500L) {
            clear()
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setDebouncedClickListener(500L) {
            // Confirm neither dismisses nor validates; the caller reacts, for example with
            // setErrorMessage or by dismissing. With no listener set, the tap does nothing.
            listener?.onCodeConfirmed(binding.inputEdit.text.toString())
        }
        binding.ivClear.setDebouncedClickListener(500L) {
            clear()
        }
        // Tapping the background only hides the soft keyboard.
        binding.root.setDebouncedClickListener(500L) {
            KeyboardUtils.hideKeyboard(binding.root)
        }

        // The clear icon is only shown while there is text to clear
        binding.inputEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    interface ExclusiveCodeListener {
        fun onCodeConfirmed(code: String)
    }

    fun setConfirmExclusiveCodeListener(listener: ExclusiveCodeListener) {
        this.listener = listener
    }

    fun setErrorMessage(message: String) {
        binding.tvTips.text = message
        // An empty message hides the tip view rather than showing a blank line.
        binding.tvTips.visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
    }


    fun clear() {
        // Setting empty text fires the text watcher, which also hides ivClear.
        binding.inputEdit.setText("")
        binding.tvTips.text = ""
        binding.tvTips.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
