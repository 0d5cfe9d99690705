/*
 * Suspends while routing each membership-upgrade response into an UpgradeResponseCollector for the
 * fragment.
 */
package com.moe.koutlet.index.me

/**
 * 收集升级响应
 */
internal suspend fun collectUpgradeResponses(fragment: MineFragment) {
    fragment.viewModel.upgradeMemberShipV4().collect(UpgradeResponseCollector(fragment))
}
