/*
 * Hosts an AddressListFragment whose mode comes from the mode extra, defaulting to MODE_MANAGE,
 * with address_id defaulting to -1. It also sets a fixed toolbar title and a back button that
 * finishes the activity.
 */
package com.moe.koutlet.address

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameToolbarBinding3
import com.moe.koutlet.R
import navigation.FragmentNavigator

class AddressListActivity : Hilt_AddressListActivity() {
    private var addressId = -1
    private var mode = AddressListFragment.MODE_MANAGE
    private lateinit var addressListFragment: AddressListFragment
    private lateinit var binding: FrameToolbarBinding3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        setStatusBarColor()
        mode = intent.getIntExtra("mode", AddressListFragment.MODE_MANAGE)
        addressId = intent.getIntExtra("address_id", -1)
        addressListFragment = supportFragmentManager.findFragmentById(R.id.fragment_layout_id)
            // mode and addressId reach the fragment only through newInstance; a fragment found by
            // id is reused as is, and these values are not passed to it again.
            as? AddressListFragment ?: AddressListFragment.newInstance(mode, addressId)
        if (!addressListFragment.isAdded) {
            FragmentNavigator.addFragment(
                supportFragmentManager, addressListFragment, R.id.fragment_layout_id, false
            )
        }
        binding.toolbar.setTitle(R.string.address_list)
        binding.toolbar.setBackListener { finish() }
    }
}
