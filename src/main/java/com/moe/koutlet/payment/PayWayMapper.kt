/*
 * Picks an icon resource id from ResourceIdsPrimary for a payment-method label. It compares the
 * label against the strings that AppUtils returns for a fixed set of StringIds, and falls back to
 * a default icon when none match.
 */
package com.moe.koutlet.payment

import app.common.AppUtils
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds

object PayWayMapper {
    // Returns the icon resource for a pay way name, falling back to the default icon.
    fun mapPayWay(payWay: String): Int {
        // Each comparison is exact, case-sensitive equality with the current text of a string id.
        // The ids are tried top to bottom, so the first match wins, and lookups stop at that
        // point.
        return if (payWay == AppUtils.getString(StringIds.stringA7)
        ) ResourceIdsPrimary.stringA7Icon else if (payWay == AppUtils.getString(
                StringIds.StringId3
            )
        ) ResourceIdsPrimary.stringId3Icon else if (payWay == AppUtils.getString(
                StringIds.StringIdfrom3
            )
        ) {
            // A label equal to the StringIdfrom3 text gets the same default icon as a label that
            // matches nothing.
            ResourceIdsPrimary.defaultPayWayIcon
        } else if (payWay == AppUtils.getString(
                StringIds.stringX
            )
        ) {
            ResourceIdsPrimary.stringXIcon
        } else if (payWay == AppUtils.getString(
                StringIds.stringB0
            )
        ) {
            ResourceIdsPrimary.stringB0Icon
        } else if (payWay == AppUtils.getString(
                StringIds.StringIdFrom2
            )
        ) {
            ResourceIdsPrimary.stringIdFrom2Icon
        } else if (payWay == AppUtils.getString(
                StringIds.StringId8
            )
        ) {
            ResourceIdsPrimary.stringId8Icon
        } else if (payWay == AppUtils.getString(
                StringIds.StringId9
            )
        ) {
            ResourceIdsPrimary.stringId9Icon
        } else if (payWay == AppUtils.getString(
                StringIds.stringK3
            )
        ) {
            ResourceIdsPrimary.stringK3Icon
        } else if (payWay == AppUtils.getString(
                StringIds.StringId15
            )
        ) {
            ResourceIdsPrimary.stringId15Icon
        } else if (payWay == AppUtils.getString(
                StringIds.StringId18
            )
        ) {
            ResourceIdsPrimary.stringId18Icon
        } else {
            // This branch is reached only when the label equals none of the eleven looked-up
            // strings.
            ResourceIdsPrimary.defaultPayWayIcon
        }
    }
}
