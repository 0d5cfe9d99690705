/*
 * Describes one voucher read from JSON under snake_case keys, with annotations for both Jackson
 * and Moshi, and turns its raw codes into display text. The label from getActionString is the
 * basis for canClickAction, isCollect and isUseNow, which compare it with resolved string
 * resources. Other derived properties choose between fields by precedence: hid over id, usageRange
 * over type, and zMoney over zCount. The list view type comes from androidVoucherType, which
 * VoucherExclusiveEntity overrides.
 */
package com.moe.koutlet.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import util.PriceFormatter

/**
 * Moshi reads this class through VoucherEntityJsonAdapter, which calls the no-argument constructor
 * and then assigns each key it finds.
 */
@JsonClass(generateAdapter = true)
open class VoucherEntity : VoucherListItem(), DifferData {

    @JsonProperty("activity_type")
    @Json(name = "activity_type")
    var activityType: Int? = null

    @JsonProperty("discount")
    @Json(name = "discount")
    var discount: Double = 0.0

    @JsonProperty("discount_type")
    @Json(name = "discount_type")
    var discountType: Int? = null

    @JsonProperty("end_time")
    @Json(name = "end_time")
    var endTime: String? = null

    @JsonProperty("hid")
    @Json(name = "hid")
    var hid: Int = 0

    @JsonProperty("id")
    @Json(name = "id")
    var id: Int = 0

    @JsonProperty("limit")
    @Json(name = "limit")
    var limit: String? = null

    @JsonProperty("money")
    @Json(name = "money")
    var money: Double? = null

    @JsonProperty("name")
    @Json(name = "name")
    var name: String? = null

    @JsonProperty("point_type")
    @Json(name = "point_type")
    var pointType: Int = 0

    @JsonProperty("start_time")
    @Json(name = "start_time")
    var startTime: String? = null

    @JsonProperty("sub_title")
    @Json(name = "sub_title")
    var subTitle: String? = null

    @JsonProperty("title")
    @Json(name = "title")
    var title: String? = null

    @JsonProperty("type")
    @Json(name = "type")
    var type: Int? = null

    @JsonProperty("usage_range")
    @Json(name = "usage_range")
    var usageRange: Int? = null

    @JsonProperty("z_count")
    @Json(name = "z_count")
    var zCount: Int? = null

    @JsonProperty("z_money")
    @Json(name = "z_money")
    var zMoney: Double? = null

    /**
     * UI selection state. JsonIgnore keeps it out of Jackson, Transient marks the JVM field
     * transient, and the Moshi adapter neither reads nor writes it, so a Moshi-parsed voucher
     * starts with it false.
     */
    @JsonIgnore
    @Transient
    var isSelected: Boolean = false

    /**
     * Goes through the overridable androidVoucherType, so a VoucherExclusiveEntity reports 3 here
     * instead of 1.
     */
    override fun viewType() = androidVoucherType

    /**
     * Action label for this voucher on the given voucher page, chosen by [pointType].
     */
    fun getActionString(voucherPage: Int): String {
        // Pages 1 and 3 share one rule, and any page outside 0 to 3 gets an empty label.
        when (voucherPage) {
            0 -> {
                return when (pointType) {
                    1 -> MoeApplication.context.getString(StringIds.actionCollect)
                    2 -> MoeApplication.context.getString(StringIds.actionUseNow)
                    // On page 0, code 3 and unknown codes share actionDefault; for example,
                    // pointType 7 gives the same label as 3.
                    3 -> MoeApplication.context.getString(StringIds.actionDefault)
                    4 -> MoeApplication.context.getString(StringIds.actionAlternate)
                    else -> MoeApplication.context.getString(StringIds.actionDefault)
                }
            }
            // Only code 1 is collectable here; every other value, 0 included, shows use-now.
            1,3 -> {
                return if (pointType == 1) {
                    MoeApplication.context.getString(StringIds.actionCollect)
                } else {
                    MoeApplication.context.getString(StringIds.actionUseNow)
                }
            }
            // Page 2 shifts the mapping: code 1 means use now rather than collect, and 3 or an
            // unknown code gives actionPageTwoDefault.
            2 -> {
                return when (pointType) {
                    1 -> MoeApplication.context.getString(StringIds.actionUseNow)
                    2 -> MoeApplication.context.getString(StringIds.actionAlternate)
                    3 -> MoeApplication.context.getString(StringIds.actionPageTwoDefault)
                    else -> MoeApplication.context.getString(StringIds.actionPageTwoDefault)
                }
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * True exactly when the resolved label equals the collect or use-now text. Because it compares
     * localized strings, another resource with identical text would also count. Example: page 2
     * with pointType 1 gives use-now, so true; page 2 with pointType 2 gives the alternate label,
     * so false.
     */
    fun canClickAction(voucherPage: Int): Boolean {
        return getActionString(voucherPage) in listOf(
            MoeApplication.context.getString(StringIds.actionCollect),
            MoeApplication.context.getString(StringIds.actionUseNow),
        )
    }

    /**
     * A null page turns the let into null, and == true makes that false.
     */
    fun isCollect(voucherPage: Int?): Boolean {
        return voucherPage?.let { getActionString(it) == MoeApplication.context.getString(StringIds.actionCollect) } == true
    }

    /**
     * Handles null like isCollect, but matches the use-now label instead.
     */
    fun isUseNow(voucherPage: Int?): Boolean {
        return voucherPage?.let { getActionString(it) == MoeApplication.context.getString(StringIds.actionUseNow) } == true
    }

    /**
     * Uses hid when it is nonzero, else id: hid 0 with id 42 gives 42, and hid 7 gives 7 whatever
     * id is.
     */
    val activityId: Int
        /**
         * Keeps this derived value out of Jackson output; the Moshi adapter has no entry for it
         * either.
         */
        @JsonIgnore
        get() {
            return  if (hid == 0) {
                id
            } else {
                hid
            }
        }

    /**
     * When usageRange is present it decides alone, and type is read only if usageRange is null.
     * With usageRange 2 and type 1 the result is couponRangeDefault, although type alone would
     * give couponRangeTypeOne.
     */
    val couponRangeString: String
        get() {
            val typeRange = usageRange
            if (typeRange != null) {
                return when (typeRange) {
                    1 -> MoeApplication.context.getString(StringIds.couponRangeTypeOne)
                    else -> MoeApplication.context.getString(StringIds.couponRangeDefault)
                }
            }
            return when (type) {
                1 -> MoeApplication.context.getString(StringIds.couponRangeTypeOne)
                else -> MoeApplication.context.getString(StringIds.couponRangeDefault)
            }
        }

    /**
     * Joins the two time strings with a hyphen as they are, without parsing or formatting them.
     */
    val couponValidDateString
        get() = "$startTime-$endTime"

    /**
     * Empty when money is null. Otherwise toLong drops the fraction before formatting, so 12.9 is
     * passed as 12.
     */
    val formatMoney2: String
        get() {
            return money?.let {
                PriceFormatter.formatMoney2(it.toLong())
            } ?: ""
        }


    /**
     * A nonzero zMoney wins, then a nonzero zCount, else limitNone. With zMoney 0.0 and zCount 3
     * the count text is used. With zMoney 50.5 the money text gets formatMoney(50), because toInt
     * truncates.
     */
    val limitString: String
        get() {
            zMoney?.let {
                if (zMoney != 0.0) {
                    return MoeApplication.context.getString(StringIds.limitMoney,
                        PriceFormatter.formatMoney(it.toInt()))
                }
            }
            return if (zCount != null && zCount != 0) {
                MoeApplication.context.getString(
                    StringIds.limitCount,
                    zCount
                )
            } else {
                MoeApplication.context.getString(StringIds.limitNone)
            }
        }

    /**
     * Uses the same precedence and truncation as limitString but with the N variants of the money
     * and count resources; the no-limit text is shared. return@run leaves the run block early with
     * the money text.
     */
    val limitStringN
        get() = run {
            zMoney?.let {
                if (zMoney != 0.0) {
                    return@run MoeApplication.context.getString(StringIds.limitMoneyN,
                        PriceFormatter.formatMoney(it.toInt()))
                }
            }
            if (zCount != null && zCount != 0) {
                MoeApplication.context.getString(
                    StringIds.limitCountN,
                    zCount
                )
            } else {
                MoeApplication.context.getString(StringIds.limitNone)
            }
        }


    /**
     * Set to 1 for plain vouchers, while VoucherExclusiveEntity replaces it with a getter
     * returning 3. Jackson ignores it and the JVM field is transient.
     */
    @JsonIgnore
    @Transient
    override val androidVoucherType: Int = 1

}
