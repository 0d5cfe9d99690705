/*
 * Full-width card showing five order-status counters: to pay, to ship, to receive, to review and
 * returns. Each counter label is visible only when its count is above zero, and its text is capped
 * at "99+".
 */
package com.moe.koutlet.index.me.holders

import android.view.View
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimplePagingHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.me.entity.MeOrdersEntity
import app.databinding.BaseGridCardsBinding

class MeOrdersItemHolder : SimplePagingHolder<MeOrdersEntity>(LayoutRes.baseGridCards) {

    /**
     * Spans every column so the card takes the whole row of a grid.
     */
    override fun isFullSpan(position: Int) = true

    override fun bindData(item: ItemHelper, data: MeOrdersEntity, payloads: MutableList<Any>?) {
        item.getDataBinding<BaseGridCardsBinding>()?.apply {
            toPayNumTxt.visibility = if (data.toPayNum > 0) View.VISIBLE else View.GONE
            toShipNumTxt.visibility = if (data.toShipNum > 0) View.VISIBLE else View.GONE
            toReceiveNumTxt.visibility =
                if (data.toReceiveNum > 0) View.VISIBLE else View.GONE
            toReviewNumTxt.visibility =
                if (data.toReviewNum > 0) View.VISIBLE else View.GONE
            returnNumTxt.visibility =
                if (data.toReturnsNum > 0) View.VISIBLE else View.GONE
            // Text is set even when the label is hidden, e.g. toPayNum 0 gives a gone label
            // reading "0", while 100 gives "99+".
            toPayNumTxt.text =
                if (data.toPayNum > 99) "99+" else data.toPayNum.toString()
            toShipNumTxt.text =
                if (data.toShipNum > 99) "99+" else data.toShipNum.toString()
            toReceiveNumTxt.text =
                if (data.toReceiveNum > 99) "99+" else data.toReceiveNum.toString()
            toReviewNumTxt.text =
                if (data.toReviewNum > 99) "99+" else data.toReviewNum.toString()
            // This label is driven by toReturnsNum.
            returnNumTxt.text =
                if (data.toReturnsNum > 99) "99+" else data.toReturnsNum.toString()
        }
    }

}
