/*
 * Binds one product review to a data-binding card: the avatar, the date, the name, the rating, the
 * attributes, the text, the attached images or videos, a follow-up review and an admin reply. bind
 * is the entry point. It fills each view and hands the image rows, the follow-up card and the
 * five-line "see more" folding to private helpers, which share the same binding. On detail screens
 * the texts are clamped to three ellipsized lines instead of folding. Expansion flags are stored
 * on the ProductComment, so they survive view recycling.
 */
package com.moe.koutlet.product.adapter

import app.ui.click.ClickDebouncer
import collection.CollectionUtils
import strings.StringUtils
import utils.DateUtils2
import utils.ScreenUtils
import android.text.DynamicLayout
import android.text.Layout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpandedCardBinding
import extensions.getScreenWidth
import extensions.intDpToPx
import extensions.setVisible
import listener.setDebouncedClickListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.base.widget.WrapLayout
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.entity.ProductComment
import com.moe.koutlet.entity.ReviewImageEntity
import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.util.MediaFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewHolder(itemView: View, val fromDetail: Boolean) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * This is null when the item view is not a data-binding root. bind returns early in that case,
     * so the helpers it calls may assume the binding is set.
     */
    private val binding = DataBindingUtil.bind<ExpandedCardBinding>(itemView)
    /**
     * This is 8 dp converted to pixels and is used as the horizontal gap between thumbnails in
     * both image rows.
     */
    private val itemSpacing = ScreenUtils.dpToPx(itemView.context, 8)

    fun bind(
        item: ProductComment,
        itemWidth: Int,
        itemHeight: Int,
        listener: ReviewAdapter.OnCommentClickListener?,
        isShowReply: Boolean
    ) {
        binding ?: return

        // Detail screens clamp both texts to three lines with an ellipsis and never show "see
        // more". Other screens fold according to the measured line count.
        if (fromDetail) {
            binding.titleText.maxLines = 3
            binding.titleText.ellipsize = TextUtils.TruncateAt.END
            binding.countText.maxLines = 3
            binding.countText.ellipsize = TextUtils.TruncateAt.END
        } else {
            // This runs before titleText receives its text. It measures item.content directly, so
            // running it first does not change the result.
            bindContentSeeMore(item)
        }

        // user info
        if (StringUtils.isNotEmpty(item.headImgUrl)) {
            binding.coverImage.setImageURI(item.headImgUrl)
        } else {
            // With an empty url, clear whatever image a reused view showed before.
            binding.coverImage.setImageURI("")
        }
        // Every text field is overwritten, with empty text when the value is absent, so a recycled
        // card never shows the previous review's values.
        if (StringUtils.isNotEmpty(item.time)) {
            binding.subtitleText.text = item.time
        } else {
            binding.subtitleText.text = ""
        }
        if (StringUtils.isNotEmpty(item.userName)) {
            binding.scoreText.text = item.userName
        } else {
            binding.scoreText.text = ""
        }

        // show rating
        binding.ratingBar.setScore(item.getCommentType())

        if (StringUtils.isNotEmpty(item.attributeStr)) {
            binding.dateText.text = item.attributeStr
        } else {
            binding.dateText.text = ""
        }

        if (StringUtils.isNotEmpty(item.content)) {
            binding.titleText.text = item.content
        } else {
            binding.titleText.text = ""
        }

        // images
        val images = item.images
        bindImages(images, binding.pictureWrap, itemWidth, itemHeight)

        bindReview(item, itemWidth, itemHeight, isShowReply)

        // The admin reply needs reply text, reply time and isShowReply together. The time is
        // checked but never displayed.
        if (StringUtils.isNotEmpty(item.replyAdmin) && StringUtils.isNotEmpty(item.replyTime) && isShowReply) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.reviewText.text = item.replyAdmin
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.reviewText.text = ""
        }

        // The listener is replaced on each bind so that it captures the current item.
        // ClickDebouncer drops a second tap that comes too soon.
        itemView.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it!!)) {
                return@setOnClickListener
            }
            listener?.onCommentClick(item)
        }
    }

    /**
     * Shows the follow-up card when replies are enabled and there is follow-up text or at least
     * one follow-up image; otherwise the card is hidden. It is called only from bind after the
     * binding check, so the non-null assertions hold.
     */
    private fun bindReview(
        item: ProductComment,
        itemWidth: Int,
        itemHeight: Int,
        isShowReply: Boolean
    ) {
        if (isShowReply && (!StringUtils.isEmpty(item.reviewContent) || !CollectionUtils.isEmpty(
                item.reviewImages
            ))
        ) {
            binding!!.ratingCard.visibility = View.VISIBLE
            val reviewImages = item.reviewImages
            bindImages(reviewImages, binding.wlReviewPic, itemWidth, itemHeight)

            binding.countText.text = item.reviewContent
            val reviewDate = DateUtils2.parse(item.reviewTime)
            binding.repliesText.text = DateUtils2.format(reviewDate, DateUtils2.pattern)
            if (!fromDetail) {
                bindReplySeeMore(item)
            }
        } else {
            binding!!.ratingCard.visibility = View.GONE
        }
    }


    /**
     * Rebuilds the WrapLayout from scratch. It clears the old children, hides the layout for an
     * empty list, and adds one itemWidth by itemHeight cell per entry.
     */
    private fun bindImages(
        images: List<ReviewImageEntity>,
        wrapLayout: WrapLayout,
        itemWidth: Int,
        itemHeight: Int
    ) {
        wrapLayout.clear()
        wrapLayout.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        if (CollectionUtils.isNotEmpty(images)) {
            wrapLayout.horizontalSpacing = itemSpacing
            // This list is filled during the loop and shared by every cell's listener. Taps arrive
            // only after the loop has finished, so the preview receives all URLs, video ones
            // included. For example, tapping the third of four cells opens index 2.
            val imageUrls = mutableListOf<String>()
            for ((index, image) in images.withIndex()) {
                val child = LayoutInflater.from(itemView.context)
                    .inflate(LayoutRes.reviewImage, null)
                val params = ViewGroup.LayoutParams(itemWidth, itemHeight)
                val simpleImageView = child.findViewById<SimpleImageView>(ResourceIds.simpleImage)
                val videoIcon = child.findViewById<ImageView>(ResourceIds.videoIcon)

                // The MIME type is guessed from the URL. A video entry shows the play icon and
                // gets a thumbnail that is loaded on a background dispatcher.
                val mimeType = MediaUtils.getMimeTypeFromMediaHttpUrl(image.url)
                if (PictureMimeType.isHasVideo(mimeType)) {
                    videoIcon.visibility = View.VISIBLE
                    // The thumbnail job runs only when the context is a BaseActivity and is tied
                    // to that activity's lifecycle. In any other context the video cell is left
                    // without an image.
                    if (itemView.context is BaseActivity) {
                        (itemView.context as BaseActivity).lifecycleScope.launch(Dispatchers.Default) {
                            val url = image.url
                            val context = MoeApplication.getContext()
                            val info = MediaFileHelper.getVideoThumbnail(context, url)
                            simpleImageView.setImageURI(info?.videoThumbnail)
                        }
                    }
                } else {
                    videoIcon.visibility = View.GONE
                    if (StringUtils.isNotEmpty(image.url)) {
                        simpleImageView.setImageURI(image.url)
                    }
                }
                imageUrls.add(image.url)

                simpleImageView
                    .setOnClickListener {
                        if (ClickDebouncer.isDoubleClick(it!!)) {
                            return@setOnClickListener
                        }
                        ImagePreviewUtils.previewImages(
                            itemView.context,
                            imageUrls,
                            index
                        )
                    }
                wrapLayout.addView(child, params)
            }
        }
    }

    /**
     * Folds the follow-up text to five lines behind a "see more" button when it would need more
     * than five lines. Once the user has expanded it, the text stays unfolded.
     */
    private fun bindReplySeeMore(item: ProductComment) {

        val textContent = binding?.countText ?: return
        // Tapping the button lifts the line limit and sets item.isReplyContentExpanded, so later
        // binds of this item start unfolded.
        val textSeeMore = binding.tvFollowMore

        // 先设置隐藏
        if (item.isReplyContentExpanded) {
            // For an already expanded item, the measurement below always yields false, so the
            // button ends up GONE and the text unlimited.
            setVisible(textSeeMore)
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
        }

        // The measuring width is the screen width minus 24 dp and 10 dp, not the TextView's own
        // width, which is not known before the view has been laid out.
        val textWidth = MoeApplication.getContext().getScreenWidth() - intDpToPx(24) - intDpToPx(10)
        // DynamicLayout wraps the text with the TextView's paint at that width. For example, 7
        // lines while not expanded shows the button and clamps the text to 5 lines; 4 lines hides
        // the button and removes the limit.
        val shouldShowSeeMore = DynamicLayout(
            item.reviewContent,
            textContent.paint,
            textWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        ).lineCount > 5 && !item.isReplyContentExpanded

        // 设置是否显示查看更多按钮
        textSeeMore.visibility = if (shouldShowSeeMore) View.VISIBLE else View.GONE

        // 设置文本是否折叠
        if (textSeeMore.visibility == View.VISIBLE) {
            // 折叠文本至5行
            textContent.maxLines = 5
        } else {
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
        }
        // 设置展开查看更多的点击事件
        textSeeMore.setDebouncedClickListener(500L) {
            // 隐藏查看更多按钮
            setVisible(textSeeMore)
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
            // 记录展开状态
            item.isReplyContentExpanded = true
        }
    }

    /**
     * 根据正文行数和展开状态绑定查看更多事件
     */
    private fun bindContentSeeMore(item: ProductComment) {

        // Uses the same folding as bindReplySeeMore, applied to the main content and stored in
        // item.isContentExpanded. It runs only outside detail screens.
        val textContent = binding?.titleText ?: return
        val textSeeMore = binding.tvMore

        // 先设置隐藏
        if (item.isContentExpanded) {
            setVisible(textSeeMore)
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
        }

        val textWidth =
            MoeApplication.getContext().getScreenWidth() - intDpToPx(24) - intDpToPx(10)
        // This measures item.content at the same fixed width, independent of the text titleText
        // currently holds.
        val shouldShowSeeMore = DynamicLayout(
            item.content,
            textContent.paint,
            textWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        ).lineCount > 5 && !item.isContentExpanded

        // 设置是否显示查看更多按钮
        textSeeMore.visibility = if (shouldShowSeeMore) View.VISIBLE else View.GONE

        // 设置文本是否折叠
        if (textSeeMore.visibility == View.VISIBLE) {
            // 折叠文本至5行
            textContent.maxLines = 5
        } else {
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
        }
        // 设置展开查看更多的点击事件
        textSeeMore.setDebouncedClickListener(500L) {
            // 隐藏查看更多按钮
            setVisible(textSeeMore)
            // 不限制行数，显示全部内容
            textContent.maxLines = Int.MAX_VALUE
            // 记录展开状态
            item.isContentExpanded = true
        }
    }
}
