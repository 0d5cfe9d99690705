/*
 * Forwards analytics events to AnalyticsUtils.logEvent, using either a caller-supplied Context or
 * MoeApplication.context. Each helper fixes an event name and builds a small string-keyed
 * parameter map, then goes through logEvent, so every event takes that one path.
 */
package com.moe.koutlet.util

import android.content.Context
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.entity.PurchaseLogItem
import com.moe.uibase.utils.JsonUtils

object EventTracker {

    fun logEvent(context:Context,event:String,params:Map<String,Any>?=null){
        AnalyticsUtils.logEvent(context, event, params)
    }

    fun logAppEvent(event:String,params:Map<String,Any>?=null){
        logEvent(MoeApplication.context, event, params)
    }

    fun trackPurchase(item: PurchaseLogItem){
        // The items list is sent as JSON text; if listToJson returns null, an empty string is sent
        // instead, because the map values must be non-null.
        logEvent(MoeApplication.context, "purchase", mapOf(
            "transaction_id" to item.transactionId,
            "value" to item.value,
            "currency" to item.currency,
            "shipping" to item.shipping,
            "items" to (JsonUtils.listToJson(item.items)?:"")
            ))
    }

    fun trackSearch(context: Context,from:String){
        logEvent(context, "Search",
            mapOf("from" to from))
    }

    fun trackTabClick(context: Context,from: String){
        logEvent(context, "TabClick",
            mapOf("from" to from))
    }

    fun trackRedeemCoins(isSuccess:Boolean){
        // The flag is sent as the string "true" or "false", not as a Boolean.
        logAppEvent("RedeemCoins",
            mapOf("is_success" to if(isSuccess) "true" else "false"))
    }

    fun trackRules(itemId:String,from:String){
        logAppEvent("Rules",
            mapOf("item_id" to itemId,
                "from" to from))
    }

    fun trackEvent(event: String) = logAppEvent(event)

    fun trackEvent(context: Context, event: String, params: Map<String, Any>?) = logEvent(context, event, params)

    fun trackClick(event: String) = logAppEvent(event)

    /** A screen opened; the event carries the screen's name. */
    fun trackPage(page: String) = logAppEvent(page)

    fun trackPage(context: Context, page: String) = logEvent(context, page)

    /**
     * Behaves like trackPage(page): the page string becomes the event name and no parameters are
     * sent.
     */
    fun trackPageView(page: String) = logAppEvent(page)

    /** A click on an item of the Me tab. */
    fun trackMeItem(itemId: String) = logAppEvent("Me", mapOf("item_id" to itemId))

    /**
     * The action string goes under the "item_id" key of a "Cart" event.
     */
    fun trackCartAction(context: Context, action: String) = logEvent(context, "Cart", mapOf("item_id" to action))
}
