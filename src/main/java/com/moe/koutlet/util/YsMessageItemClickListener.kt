/*
 * Handles URL taps inside the Qiyu customer-service chat. The values "Products" and "Orders" open
 * picker dialogs, and the chosen entry is sent into the chat with QiyuUtils.sendProductMessage.
 * Any other URL goes to CommonUriHandler with the "ys_service" tag.
 */
package com.moe.koutlet.util

import android.content.Context
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderDialog
import com.moe.koutlet.dialog.serviceSend.product.ServiceSendProductDialog
import com.moe.uibase.utils.AppLogger
import com.qiyukf.unicorn.api.OnMessageItemClickListener
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity

class YsMessageItemClickListener : OnMessageItemClickListener {

    override fun onURLClicked(context: Context, url: String?) {
        AppLogger.info("YsMessage: on message url->$url")
        // The dialogs need the activity's supportFragmentManager, so taps from any other context
        // are only logged and then ignored.
        if (context !is ServiceMessageActivity) return
        if (url == "Products") {
            val productDialog = ServiceSendProductDialog { _, itemEntity ->
                // Send this product item to YS.
                QiyuUtils.sendProductMessage(context, itemEntity)
            }
            productDialog.show(context.supportFragmentManager, "Send Products")
        } else if (url == "Orders") {
            val ordersDialog = ServiceSendOrderDialog {
                // Send this order item to YS.
                QiyuUtils.sendProductMessage(context, it)
            }
            ordersDialog.show(context.supportFragmentManager, "Send Orders")
        } else {
            // A null url also ends up here.
            CommonUriHandler.handleString(context, url, "ys_service")
        }
    }

}
