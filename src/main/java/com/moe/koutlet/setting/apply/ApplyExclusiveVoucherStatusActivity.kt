/*
 * Shows a fixed status page for an exclusive voucher application. onCreate inflates the layout
 * through data binding, sets the status bar colour, then fills in the toolbar title, back action,
 * icon and tip text. This order is needed because initView reads binding, which is only assigned
 * in onCreate.
 */
package com.moe.koutlet.setting.apply

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.setting.SettingViewState
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarLayoutBinding3

@AndroidEntryPoint
class ApplyExclusiveVoucherStatusActivity : Hilt_ApplyExclusiveVoucherStatusActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: ToolbarLayoutBinding3

    private fun initView(){
        binding.toolBar.setTitle(getString(StringIds.applyExclusiveVoucherTitle))
        binding.toolBar.setBackListener { finish() }
        binding.leftIcon.setImageResource(ResourceIdsPrimary.backIcon)
        binding.titleView.text = getString(StringIds.applyExclusiveVoucherStatusTip)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ToolbarLayoutBinding3>(this, LayoutRes.activityApplyExclusiveVoucherStatus)
        setStatusBarColor()
        initView()

    }


}
