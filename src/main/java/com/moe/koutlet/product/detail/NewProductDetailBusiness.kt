/*
 * Helpers for the product detail screen: they build a share card image, drive the shipping block
 * of the collapsing header from a freight response, and move the banner's video into and out of a
 * draggable floating window. updateShippingSection decides which shipping views, purchase buttons
 * and stock markers show. updateShippingFee fills in the fee, free-shipping and delivery-time
 * text, and the strike-through it draws is cleared again by the section update. The floating
 * window is keyed by the tag "TAG_1" everywhere, and showFloatVideo creates one only when none
 * with that tag exists. floatVideoAllowed is state shared between showFloatVideo and the window's
 * close button.
 */
package com.moe.koutlet.product.detail

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import com.moe.koutlet.R
import com.moe.koutlet.constant.Const
import com.moe.koutlet.util.MediaFileHelper
import java.io.File
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.CollapsingHeaderBinding2
import com.lzf.easyfloat.EasyFloat
import app.storage.intDpToPx
import app.storage.setGoneIf
import app.storage.showView
import click.setDebouncedClickListener
import com.lzf.easyfloat.enums.SidePattern
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.product.entity.ProductFreightResponse
import com.moe.koutlet.widget.video.EmptyControlVideo
import format.PriceFormatter

object NewProductDetailBusiness {

    /**
     * The share card of the detail screen: the product image on a 375:469 card with the app logo
     * in the top left corner, saved to the theme image path. Null when the image cannot be loaded.
     */
    suspend fun createShareImage(activity: NewProductDetailActivity, url: String): File? {
        // A missing or already recycled image yields no file at all.
        val sharedPic = MediaFileHelper.loadBitmap(activity, url)
        if (sharedPic == null || sharedPic.isRecycled) return null
        val width = activity.resources.displayMetrics.widthPixels
        // The 375:469 ratio is kept in integer math: a 1080 px wide screen gives 1080 * 469 / 375
        // = 1350 px after truncation.
        val height = width * 469 / 375
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A null source rect stretches the whole product image over the card, so an image of
        // another ratio is distorted rather than cropped.
        canvas.drawBitmap(sharedPic, null, Rect(0, 0, width, height), null)
        val appIcon = BitmapFactory.decodeResource(activity.resources, R.mipmap.app_logo)
        // The logo box is 45 by 33 dp, placed 16 dp from the left and 14 dp from the top.
        canvas.drawBitmap(appIcon, null, Rect(intDpToPx(16), intDpToPx(14), intDpToPx(61), intDpToPx(47)), null)
        appIcon.recycle()
        val file = File(Const.buildThemeImagePath(activity))
        MediaFileHelper.saveBitmap(bitmap, file)
        // The card bitmap is recycled once saved, so the returned file is the only output; the
        // loaded product bitmap is left untouched.
        bitmap.recycle()
        return file
    }

    /**
     * Set true by showFloatVideo whenever a video is playing, and set false when the floating
     * window's close button is tapped.
     */
    private var floatVideoAllowed = true

    fun updateShippingSection(
        context: Context,
        binding: CollapsingHeaderBinding2,
        warehouseListResponse: ProductFreightResponse?,
        isBindAddress: Boolean,
        isShowFreight: Boolean
    ) {
        // With freight hidden, the whole shipping row goes and nothing else is touched, including
        // the purchase buttons.
        if (!isShowFreight) {
            binding.layoutShipping.clShippingFee.setGoneIf()
            return
        }

        // Without a bound address, the row shows only the add-address prompt and is disabled.
        if (!isBindAddress) {
            binding.layoutShipping.apply {
                clShippingFee.showView()
                clShippingFee.isEnabled = false
                tvFreeShipping.setGoneIf()
                tvRealShippingFee.setGoneIf()
                tvOriginShippingFee.setGoneIf()
                tvAddAddress.showView()
                tvWarehouse.setGoneIf()
                tvReceivedTime.setGoneIf()
            }
        } else {
            // Only warehouses with stock count; if none remain, or the response or its list is
            // null, the row is hidden.
            val actualWarehouses = warehouseListResponse?.warehouseExpressList?.filter {
                it.hasStock
            }
            if (actualWarehouses.isNullOrEmpty()) {
                binding.layoutShipping.clShippingFee.setGoneIf()
                return
            }

            binding.layoutShipping.apply {
                clShippingFee.showView()
                clShippingFee.isEnabled = true
                tvAddAddress.setGoneIf()
                tvWarehouse.showView()
                // The selected express decides the stock state for the submit bar and the
                // out-of-stock overlay; with no selected express, hasStock is false, so both
                // buttons are disabled while the sold-out icon stays hidden.
                val express = warehouseListResponse?.getSelectedExpress()

                // ✅ 检查库存并启用/禁用按钮
                val hasStock = express?.hasStock == true
                binding.submitBar.setAddCartEnable(hasStock)
                binding.submitBar.setBuyNowEnable(hasStock)
                binding.clWarehouseOut.visibility = if (hasStock) View.GONE else View.VISIBLE

                // 设置仓库名称
                tvWarehouse.text = express?.warehouseName

                // 显示或隐藏售罄图标
                ivSoldOut.visibility = if (express == null || hasStock) View.GONE else View.VISIBLE

                tvOriginShippingFee.showView()
                // 没有邮费时显示默认文案
                if (express?.freight == null) {
                    // Clearing the paint flags removes the strike-through that updateShippingFee
                    // may have set.
                    tvOriginShippingFee.setPaintFlags(0)
                    tvOriginShippingFee.invalidate()
                    tvOriginShippingFee.text = context.getString(StringIds.noShippingFee)
                }
            }
        }
    }

    fun updateShippingFee(
        context: Context,
        binding: CollapsingHeaderBinding2,
        response: ProductFreightResponse
    ) {
        // Only the selected express is read; each branch below returns once it has settled which
        // of the free, original and real fee views show.
        val express = response.getSelectedExpress()
        binding.layoutShipping.tvOriginShippingFee.showView()
        if (express?.freight != null) {
            binding.layoutShipping.tvOriginShippingFee.text =
                PriceFormatter.formatPrice(express.freight)
        }
        binding.layoutShipping.tvReceivedTime.showView()
        // 当预计到货时间为空时显示默认文案
        binding.layoutShipping.tvReceivedTime.text =
            if (express?.agingStr.isNullOrEmpty()) {
                context.getString(StringIds.noReceivedTime)
            } else {
                express?.agingStr
            }
        // With no free-shipping allowance, the fee is shown as is, and the free tag appears only
        // for a freight of exactly 0.
        if (response.maxPostageAmount == null || response.maxPostageAmount == 0) {
            binding.layoutShipping.tvFreeShipping.visibility =
                if (express?.freight == 0) View.VISIBLE else View.GONE
            binding.layoutShipping.tvRealShippingFee.setGoneIf()
            return
        }

        // A missing freight hides every fee view, overriding the showView call above.
        if (express?.freight == null) {
            binding.layoutShipping.tvFreeShipping.setGoneIf()
            binding.layoutShipping.tvOriginShippingFee.setGoneIf()
            binding.layoutShipping.tvRealShippingFee.setGoneIf()
            return
        }

        if (express.freight == 0) {
            binding.layoutShipping.tvFreeShipping.showView()
            binding.layoutShipping.tvRealShippingFee.setGoneIf()
            return
        }

        // 扣除包邮减免后的实际运费，最低为0
        val realShippingFee = (express.freight!! - response.maxPostageAmount).coerceAtLeast(0)
        binding.layoutShipping.tvFreeShipping.visibility =
            if (realShippingFee == 0) View.VISIBLE else View.GONE


        binding.layoutShipping.tvRealShippingFee.showView()
        // setFlags replaces all the paint flags rather than adding to them.
        binding.layoutShipping.tvOriginShippingFee.getPaint().setFlags(
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        )
        binding.layoutShipping.tvRealShippingFee.text = PriceFormatter.formatPrice(realShippingFee)
    }

    fun showFloatVideo(
        context: Context,
        llBanner: ViewGroup,
        llBannerFull: ViewGroup,
        banner: NewProductDetailBanner
    ) {
        // Only a playing video is moved into the floating window; otherwise any existing window is
        // closed.
        if (GSYVideoManager.instance().isPlaying) {
            floatVideoAllowed = true
            // 检查全屏视频是否已显示 - 不显示悬浮窗
            if (llBannerFull.visibility == View.VISIBLE) {
                return
            }

            // 悬浮窗已存在或不允许显示时不再创建
            if (EasyFloat.getFloatView("TAG_1") != null || !floatVideoAllowed) {
                return
            }

            val videoView = banner.videoView

            // showSmall supplies the view placed in the window; if the banner has no video view or
            // it returns null, no window is created.
            val floatVideo = videoView?.showSmall()

            val videoLayout = LayoutInflater.from(context).inflate(LayoutRes.floatVideo, null, false)

            floatVideo?.let { video ->
                EasyFloat
                    .with(context)
                    .setTag("TAG_1")
                    .setLayout(videoLayout) { view ->
                        bindFloatVideoView(video, llBanner, llBannerFull, banner, view)
                    }
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setGravity(Gravity.END , 0, intDpToPx(300))
                    .setDragEnable(true)
                    .registerCallback {
                        // Every dismissal, whether from the close button, a surface tap or
                        // dismissFloatVideo, tells the banner to hide its small video.
                        dismiss {
                            banner.hideSmallVideo()
                        }
                    }
                    .show()
                // The size is applied after show, giving a 90 by 160 dp window on the end side,
                // 300 dp down, that snaps to the nearer horizontal edge after a drag.
                EasyFloat.updateFloat("TAG_1", width = intDpToPx(90), height = intDpToPx(160))
            }

        } else {
            dismissFloatVideo()
        }
    }

    fun dismissFloatVideo() {
        // Does nothing when no window with the tag exists.
        val floatTag = EasyFloat.getFloatView("TAG_1")
        if (floatTag != null) {
            EasyFloat.dismiss("TAG_1")
        }
    }

    private fun bindFloatVideoView(
        floatVideo: EmptyControlVideo,
        llBanner: ViewGroup,
        llBannerFull: ViewGroup,
        banner: NewProductDetailBanner,
        floatView: View
    ) {
        val flVideo = floatView.findViewById<FrameLayout>(ResourceIds.flVideoContainer)
        // The video view is attached here, when EasyFloat builds the window from the inflated
        // layout.
        flVideo.addView(floatVideo)

        val ivClose = floatView.findViewById<View>(ResourceIds.ivClose)
        // Closing pauses the video, marks the floating window as not allowed, and returns the
        // banner inline; both containers are cleared first so the banner ends up with a single
        // parent.
        ivClose.setDebouncedClickListener(500) {
            floatVideo.onVideoPause()
            floatVideoAllowed = false
            EasyFloat.dismiss("TAG_1")
            llBanner.removeAllViews()
            llBannerFull.removeAllViews()
            llBanner.addView(banner)
        }

        // Tapping the video opens it full size: the banner switches to preview mode and moves into
        // the full container, which is then shown, and while that container is visible
        // showFloatVideo creates no window.
        floatVideo.setOnSurfaceContainerClicked {
            EasyFloat.dismiss("TAG_1")
            banner.setPreviewMode(true)
            llBanner.removeAllViews()
            llBannerFull.removeAllViews()
            llBannerFull.addView(banner)
            llBannerFull.visibility = View.VISIBLE
        }
    }
}
