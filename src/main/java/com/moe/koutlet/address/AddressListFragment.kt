/*
 * Shows the saved addresses and routes each action either to an enclosing AddressDialogFragment or
 * to the hosting activity. onCreate reads mode and addressId from the arguments and registers the
 * edit launcher. onViewCreated builds the adapter and starts the first load. Every load goes
 * through AddressApi into bindAddresses, which marks the chosen row before submitting the list.
 * setDefault and each return from editing trigger a fresh load, so the rows are always redrawn
 * from the server's answer.
 */
package com.moe.koutlet.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressListAdapter
import app.address2.AddressApi
import app.databinding.SectionBinding
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.address.dialog.AddressDialogFragment
import com.moe.koutlet.address.entity.AddressListResponse
import com.moe.koutlet.entity.Address
import dagger.hilt.android.AndroidEntryPoint
import observer.ResponseObserver

/**
 * The user's addresses. Mode 1 is the address book: a tap edits the address. Mode 2 chooses one:
 * the row of [addressId] starts checked and a tap hands the address back, to the hosting
 * activity as the "address" result extra or to the [AddressDialogFragment] around it. In both
 * modes the second box of a row makes it the default address.
 */
@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment() {

    /**
     * Values for the "mode" argument; the click handling below tests only MODE_SELECT, so any
     * other value edits on tap.
     */
    companion object {
        const val MODE_MANAGE = 1
        const val MODE_SELECT = 2

        /**
         * Stores both values in the arguments bundle that onCreate reads back; -1 is also the id
         * onCreate uses when the key is missing.
         */
        fun newInstance(mode: Int, addressId: Int): AddressListFragment {
            val fragment = AddressListFragment()
            fragment.arguments = Bundle().apply {
                putInt("mode", mode)
                putInt("address_id", addressId)
            }
            return fragment
        }
    }

    private lateinit var binding: SectionBinding

    private lateinit var adapter: AddressListAdapter

    private lateinit var editLauncher: ActivityResultLauncher<Intent>

    private var mode = MODE_MANAGE

    private var addressId = -1

    /**
     * Non-null only when the parent fragment is an AddressDialogFragment. Select, edit and add
     * each branch on it, talking to the dialog when the list is embedded and to the activity
     * otherwise.
     */
    private val dialogHost: AddressDialogFragment?
        get() = parentFragment as? AddressDialogFragment

    override fun getContentView(): Int = R.layout.fragment_address_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment was built without newInstance, so both reads fall
        // back to the manage mode and -1.
        mode = arguments?.getInt("mode", MODE_MANAGE) ?: MODE_MANAGE
        addressId = arguments?.getInt("address_id", -1) ?: -1
        // An added or edited address reloads the list.
        editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadAddresses()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getContentView(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built after onCreate has read mode, which the adapter receives; a new adapter is made
        // each time the view is recreated.
        adapter = AddressListAdapter(this, mode)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.getItem(position) ?: return@setOnItemClickListener
            if (mode == MODE_SELECT) selectAddress(address) else editAddress(address)
        }
        binding.footerLayout.setOnClickListener { addAddress() }
        loadAddresses()
    }

    /**
     * Inside the dialog the list is shown again after each edit, so it reloads then.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadAddresses()
    }

    private fun loadAddresses() {
        AddressApi.getInstance().loadAddressList()
            .subscribe(object : ResponseObserver<AddressListResponse>() {
                override fun onNext(response: AddressListResponse) {
                    // A null list counts as empty, so a chooser with no addresses still reaches
                    // the empty branch of bindAddresses.
                    bindAddresses(response.addressList ?: emptyList())
                }

                override fun onError(e: Throwable) {
                    // On failure the list keeps its previous rows; only a toast with the error
                    // message appears.
                    MoeToast.showShortToast(context, e.message)
                }
            })
    }

    private fun bindAddresses(list: List<Address>) {
        // Marks only the row whose id equals addressId; rows with a null id are never marked. With
        // addressId -1, no row is marked unless an address has id -1.
        list.forEach { item -> item.isSelected = item.id != null && item.id == addressId }
        adapter.submitList(list)
        // A chooser left with no address tells the checkout, which then asks for one.
        if (mode == MODE_SELECT && list.isEmpty() && dialogHost == null) {
            // The activity is not finished here; this result is simply set in case the user
            // leaves.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("extra_is_empty", true))
        }
    }

    private fun selectAddress(address: Address) {
        // Keeping the picked id means a later reload in this fragment marks the same row; a null
        // id becomes -1.
        addressId = address.id ?: -1
        address.isSelected = true // the cart's sheet takes only a picked address
        val host = dialogHost
        if (host != null) {
            // Inside the dialog the host gets the address with true, and this fragment does not
            // close itself.
            host.selectedAddress(address, true)
        } else {
            // The Address goes into the result Intent as the "address" extra, so it must be a type
            // putExtra accepts, such as Parcelable or Serializable.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
            activity?.finish()
        }
    }

    private fun editAddress(address: Address) {
        val host = dialogHost
        if (host != null) {
            // The host is given the row's id, with null passed as -1, before it switches to its
            // edit page.
            host.setSelectedAddressId(address.id ?: -1)
            host.switchFragment(AddressDialogFragment.TYPE_EDIT_OR_SAVE, true)
        } else {
            // Outside the dialog, edits go through editLauncher, whose RESULT_OK reloads the list.
            val intent = Intent(requireContext(), AddOrEditAddressActivity::class.java)
                .putExtra("address_id", address.id ?: -1)
                .putExtra("is_edit", true)
            editLauncher.launch(intent)
        }
    }

    private fun addAddress() {
        val host = dialogHost
        if (host != null) {
            // Adding passes false where editing passes true, and sets no selected id on the host.
            host.switchFragment(AddressDialogFragment.TYPE_EDIT_OR_SAVE, false)
        } else {
            val intent = Intent(requireContext(), AddOrEditAddressActivity::class.java)
                .putExtra("address_id", -1)
                .putExtra("is_edit", false)
            editLauncher.launch(intent)
        }
    }

    /**
     * Called by the row's default box; the list reloads so only one row stays marked default.
     */
    fun setDefault(address: Address) {
        // An address without an id cannot be made default; the call is dropped without a message.
        val id = address.id ?: return
        AddressApi.getInstance().setDefaultAddress(id)
            .subscribe(object : ResponseObserver<Boolean>() {
                override fun onNext(success: Boolean) {
                    // The Boolean answer is not inspected; true and false both reload.
                    loadAddresses()
                }

                override fun onError(e: Throwable) {
                    MoeToast.showShortToast(context, e.message)
                    // Reloading on error too redraws the default boxes from the server's list, so
                    // a box the user toggled does not stay wrong.
                    loadAddresses()
                }
            })
    }
}
