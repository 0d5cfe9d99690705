/*
 * Holds the optional user profile and login result for the "me" screen.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.user.entity.LoginResponse
import com.moe.koutlet.user.entity.UserInfoResponse

data class MineViewState(
    val userInfo: UserInfoResponse? = null,
    val loginInfo: LoginResponse? = null
)
