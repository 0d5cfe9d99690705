/*
 * Shows the rules dialog only when both the global handler and its product rules are non-null.
 * Otherwise nothing happens.
 */
package com.moe.koutlet.coins.market

import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.dialog.RulesDialog

/**
 * 显示规则弹窗
 */
internal suspend fun CoinsMarketActivity.showProductRules() {
    GlobalHandler.getInstance()?.getProductRules()?.let {
        RulesDialog.newInstance(
            rules = it
        ).show(supportFragmentManager, "RulesDialog")
    }
}
