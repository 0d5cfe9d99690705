/*
 * Builds the profile function grid as a fixed list of ten entries, where only the sixth entry
 * depends on lotteryEventId.
 */
package com.moe.koutlet.index.me.entity

import cn.leo.paging_ktx.adapter.DifferData

data class MeFunctionsEntity(
    var lotteryEventId: Int? = 0,
) : DifferData {

    val items: List<MeFunctionType> get() {
        // A null or nonzero id shows Lucky, and only exactly 0 (the default) shows Notice, so 5
        // gives Lucky and 0 gives Notice.
        var lotteryType = if ((lotteryEventId == null || lotteryEventId != 0)) {
            MeFunctionType.Lucky
        } else {
            MeFunctionType.Notice
        }
        return listOf(
            MeFunctionType.CustomerService,
            MeFunctionType.AddressBook,
            MeFunctionType.MyWishlist,
            MeFunctionType.UserGuide,
            MeFunctionType.MyReviews,
            lotteryType,
            MeFunctionType.MyPrize,
            MeFunctionType.MyFeedback,
            MeFunctionType.MyPromotion,
            MeFunctionType.QuestionAndAnswer,
        )
    }
}
