/*
 * Shows a toolbar page whose back action closes the screen and whose four entries each open
 * NewUserGuideActivity with a different number, 1 to 4. onCreate sets binding from the layout,
 * sets the status bar colour and only then calls initView, which reads binding to set the title
 * and attach the click handlers.
 */
package com.moe.koutlet.setting.function

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import click.setDebouncedClickListener
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.start.guide.NewUserGuideActivity
import app.databinding.ToolbarPageBinding

/**
 * 入口都通过[NewUserGuideActivity]处理
 */
class FunctionTutorialActivity : Hilt_FunctionTutorialActivity() {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarPageBinding

    private fun initView() {
        binding.toolBar.apply {
            setTitle(StringIds.Activity_FunctionTutorial_title)
            setBackListener {
                finish()
            }
        }

        // The number passed on selects which guide page is shown
        binding.clPlaceOrders.setDebouncedClickListener(500L) {
            NewUserGuideActivity.start(this, 1)
        }
        binding.clCoinsMarket.setDebouncedClickListener(500L) {
            NewUserGuideActivity.start(this, 2)
        }
        binding.clApplyExclusive.setDebouncedClickListener(500L) {
            NewUserGuideActivity.start(this, 3)
        }
        binding.clVip.setDebouncedClickListener(500L) {
            NewUserGuideActivity.start(this, 4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which dereferences binding.
        binding = DataBindingUtil.setContentView(this, LayoutRes.toolbar_page)
        setStatusBarColor()
        initView()
    }
}
