/*
 * Builds a flow body that asks luckyService for a lucky draw on the given event and emits the
 * reply. Failures show a short toast on the main thread.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

fun LuckyViewModel.drawLuckyBlock(eventId: Int): suspend (FlowCollector<ApiResponse<DrawLuckyBean>>.() -> Unit){
    return block@{
        try {
            val response = luckyService.drawLucky(eventId = eventId).await()
            this.emit(response)
        }catch (e:Exception){
            // Server result errors emit a response with their code and message plus a default
            // DrawLuckyBean; other exceptions only show the toast.
            if (e is ResultException) {
                this.emit(ApiResponse(e.code, e.message, DrawLuckyBean()))
            }
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }
        }
    }
}
