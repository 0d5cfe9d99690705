package com.moe.koutlet.index.me.entity

import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R

/**
 * One entry of the Me tab's function grid. The entries are single instances, so a count set on
 * one (unread messages, feedback replies, customer-service messages) stays with it whichever list
 * holds it.
 */
enum class MeFunctionType(private val titleResId: Int, val iconResId: Int = R.drawable.me_function_item) {
    CustomerService(R.string.me_function_customer_service),
    AddressBook(R.string.me_function_address_book),
    MyWishlist(R.string.me_function_wishlist),
    UserGuide(R.string.me_function_user_guide),
    MyReviews(R.string.me_function_reviews),
    Lucky(R.string.me_function_lucky),
    Notice(R.string.me_function_notice),
    MyPrize(R.string.me_function_prize),
    MyFeedback(R.string.me_function_feedback),
    MyPromotion(R.string.me_function_promotion),
    QuestionAndAnswer(R.string.me_function_questions);

    /** The badge number; 0 hides the badge. */
    var count: Int = 0

    val title: String get() = MoeApplication.context.getString(titleResId)
}
