/*
 * Describes a navigation target as a numeric type code plus an optional id, name, tab and
 * bundleId. It is filled from JSON by a generated adapter and can be passed between Android
 * components as a Parcelable. The companion constants are the known type codes. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, or the fields are read back
 * shifted.
 */
package com.moe.koutlet.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UriContent(
    val type: Int,
    val id: String? = null,
    val name: String? = null, //品牌名称
    val tab: Int? = null,
    val bundleId: String? = null
) : Parcelable {
    companion object {
        const val CategoryType = 1  //分类
        const val ProductDetailType = 2  //商品
        const val CategoryTagType = 5  //品牌商品
        const val VoucherCenterType = 6  //代金卷中心
        const val VoucherProductType = 7  //代金卷商品
        const val ProductPurchaseLimitType = 8  //网红推荐页商品限购
        const val NewUserWelfareType = 10  //新手福利商品列表
        const val SignPageType = 11  //签到页
        const val ZensaNex = 12  //邀请
        const val ComboSale = 13  //组合商品
        const val BestSelling = 14   //热卖
        const val BestPrice = 15   //超值专区
        const val TodayLatest = 16   //今日最新
        const val TabType = 17   //首页tab
        const val MyReview = 18   //评论订单
        const val MyVoucher = 19   //优惠券
        const val ToPay = 20   //待支付
        const val UserGuide = 21   //新手教程
        const val QA = 22   //常见问题
        const val QACenter = 23   //客服中心
        const val Web = 24
        const val AppStore = 25
        const val ExclusiveVoucher = 26
        const val MemberCenter = 27
        const val ApplyExclusiveVoucher = 28
        const val ProductBundle = 29
        const val CoinsMarket = 30
        const val Feedback = 31
        const val LuckyDraw = 32

        @JvmField
        val CREATOR: Parcelable.Creator<UriContent> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeString(name)
        // A Parcel int cannot hold null, so tab is written as a flag and then the value: tab = 3
        // writes 1 then 3, while null writes only 0.
        tab.let {
            if (it == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(bundleId)
    }

    class Creator : Parcelable.Creator<UriContent> {
        override fun createFromParcel(parcel: Parcel): UriContent {
            return UriContent(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UriContent?> {
            return arrayOfNulls(size)
        }
    }
}
