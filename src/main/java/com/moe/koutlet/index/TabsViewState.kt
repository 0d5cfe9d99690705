/*
 * Immutable tab-screen state; each response stays null until TabsViewModel's matching load stores
 * it through copy.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.AppUpdateResponse
import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.user.entity.UserInfoResponse

data class TabsViewState(
    val userInfoResponse: UserInfoResponse? = null,
    val indexPopResponse: IndexPopResponse? = null,
    val appUpdateResponse: AppUpdateResponse? = null,
)
