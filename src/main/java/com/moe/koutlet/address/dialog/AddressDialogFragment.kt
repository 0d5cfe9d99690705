/*
 * Shows an address picker in a bottom sheet that hosts two child fragments, an address list and an
 * address editor, in one container and switches between them. onViewCreated reads the selected id
 * from the arguments and creates both child fragments before initView opens the list, so
 * switchFragment must not run earlier. Switching hides one fragment and adds or shows the other,
 * then updates the title and the back and close buttons. A chosen address goes to the registered
 * listener through selectedAddress.
 */
package com.moe.koutlet.address.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import click.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.StyleIds
import com.moe.koutlet.address.AddressListFragment
import com.moe.koutlet.address.EditAddressFragment
import com.moe.koutlet.entity.Address
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BannerItemBinding2
import app.view.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import util.FragmentNavigator
import util.ScreenUtils

@AndroidEntryPoint
class AddressDialogFragment : Hilt_AddressDialogFragment() {
    /**
     * These are the only values switchFragment acts on; any other type matches no branch and
     * changes nothing.
     */
    companion object {
        const val TYPE_LIST = 0
        const val TYPE_EDIT_OR_SAVE = 1

        /**
         * onViewCreated reads the id back under the same "addressId" key and uses 0 when the
         * argument is missing.
         */
        fun newInstance( addressId: Int): AddressDialogFragment {
            val fragment = AddressDialogFragment()
            val args = Bundle()
            args.putInt("addressId", addressId)
            fragment.arguments = args
            return fragment
        }
    }

    private var listener: OnSelectAddressListener? = null

    private lateinit var binding: BannerItemBinding2
    /**
     * onViewCreated overwrites this from the arguments, so a value set earlier through
     * setSelectedAddressId is lost. Later values reach only the editor, because the list fragment
     * receives the id once, when it is created.
     */
    private var selectedAddressId = 0
    /**
     * Both child fragments are lateinit and are created in onViewCreated, so calling
     * switchFragment before then throws UninitializedPropertyAccessException.
     */
    private lateinit var addressListFragment: AddressListFragment
    private lateinit var editAddressFragment: EditAddressFragment

    override fun getTheme(): Int {
        return StyleIds.dialogTheme
    }

    /**
     * When the dialog is shown, the sheet container gets a height and peek height of 600 dp, opens
     * expanded and cannot be hidden, so ivClose or code has to dismiss it. If the container view
     * is not found, the sheet keeps its defaults.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            val bottomSheet = dialog.delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                bottomSheet.layoutParams.height = ScreenUtils.dpToPx(requireContext(), 600)
                bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = ScreenUtils.dpToPx(requireContext(), 600)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isHideable = false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BannerItemBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedAddressId = arguments?.getInt("addressId", 0) ?: 0
        addressListFragment = AddressListFragment.newInstance(AddressListFragment.MODE_SELECT,selectedAddressId )
        editAddressFragment = EditAddressFragment.create()
        initView()
    }

    private fun initView() {
        switchFragment(TYPE_LIST)

        binding.apply {
            // All three listeners are debounced at 500 ms; tapping the root hides the keyboard.
            ivClose.setDebouncedClickListener(500L) {
                dismissAllowingStateLoss()
            }
            ivBack.setDebouncedClickListener(500L) {
                switchFragment(TYPE_LIST)
            }
            root.setDebouncedClickListener(500L) {
                KeyboardUtils.hideKeyboard(root)
            }
        }
    }

    /**
     * When isDismiss is false, the listener is notified and the dialog stays open.
     */
    fun selectedAddress(address: Address, isDismiss: Boolean) {
        listener?.onAddressSelected(address)
        if (isDismiss) {
            dismissAllowingStateLoss() // 当选择地址后关闭对话框
        }
    }

    fun setOnSelectAddressListener(listener: OnSelectAddressListener) {
        this.listener = listener
    }

    fun setSelectedAddressId(id: Int) {
        selectedAddressId = id
    }

    /**
     * Each fragment is added on its first use and then only shown or hidden, so both keep their
     * state across switches. isEdit is read only in the edit branch.
     */
    fun switchFragment(type: Int, isEdit: Boolean = false) {
        when (type) {
            TYPE_LIST -> {
                if (editAddressFragment.isAdded) {
                    FragmentNavigator.hide(editAddressFragment)
                }
                if (addressListFragment.isAdded) {
                    FragmentNavigator.show(addressListFragment)
                } else {
                    FragmentNavigator.add(childFragmentManager, addressListFragment, ResourceIds.fragmentContainer, false)
                }
                binding.titleView.text = getString(StringIds.titleAddressList)
                binding.ivBack.visibility = View.GONE
                binding.ivClose.visibility = View.VISIBLE
            }
            TYPE_EDIT_OR_SAVE -> {
                if (addressListFragment.isAdded) {
                    FragmentNavigator.hide(addressListFragment)
                }
                if (editAddressFragment.isAdded) {
                    FragmentNavigator.show(editAddressFragment)
                } else {
                    FragmentNavigator.add(childFragmentManager, editAddressFragment, ResourceIds.fragmentContainer, false)
                }
                // The id and mode are pushed on every switch, even when the editor is already
                // added. For example, switchFragment(TYPE_EDIT_OR_SAVE, true) sets MODE_EDIT and
                // titleEditAddress, shows back and hides close; with false it sets MODE_ADD and
                // titleAddAddress.
                editAddressFragment.setSelectedAddressId(selectedAddressId)
                editAddressFragment.setEditAddressMode(if (isEdit) EditAddressFragment.MODE_EDIT else EditAddressFragment.MODE_ADD)
                binding.titleView.text = getString(if (isEdit) StringIds.titleEditAddress else StringIds.titleAddAddress)
                binding.ivBack.visibility = View.VISIBLE
                binding.ivClose.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the caller and registered through setOnSelectAddressListener; called once for
     * each selectedAddress call.
     */
    interface OnSelectAddressListener {
        fun onAddressSelected(address: Address)
    }
}
