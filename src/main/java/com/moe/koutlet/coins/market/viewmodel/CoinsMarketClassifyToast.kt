/*
 * Shows the exception message from a failed classification load as a short toast, using the
 * application context.
 */
package com.moe.koutlet.coins.market.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast

/**
* 内容:虚拟货币交易市场 搜索热门标签
*/
internal class CoinsMarketClassifyToast (private val e :Exception){
    fun show(){
        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
    }
}
