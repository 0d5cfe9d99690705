/*
 * Collects bundle-deal responses for the product list screen and applies them to the activity
 * through its static accessors. On code 200 it stores the rule text, shows a rule icon in the
 * toolbar when that text is non-empty, passes the response to the activity's bundle handling and
 * then shows the rules. Code 340 opens an expiry dialog whose action finishes the activity, and
 * every other code, 0 included, does nothing.
 */
package com.moe.koutlet.product.list

import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class BundleDealCollector(
    private val activity: NewProductListActivity
) : FlowCollector<ApiResponse<BundleDealBean>> {

    override suspend fun emit(value: ApiResponse<BundleDealBean>) = onBundleDealResponse(value)

    private fun onBundleDealResponse(response: ApiResponse<BundleDealBean>) {
        when (response.code) {
            0 -> {
            }

            200 -> {
                NewProductListActivity.setRulesCode(activity, response.data?.ruleDesc)
                if (response.data?.ruleDesc.isNullOrEmpty().not()) {
                    NewProductListActivity.getBindingOf(activity).toolBar
                        .setTitleIcon(ResourceIdsPrimary.ruleIcon)
                }
                NewProductListActivity.handleBundleDeal(activity, response)
                // The rules are read back from the activity, not from the response, so this shows
                // the value setRulesCode stored a few lines above.
                BundleDealRulesHelper.showBundleDealRules(
                    context = activity,
                    batchDealRules = NewProductListActivity.getRulesCode(activity),
                    fragmentManager = activity.supportFragmentManager
                )
            }

            340 -> {
                NewCommonDialog.createActivityExpiredDialog(activity) {
                    activity.finish()
                }.show()
            }

            else -> {
            }
        }
    }
}
