/*
 * Binds one feedback record into a list row: the user's text, contact lines and time, two nested
 * four-column image grids (the user's images and the reply images), a reply block, and coin and
 * growth-value rows. The creator passes in a coroutine scope, which loads the nested grids, and an
 * activity, which hosts the image preview. Each section is shown or hidden based on whether its
 * data is present.
 */
package com.moe.koutlet.index.me.feedback

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.feedback.entity.FeedbackEntity
import com.moe.koutlet.index.me.feedback.entity.FeedbackImage
import com.moe.koutlet.util.ImagePreviewUtils
import app.databinding.DetailPageBinding10
import kotlinx.coroutines.CoroutineScope
import stickyheader.ItemDecorationWrapper
import app.storage.contextDpToPx
import app.storage.setInvisible
import app.storage.showView

/**
 * The padding values are dp amounts converted to pixels with the application context, so they are
 * fixed when the holder is built.
 */
class FeedbackHolder(
    private val scope: CoroutineScope,
    private val activity: Activity,
) : SimpleHolder<FeedbackEntity>(
    LayoutRes.item_feedback,
    ItemPadding(
        0,
        contextDpToPx(10, MoeApplication.appContext()),
        contextDpToPx(12, MoeApplication.appContext())
    )
) {
    /**
     * Payloads are ignored: every call rebinds every field from data.
     */
    override fun bindItem(
        item: ItemHelper,
        data: FeedbackEntity,
        payloads: MutableList<Any>?,
    ) {
        // The binding is cached on the item so it is only created once per view
        val binding = item.getTag("DataBinding_Key") as? DetailPageBinding10
            ?: DataBindingUtil.bind<DetailPageBinding10>(item.itemView)?.also {
                item.setTag("DataBinding_Key", it)
            }
        // If no binding can be made for the view, the row is left unchanged.
        binding?.let {
            it.ratingText.text = data.content
            it.countText.text = item.context.getString(
                StringIds.feedback_contact_email,
                data.contactEmail ?: ""
            )
            it.tagText.text = item.context.getString(
                StringIds.feedback_contact_mobile,
                data.contactMobile ?: ""
            )
            it.titleText.text = data.addTime

            if (data.imageList.isNullOrEmpty()) {
                it.rvImages.setInvisible()
            } else {
                it.rvImages.showView()
                it.rvImages.run {
                    // A new adapter is built on every bind, so a recycled row always shows the
                    // current record's images.
                    buildAdapter {
                        layoutManager(QuickGridLayoutManager(item.context, 4))
                        itemDecoration(ItemDecorationWrapper())
                        addHolder(FeedbackImageAdapter()) {
                            onItemClick {
                                // Here it is the clicked item, not the binding; its position
                                // matches imageList because setList receives a one-to-one map of
                                // that list.
                                ImagePreviewUtils.previewImages(activity, data.imageList, it.position)
                            }
                        }
                    }.setList(scope, data.imageList.map {
                        FeedbackImage(it)
                    })
                }
            }

            // The reply area is hidden only when both the text and the images are empty; with
            // images but no text, the container and divider show while the text stays gone.
            if (data.replyContent.isNullOrEmpty()
                && data.replyImageList.isNullOrEmpty()
            ) {
                it.clReply.visibility = View.GONE
                it.vReply.visibility = View.GONE
                it.tvReplyContent.visibility = View.GONE
            } else {
                it.clReply.visibility = View.VISIBLE
                it.vReply.visibility = View.VISIBLE
                it.tvReplyContent.visibility = if (data.replyContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // The text is set even when hidden, so a recycled row never keeps an older reply.
            it.tvReplyContent.text = data.replyContent

            if (data.replyImageList.isNullOrEmpty()) {
                it.rvReplyImg.setInvisible()
            } else {
                it.rvReplyImg.showView()
                it.rvReplyImg.run {
                    buildAdapter {
                        layoutManager(QuickGridLayoutManager(item.context, 4))
                        itemDecoration(ItemDecorationWrapper())
                        addHolder(FeedbackImageAdapter()) {
                            onItemClick {
                                // The position indexes replyImageList, because only that list was
                                // mapped into this grid.
                                ImagePreviewUtils.previewImages(activity, data.replyImageList, it.position)
                            }
                        }
                    }.setList(scope, data.replyImageList.map {
                        FeedbackImage(it)
                    })
                }
            }

            // A null or zero reward hides the row; recordCoins 5 shows "+5".
            it.clCoins.visibility = if (data.recordCoins == null || data.recordCoins == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.priceText.text = "+" + data.recordCoins

            // Uses the same null-or-zero rule as the coins row.
            it.clGrowthValue.visibility = if (data.growthValue == null || data.growthValue == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.authorText.text = "+" + data.growthValue
        }
    }
}
