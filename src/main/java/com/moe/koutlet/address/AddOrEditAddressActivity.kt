/*
 * Hosts an EditAddressFragment for adding or editing an address, chosen by the is_edit extra, with
 * address_id defaulting to -1. On recreation the fragment already in fragment_layout_id is reused
 * and only added when new. The id, mode and toolbar title are then applied on every onCreate.
 */
package com.moe.koutlet.address

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameToolBarBinding
import com.moe.koutlet.R
import navigation.FragmentNavigator

class AddOrEditAddressActivity : Hilt_AddOrEditAddressActivity() {
    private var addressId = 0
    private var isEdit = false
    private lateinit var binding: FrameToolBarBinding
    private lateinit var editAddressFragment: EditAddressFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_or_edit_address)
        setStatusBarColor()
        addressId = intent.getIntExtra("address_id", -1)
        isEdit = intent.getBooleanExtra("is_edit", false)
        // Looking up the existing fragment first keeps a restored instance from being added a
        // second time after a configuration change.
        editAddressFragment = supportFragmentManager.findFragmentById(R.id.fragment_layout_id)
            as? EditAddressFragment ?: EditAddressFragment.create()
        if (!editAddressFragment.isAdded) {
            FragmentNavigator.addFragment(
                supportFragmentManager, editAddressFragment, R.id.fragment_layout_id, false
            )
        }
        editAddressFragment.setSelectedAddressId(addressId)
        editAddressFragment.setEditAddressMode(if (isEdit) EditAddressFragment.MODE_EDIT else EditAddressFragment.MODE_ADD)
        binding.toolBar.setTitle(
            if (isEdit) R.string.edit_address else R.string.add_address
        )
        binding.toolBar.setBackListener { finish() }
    }
}
