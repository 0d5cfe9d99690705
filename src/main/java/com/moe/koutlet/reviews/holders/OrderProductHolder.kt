/*
 * Binds one OrderProduct row in a paged list of an order's reviews. It shows the product's image,
 * name and size, a review button, the star score, the original review, the follow-up review and
 * the reply. bindItem drives all of it and reuses a cached data binding. It calls setContentText
 * and setFollowUpText, which cut long text to five lines behind a "more" view whose expanded state
 * is stored on the ProductComment, so it survives rebinding. It also calls setWrapImages twice to
 * rebuild the two image grids. The order is shared by every row, and the activity inflates image
 * cells and opens previews.
 */
package com.moe.koutlet.reviews.holders

import android.app.Activity
import android.net.Uri
import android.text.DynamicLayout
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.ProductInfoBinding
import app.ui.click.ClickDebouncer
import clickext.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.base.widget.WrapLayout
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.reviews.entity.CommentOrder
import com.moe.koutlet.reviews.entity.OrderProduct
import com.moe.koutlet.reviews.entity.ProductComment
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.util.MediaFileHelper
import app.common.AppUtils
import dateutil.DateUtils2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stringutil.StringUtils
import viewext.contextDpToPx
import viewext.getScreenWidth
import viewext.intDpToPx
import viewext.setGone
import viewext.showView

class OrderProductHolder(val order : CommentOrder,val activity : Activity) : SimpleHolder<OrderProduct>(LayoutRes.orderProductItem) {

    /**
     * Hides the grid and returns at once on a null or empty list. Otherwise it clears the grid and
     * adds one itemWidth x itemHeight cell per URL, 8dp apart, in list order.
     */
    fun setWrapImages(context: Activity, images: List<String>?, wrapLayout: WrapLayout, itemWidth: Int, itemHeight: Int) {
        wrapLayout.visibility = if (images.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
        if (images.isNullOrEmpty()) return
        wrapLayout.setHorizontalSpacing(contextDpToPx(8,MoeApplication.globalContext))
        // Rows are recycled, so cells from the previous bind are removed first; without this, each
        // rebind would append another full set of images.
        wrapLayout.clear()
        // All click listeners share this one list, and they only run after the loop has finished,
        // so each sees every URL; index i is the tapped cell's position, videos included.
        val imageUrls = ArrayList<String>()
        for (i in images.indices) {
            val entity = images[i]
            val cardView = LayoutInflater.from(context).inflate(LayoutRes.reviewImageItem, null)

            // 为条目视图设置 LayoutParams
            val layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight)

            val pictureImg = cardView.findViewById<SimpleImageView>(ResourceIds.avatarImage)
            val videoIcon = cardView.findViewById<ImageView>(ResourceIds.videoIcon)

            // The media type is guessed from the URL alone; a video gets a thumbnail and the play
            // icon, anything else is loaded as an image.
            if (PictureMimeType.isHasVideo(MediaUtils.getMimeTypeFromMediaHttpUrl(entity))) {
                // Only a BaseActivity supplies the lifecycle scope used here; for any other
                // activity a video cell shows the play icon over an empty image.
                if (context is BaseActivity) {
                    // 异步获取视频缩略图并显示
                    context.lifecycleScope.launch(Dispatchers.Default) {
                        // Thumbnail extraction runs on the Default dispatcher, and the coroutine
                        // ends with the activity's lifecycle. The result is applied on Main
                        // because it touches a view.
                        val mediaExtraInfo = MediaFileHelper.getVideoThumbnail(MoeApplication.globalContext, entity)
                        val videoThumbnail = mediaExtraInfo?.videoThumbnail
                        if (mediaExtraInfo != null && videoThumbnail != null) {
                            withContext(Dispatchers.Main) {
                                pictureImg.setImageURI(Uri.fromFile(File(videoThumbnail)))
                            }
                        }
                    }
                }
                videoIcon.visibility = View.VISIBLE
            } else {
                videoIcon.visibility = View.GONE
                // Strings that StringUtils rejects leave the image view untouched.
                if (StringUtils.isValid(entity)) {
                    pictureImg.setImageURI(entity)
                }
            }
            imageUrls.add(entity)
            pictureImg.setOnClickListener {
                // ClickDebouncer reports rapid repeat taps, which are ignored so that only one
                // preview opens.
                if (ClickDebouncer.isDoubleClick(it)) {
                    return@setOnClickListener
                }
                ImagePreviewUtils.previewImages(context, imageUrls, i)
            }

            // 将条目视图添加到 WrapLayout
            wrapLayout.addView(cardView, layoutParams)
        }
    }

    /**
     * Sets every view from data on each bind, because recycled rows still hold the values of the
     * previous product.
     */
    override fun bindItem(
        item: ItemHelper,
        data: OrderProduct,
        payloads: List<Any>?
    ) {
        // 优先复用已缓存的 DataBinding
        val dataBinder = item.getTag("DataBinding_Key")
        // The binding is cached in the item's tag under a fixed key, so DataBindingUtil.bind runs
        // only the first time an itemView is seen.
        val binding = if (dataBinder !is ProductInfoBinding) {
            (DataBindingUtil.bind(item.itemView) as ProductInfoBinding?)
                ?.also { item.setTag("DataBinding_Key", it) }
        } else dataBinder
        if (binding != null){
            try {
                binding.avatarImage.setImageURI(data.imgurl)
                binding.addressText.text = data.pName
                binding.cartButton.text = data.size

                // commentsType 1 shows the review label, 2 shows the follow-up label, and any
                // other value hides the button. An "integral" order or a false isShowReviewBtn
                // also hides it.
                if (data.commentsType == 1 || data.commentsType == 2) {
                    if (order.oType != "integral" && data.isShowReviewBtn()) {
                        binding.btnReview.showView()
                        if (data.commentsType == 1) {
                            binding.btnReview.setText(StringIds.reviewButtonText)
                        } else if (data.commentsType == 2) {
                            binding.btnReview.setText(StringIds.followUpButtonText)
                        }
                    } else {
                        binding.btnReview.setGone()
                    }
                } else {
                    binding.btnReview.setGone()
                }

                if (data.comment?.star.isNullOrEmpty()) {
                    binding.tvScore.setGone()
                    binding.ratingBar.setGone()
                } else {
                    // The star string is parsed with toFloat; a non-numeric value throws and is
                    // caught below, which stops the rest of this bind.
                    val star = data.comment?.star
                    binding.tvScore.showView()
                    binding.ratingBar.showView()
                    binding.ratingBar.setScore(
                        if (data.comment != null && star != null) {
                            star.toFloat()
                        } else {
                            5f
                        }
                    )
                }

                setContentText(binding,data.comment)
                binding.ivModifyReview.visibility = if (data.comment?.enableModify == 1) View.VISIBLE else View.GONE
                // The stored time is parsed and reformatted with DEFAULT_PATTERN. When anonType is
                // 1, the anonymous label and a space are put in front, as "<label> <time>".
                if (!data.comment?.addTime.isNullOrEmpty()) {
                    var addTime = DateUtils2.format(
                        DateUtils2.parse(data.comment?.addTime),
                        DateUtils2.DEFAULT_PATTERN
                    )
                    if (data.comment?.anonType?.toInt() == 1) {
                        addTime = "${AppUtils.getStringFromContext(item.context, StringIds.anonymousLabel)} $addTime"
                    }
                    binding.tvReviewTime.text = addTime
                } else {
                    binding.tvReviewTime.text = ""
                }
                binding.noteText.text = data.comment?.username

                // The review block is hidden only when both the image list and the text are empty;
                // either one alone keeps it visible.
                binding.reviewLayout.visibility = if (data.comment?.commentImgList.isNullOrEmpty() && data.comment?.content.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Both grids use the same 74 x 92 dp cell size, converted with this row's context.
                val itemWidth = contextDpToPx(74, item.context)
                val itemHeight = contextDpToPx(92, item.context)
                setWrapImages(activity, data.comment?.commentImgList, binding.wlReviewPic, itemWidth, itemHeight)


                // The follow-up section repeats the original-review steps on the review,
                // reviewTime and reviewImgList fields.
                setFollowUpText(binding,data.comment)
                if (!data.comment?.reviewTime.isNullOrEmpty()) {
                    var reviewTime = DateUtils2.format(
                        DateUtils2.parse(data.comment?.reviewTime),
                        DateUtils2.DEFAULT_PATTERN
                    )
                    if (data.comment?.anonType?.toInt() == 1) {
                        reviewTime = "${AppUtils.getStringFromContext(item.context, StringIds.anonymousLabel)} $reviewTime"
                    }
                    binding.tvFollowReviewTime.text = reviewTime
                } else {
                    binding.tvFollowReviewTime.text = ""
                }
                binding.stockText.text = data.comment?.username
                binding.followUpLayout.visibility = if (data.comment?.reviewImgList.isNullOrEmpty() && data.comment?.review.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setWrapImages(activity, data.comment?.reviewImgList, binding.wlFollowReviewPic, itemWidth, itemHeight)

                // The reply block is shown only for a non-empty reply.
                binding.nameText.text = data.comment?.reply
                binding.replyLayout.visibility = if (data.comment?.reply.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } catch (e: Exception){
            }
        }

    }

    /**
     * Measures the text in a DynamicLayout using the TextView's paint and the screen width minus
     * 24dp. More than five lines on an unexpanded comment shows tvMore and caps the view at five
     * lines. For example, 7 measured lines give tvMore visible and maxLines 5, while 4 lines give
     * tvMore gone and no limit.
     */
    fun setContentText(binding: ProductInfoBinding,comment : ProductComment?) {
        val text = comment?.content
        binding.tvReviewContent.text = text
        // A missing comment or missing content removes the toggle and the line limit, so a
        // recycled row keeps no earlier truncation.
        if (comment == null || text == null) {
            binding.tvMore.setGone()
            binding.tvReviewContent.maxLines = Integer.MAX_VALUE
            return
        }

        val tvMore = binding.tvMore
        val tvContent = binding.tvReviewContent

        // 检查是否已经展开
        if (comment.isContentExpanded) {
            // 如果已经展开，则隐藏 tvMore，并移除内容的行数限制
            tvMore.setGone()
            tvContent.maxLines = Integer.MAX_VALUE // 移除最大行数限制
        }

        // The line count assumes the text spans the screen minus 24dp. If the real view width
        // differs, the count can differ from what the TextView draws.
        val availableWidth = getScreenWidth(MoeApplication.globalContext) -  24.intDpToPx()
        val boringLayout = DynamicLayout(text, tvContent.paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)

        tvMore.visibility = if (boringLayout.lineCount > 5 && !comment.isContentExpanded) View.VISIBLE else View.GONE
        if (tvMore.visibility == View.VISIBLE) {
            tvContent.maxLines = 5 // 限制最大行数为 5 行
        } else {
            tvContent.maxLines = Integer.MAX_VALUE // 移除最大行数限制
        }

        // 处理点击事件
        tvMore.setDebouncedClickListener(500L) {
            tvMore.setGone()
            tvContent.maxLines = Integer.MAX_VALUE // 移除最大行数限制
            comment.isContentExpanded = true // 更新展开状态
        }
    }

    /**
     * Works like setContentText, but on the follow-up review text, its own views and the
     * isReviewExpanded flag.
     */
    fun setFollowUpText(binding: ProductInfoBinding,comment : ProductComment?) {
        val text = comment?.review
        binding.tvFollowReviewContent.text = text
        if (comment == null || text == null) {
            binding.tvFollowMore.setGone()
            binding.tvFollowReviewContent.maxLines = Integer.MAX_VALUE
            return
        }

        val tvMore = binding.tvFollowMore
        val tvContent = binding.tvFollowReviewContent

        // 检查是否已经展开
        if (comment.isReviewExpanded) {
            // 如果已经展开，则隐藏 tvMore，并移除内容的行数限制
            tvMore.setGone()
            tvContent.maxLines = Integer.MAX_VALUE // 移除最大行数限制
        }

        val availableWidth = getScreenWidth(MoeApplication.globalContext) - 24.intDpToPx()
        val boringLayout = DynamicLayout(text, tvContent.paint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)

        tvMore.visibility = if (boringLayout.lineCount > 5 && !comment.isReviewExpanded) View.VISIBLE else View.GONE
        if (tvMore.visibility == View.VISIBLE) {
            tvContent.maxLines = 5
        } else {
            tvContent.maxLines = Integer.MAX_VALUE
        }

        // 处理点击事件
        tvMore.setDebouncedClickListener(500L) {
            tvMore.setGone()
            tvContent.maxLines = Integer.MAX_VALUE
            comment.isReviewExpanded = true
        }
    }
}
