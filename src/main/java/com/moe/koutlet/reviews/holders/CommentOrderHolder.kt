/*
 * Binds one CommentOrder to a review card. It shows the order number, decides whether and how to
 * show a coin banner, and fills a nested list with one OrderProductHolder per product. Taps in the
 * nested list open order detail, product detail or ReviewActivity. ReviewActivity is started
 * through the caller's launcher, so the hosting screen gets its result.
 */
package com.moe.koutlet.reviews.holders

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.EventData
import cn.leo.paging_ktx.ext.setup
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.reviews.entity.CommentOrder
import com.moe.koutlet.reviews.entity.OrderProduct
import com.moe.koutlet.reviews.modify.ReviewActivity
import com.moe.uibase.utils.JsonUtils
import app.databinding.RoundListBinding
import extensions.contextDpToPx
import extensions.setGone
import extensions.showView
import kotlinx.coroutines.CoroutineScope

class CommentOrderHolder(
    val scope: CoroutineScope,
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>
) :
    SimpleHolder<CommentOrder>(
        R.layout.item_my_reviews,
        ItemPadding(right = 10.contextDpToPx(MoeApplication.context), bottom = 10.contextDpToPx(MoeApplication.context))
    ) {

    override fun bindItem(item: ItemHelper, data: CommentOrder, payloads: List<Any>?) {
        val binding = item.getDataBinding<RoundListBinding>()
        binding?.apply {
            subtitleText.text = MoeApplication.context.getString(R.string.order_number_format, data.orderNo)
            // Holders are reused, so the banner is shown first; otherwise a card that hid it
            // earlier would stay hidden for an order that should show coins.
            flCoins.showView()
            // Keeps products whose review star text parses to 5; a product with no comment or no
            // star is left out.
            var needComment = data.productList.filter { it.comment?.star?.toInt() == 5 }
            // Example: recordCoins null or 0 with one 5-star product hides the banner. recordCoins
            // 20 shows the earned text with 20. recordCoins 0 and no 5-star product shows
            // rewardCoin instead.
            if ((data.recordCoins == null || data.recordCoins == 0) && needComment.isNotEmpty()) {
                //没有获得积分 并且 有5星评价
                flCoins.setGone()
            } else {
                if (data.recordCoins != null && data.recordCoins != 0) {
                    titleText.text =
                        MoeApplication.context.getString(R.string.earned_coins_format, data.recordCoins.toString())
                } else {
                    titleText.text =
                        MoeApplication.context.getString(R.string.reward_coins_format, (data.rewardCoin).toString())
                }
            }
            // The nested list is set up again and reloaded with this order's productList on every
            // bind.
            recyclerView.setup {
                setLayoutManager(LinearLayoutManager(item.context))
                val divider = DividerItemDecoration(item.context, LinearLayoutManager.VERTICAL)
                ContextCompat.getDrawable(item.context, R.drawable.list_divider)?.let {
                    divider.setDrawable(it)
                }
                addItemDecoration(divider)

                bindHolder(OrderProductHolder(data, activity)) {
                    // A tap anywhere on a product row opens the parent order, not the product.
                    onItemClick { position ->
                        OrderDetailActivityKt.start(item.context, data.id)
                    }
                    onClick(R.id.productItem) { eventData: EventData<*> ->
                        (eventData.data as OrderProduct).pId?.also {
                            // pId is converted with toInt before opening product detail; a null
                            // pId does nothing.
                            NewProductDetailActivity.start(item.context, it.toInt(), null)
                        }
                    }
                    onClick(R.id.reviewButton) { eventData: EventData<*> ->
                        (eventData.data as OrderProduct).apply {
                            // The null check guards the non-null assertions below; a new review
                            // passes null where an edit passes product JSON.
                            if (id != null && commentsType != null) {
                                ReviewActivity.start(
                                    activity,
                                    launcher,
                                    id!!,
                                    commentsType!!,
                                    null
                                )
                            }
                        }

                    }
                    onClick(R.id.orderDetailView) { eventData: EventData<*> ->
                        (eventData.data as OrderProduct).commentsType?.apply {
                            OrderDetailActivityKt.start(activity, data.id)
                        }

                    }
                    // Edit opens the same screen with the fixed type 1 and the tapped product
                    // serialized by JsonUtils as the last argument.
                    onClick(R.id.editButton) { eventData: EventData<*> ->
                        (eventData.data as OrderProduct).apply {
                            if (id != null && commentsType != null) {
                                ReviewActivity.start(
                                    activity,
                                    launcher,
                                    id!!, 1,
                                    JsonUtils.toJson(eventData.data)
                                )
                            }
                        }
                    }
                }
            }.load(scope, data.productList)
        }
    }
}
