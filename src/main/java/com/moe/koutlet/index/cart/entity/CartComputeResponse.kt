/*
 * Holds the cart computation result that Moshi parses from JSON, and turns its postage fields into
 * a styled tip. realPostageTips first returns null for the cases that need no tip. Otherwise it
 * picks one of four message templates based on checkNum, postageStatus and discountType, and fills
 * the template with the formatted reduceMoney, differMoney or differCount values. Each filled
 * value found in the text then gets a color span and a bold span. The strings come from
 * MoeApplication.instance and AppUtils, so the application instance must be set before the method
 * runs. The other fields are parsed into the class but not read here.
 */
package com.moe.koutlet.index.cart.entity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.common.AppUtils
import util.PriceFormatter

/**
 * Moshi builds the adapter for this class at compile time. When a key is missing from the JSON,
 * the property gets the default declared here, such as 0.0, 0, null or an empty list.
 */
@JsonClass(generateAdapter = true)
data class CartComputeResponse(
    @Json(name = "actual_total") val actualTotal: Double = 0.0,
    @Json(name = "check_num") val checkNum: Int = 0,
    @Json(name = "coupon_amount") val couponAmount: Double? = null,
    @Json(name = "postage_activity") val postageActivity: PostageActivity? = null,
    @Json(name = "postage_tips") val postageTips: String? = null,
    @Json(name = "product_total") val productTotal: Double? = null,
    @Json(name = "product_y_total") val productYTotal: Double? = null,
    @Json(name = "postage_status") val postageStatus: Int? = 0,
    @Json(name = "discount_type") val discountType: Int? = null,
    @Json(name = "differ_money") val differMoney: Int? = null,
    @Json(name = "differ_count") val differCount: Int? = null,
    @Json(name = "reduce_money") val reduceMoney: Int? = null,
    @Json(name = "bundledDiscount") val bundledDiscount: Double = 0.0,
    @Json(name = "bundledList") val bundledList: List<CartBundleInfoBean> = emptyList(),
) {

    /**
     * Returns null when no tip applies. Otherwise it returns a SpannableString whose inserted
     * values are highlighted, so callers must handle both null and styled text.
     */
    fun realPostageTips(): CharSequence? {
        // A null reduceMoney is formatted as 0. The formatting runs before the early returns
        // below, so it also runs when the method ends up returning null.
        val relHint = PriceFormatter.format(reduceMoney ?: 0)
        val differ = differMoney ?: 0
        val diff = PriceFormatter.format(differ)
        // No tip when postage is not applicable or there is nothing to reduce or make up
        if (postageStatus == -1) {
            return null
        }
        // This compares the raw nullable reduceMoney. A null reduceMoney does not equal 0, so it
        // does not return here even when differ is 0.
        if (reduceMoney == 0 && differ == 0) {
            return null
        }
        return when {
            // This branch is chosen only by checkNum being 0. The postageStatus value is not
            // looked at inside it.
            checkNum == 0 -> {
                when {
                    // The money template needs a positive difference. For example, differ = 0 or
                    // differ = -5 falls through to the count template instead.
                    discountType == 1 && differ > 0 -> {
                        // Context.getString with format arguments fills the template's
                        // placeholders with diff and relHint, in that order.
                        val billsMsg = MoeApplication.instance.getString(
                            StringIds.uncheckedDifferMoneyTip,
                            diff,
                            relHint
                        )
                        val spannable = SpannableString(billsMsg)
                        // diff is located from the start of the text and relHint from the end. If
                        // both format to the same text and it appears twice, the two spans
                        // therefore land on different occurrences rather than on the same one.
                        val diffStartIndex = billsMsg.indexOf(diff)
                        val hintStartIndex = billsMsg.lastIndexOf(relHint)
                        // indexOf returns -1 when the inserted text does not appear literally in
                        // the message. setSpan with a negative start would throw, so styling is
                        // skipped in that case.
                        if (diffStartIndex != -1) {
                            // The color span and the bold span cover the same range, start to
                            // start plus length, with the end excluded. Text inserted at the
                            // span's start is styled, and text inserted at its end is not.
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                diffStartIndex, diffStartIndex + diff.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD), diffStartIndex,
                                diffStartIndex + diff.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        if (hintStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        spannable
                    }

                    else -> {
                        // The count is forced to at least 1. A null or 0 differCount shows "1",
                        // and 3 shows "3".
                        val howmuch = maxOf(1, differCount ?: 0).toString()
                        val billsMsg = AppUtils.getStringWithArgs(
                            StringIds.differCountTip,
                            howmuch,
                            relHint
                        )
                        val spannable = SpannableString(billsMsg)
                        // maxOf(1, …) always yields a non-empty string, so in practice this always
                        // searches the message.
                        val howmuchStartIndex = when (howmuch.isNotEmpty()) {
                            // indexOf returns the first match. A single digit such as "1" matches
                            // its first occurrence anywhere in the message.
                            true -> billsMsg.indexOf(howmuch)
                            else -> -1
                        }
                        val hintStartIndex = billsMsg.lastIndexOf(relHint)
                        if (howmuchStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                howmuchStartIndex,
                                howmuchStartIndex + howmuch.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                howmuchStartIndex,
                                howmuchStartIndex + howmuch.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        if (hintStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        spannable
                    }
                }
            }

            // Reached only when checkNum is not 0. A null postageStatus also lands here, because
            // null != 0 is true.
            postageStatus != 0 -> {
                // This template takes only the reduce amount. There is a single inserted value, so
                // a plain indexOf is enough to find it.
                val billsMsg = MoeApplication.instance.getString(
                    StringIds.checkedReduceTip,
                    relHint
                )
                val spannable = SpannableString(billsMsg)
                val hintStartIndex = billsMsg.indexOf(relHint)
                if (hintStartIndex != -1) {
                    spannable.setSpan(
                        ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                        hintStartIndex,
                        hintStartIndex + relHint.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        hintStartIndex,
                        hintStartIndex + relHint.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spannable
            }

            else -> {
                // Reached when checkNum is not 0 and postageStatus is exactly 0.
                when {
                    // Unlike the checkNum == 0 branch, there is no differ > 0 test here. A
                    // difference of 0 still uses the money template, showing the formatted 0.
                    discountType == 1 -> {
                        val billsMsg = MoeApplication.instance.getString(
                            StringIds.checkedDifferMoneyTip,
                            diff,
                            relHint
                        )
                        val spannable = SpannableString(billsMsg)
                        val diffStartIndex = billsMsg.indexOf(diff)
                        val hintStartIndex = billsMsg.lastIndexOf(relHint)
                        if (diffStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                diffStartIndex,
                                diffStartIndex + diff.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD), diffStartIndex,
                                diffStartIndex + diff.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        if (hintStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                hintStartIndex,
                                hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        spannable
                    }

                    else -> {
                        // There is no minimum here. A null differCount becomes an empty string,
                        // and 0 shows "0".
                        val countText = differCount?.toString().orEmpty()
                        val msgBundle = AppUtils.getStringWithArgs(StringIds.differCountTip, countText, relHint)
                        val spannable = SpannableString(msgBundle)
                        // An empty countText is not searched, because indexOf("") returns 0 and
                        // would place an empty span at the start of the message.
                        val countStartIndex = if (countText.isNotEmpty()) msgBundle.indexOf(countText) else -1
                        // lastIndexOf keeps the relHint span off an earlier match, for example
                        // when the count and the amount print as the same digits.
                        val hintStartIndex = msgBundle.lastIndexOf(relHint)
                        if (countStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                countStartIndex, countStartIndex + countText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                countStartIndex, countStartIndex + countText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        if (hintStartIndex != -1) {
                            spannable.setSpan(
                                ForegroundColorSpan(AppUtils.getColor(ResIdsSetOne.tipHighlight)),
                                hintStartIndex, hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                hintStartIndex, hintStartIndex + relHint.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Each branch returns a new SpannableString. Nothing is cached, so every
                        // call rebuilds the text and re-reads the string resources.
                        spannable
                    }
                }
            }
        }
    }
}
