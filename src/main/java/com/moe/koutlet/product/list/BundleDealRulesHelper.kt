/*
 * Shows the bundle deal rules dialog once: the k_show_bundle_deal_rules flag in u_config, true by
 * default, gates it and is set false after show is called.
 */
package com.moe.koutlet.product.list

import android.content.Context
import androidx.fragment.app.FragmentManager
import prefs.ConfigPreferences
import com.moe.koutlet.dialog.RulesDialog

object BundleDealRulesHelper {
    // 规则弹窗只显示一次
    fun showBundleDealRules(context: Context, batchDealRules: String?, fragmentManager: FragmentManager) {
        // Null or empty rules skip everything, leaving the flag true for a later call.
        if (ConfigPreferences.getPreferences(context, "u_config").getBoolean(
                "k_show_bundle_deal_rules",
                true
            ) && !batchDealRules.isNullOrEmpty()
        ) {
            val dialogFragment = RulesDialog.newInstance(batchDealRules)
            dialogFragment.show(fragmentManager, "RulesDialog")
            ConfigPreferences.getPreferences(context, "u_config").putBoolean("k_show_bundle_deal_rules", false)
        }
    }
}
