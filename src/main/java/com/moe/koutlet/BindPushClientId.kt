/*
 * Sends the push client token to the ranking API only when DarkModeManager reports a login; any
 * Exception is printed and swallowed.
 */
package com.moe.koutlet

import app.theme.DarkModeManager
import app.data.di.ApiModule

suspend fun bindPushClientIdJob(token: String) {
    try {
        //判断是否登录，如果登录了，绑定push标识
        if (DarkModeManager.getInstance().isLogin()) {
            ApiModule.instance.getRankingApi()
                .bindPushClientIdAsync(
                    pushClientId = token
                ).await()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
