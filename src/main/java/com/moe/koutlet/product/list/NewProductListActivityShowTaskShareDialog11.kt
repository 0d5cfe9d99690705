/*
 * Counts shares and completes the coin task when the count reaches shareCount.
 */
package com.moe.koutlet.product.list

import com.moe.koutlet.base.GlobalHandler

// 分享次数达到任务要求时完成金币任务
internal fun NewProductListActivity.onShared() = {
    totalItemCount += 1
    if (totalItemCount == viewModel.state.value.shareCount) {
        // A null taskId is sent as 0.
        GlobalHandler.getInstance()?.completeCoinsTask(viewModel.state.value.taskId ?: 0)
    }
}
