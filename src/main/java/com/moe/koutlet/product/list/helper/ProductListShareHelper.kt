/*
 * Builds and sends a share of the current product category. If the view model holds a share image,
 * it is loaded, stretched onto a canvas the width of the screen and 112dp tall, stamped with a
 * logo at the top left, and saved to a file before the link is requested. If it holds none, the
 * link is requested at once. The link query comes from view model state and the user's invite code
 * and is shortened through ShareUtil. The result either opens a poster dialog (type 11) or goes to
 * ShareUtil.share, which is then followed by the listener. The context must be a
 * NewProductListActivity, since it is cast for its lifecycle scope and fragment manager.
 */
package com.moe.koutlet.product.list.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import extensions.getScreenDensity
import extensions.getScreenWidth
import extensions.intDpToPx
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.category.CategoryPosterDialogFragment
import com.moe.koutlet.category.entity.CategoryPosterEntity
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.list.viewModel.NewProductListViewModel
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.ShareUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ProductListShareHelper {

    /**
     * 生成商品列表分享图片
     */
    private fun generateProductShareImg(context: Context, url: String, onCallback: (File?) -> Unit) {
        (context as NewProductListActivity).lifecycleScope.launch {

            // All drawing and the file write run on the IO dispatcher, so onCallback is invoked
            // from that background context on both the null and the success paths.
            withContext(Dispatchers.IO) {
                val bitmap =
                    MediaFileHelper.loadBitmap(context, url)
                // A missing or recycled source still calls onCallback with null, so sharing goes
                // ahead without a local image path.
                if (bitmap == null || bitmap.isRecycled) {
                    onCallback(null)
                    return@withContext
                }

                val width: Int = getScreenWidth(MoeApplication.context)
                // The width follows the screen and the height is fixed, so the source is stretched
                // to this box whatever its aspect ratio; on a 1080px screen at density 3 the box
                // is 1080 by 336.
                val height = 112.intDpToPx()

                val resultBitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // At density 3.0 this gives 480, and that value is assigned to the result, source
                // and logo bitmaps alike.
                val dpi = (getScreenDensity(MoeApplication.context) * 160).toInt() //160的倍数因该与匹配传进来的bitmap
                resultBitmap.density = dpi

                //画布
                val canvas = Canvas(resultBitmap)
                //将第一个bitmap画到新的画布上
                bitmap.density = dpi
                canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)

                //分享图上的logo
                val logoBitmap = BitmapFactory.decodeResource(
                    (context as NewProductListActivity).resources,
                    ResourceIdsPrimary.logo
                )
                logoBitmap.density = dpi
                // The logo box spans 16 to 61dp across and 14 to 47dp down, a 45 by 33dp area.
                canvas.drawBitmap(
                    logoBitmap, null, Rect(
                        16.intDpToPx(),
                        14.intDpToPx(),
                        61.intDpToPx(),
                        47.intDpToPx()
                    ), null
                )
                // The logo is recycled once drawn and the result once saved, so neither may be
                // touched after these calls.
                logoBitmap.recycle()

                //写图片
                val imgFile = File(Const.buildThemeImagePath(context))
                MediaFileHelper.saveBitmap(resultBitmap, imgFile)
                resultBitmap.recycle()

                // The saved file's absolute path becomes the local image path passed to share.
                onCallback.invoke(imgFile)
            }
        }
    }

    private fun share(
        context: Context,
        subCategoryId: Int?,
        viewModel: NewProductListViewModel,
        shareEntity: ShareEntity,
        description: String,
        localImageUrl: String?,
        imgUrl: String?,
        listener: () -> Unit
    ) {
        // A null or empty invite code becomes an empty string, so the query carries inviteCode=
        // with no value.
        val inviteCodeText =
            if (Const.userInfo.value.inviteCode.isNullOrEmpty()) "" else Const.userInfo.value.inviteCode

        // For example, categoryId 5, title Shoes and isTag true with no invite code give
        // cId=5&name=Shoes&isTag=1&inviteCode=&showCategories=1.
        var url = "cId=" + viewModel.state.value.categoryId +
                "&name=" + viewModel.state.value.title +
                "&isTag=${if (viewModel.state.value.isTag) 1 else 0}" +
                "&inviteCode=" + inviteCodeText +
                "&showCategories=1"

        if (subCategoryId != null) {
            // Added only when non-null; a value of 12 appends &subcategoryId=12.
            url += "&subcategoryId=" + subCategoryId
        }

        // The query is appended to the description and also passed as extraInfo. On failure only a
        // toast appears and the listener is not called.
        ShareUtil.getShortenLongLink(
            1003,
            description = description + url,
            imgUrl = imgUrl,
            extraInfo = url,
            onFailedCallback = {
                MoeToast.showShortToast(
                    context,
                    "get dynamic link error."
                )
            },
            callback = {
                if (shareEntity.type == 11) {
                    // Type 11 shows a poster built from the share image and the shortened link,
                    // and the listener is not called on this branch.
                    CategoryPosterDialogFragment.newInstance(
                        CategoryPosterEntity(
                            viewModel
                                .state.value.shareImg, it
                        )
                    )
                        .show(
                            (context as NewProductListActivity)
                                .supportFragmentManager,
                            "CategoryPosterDialogFragment"
                        )
                } else {
                    // Every other type gets the local file path, which may be null, plus the
                    // shortened link, and then the listener runs.
                    ShareUtil.share(
                        shareEntity,
                        context as Activity,
                        description,
                        localImageUrl,
                        it,
                        "Product Category"
                    )

                    listener()
                }
            }
        )
    }

    /**
     * 分享专辑
     */
    fun shareCategory(
        context: Context,
        subCategoryId: Int?,
        viewModel: NewProductListViewModel,
        shareEntity: ShareEntity,
        listener: () -> Unit
    ) {
        // Unlike in share, a non-empty code gets a trailing newline, so the description ends with
        // the code on its own line.
        val inviteCodeText = if (Const.userInfo.value.inviteCode.isNullOrEmpty())
            "" else Const.userInfo.value.inviteCode + "\n"
        val description = "Explore 99k Outlet ${viewModel.state.value.title}! " +
                context.getString(StringIds.shareCategoryText) +
                "\n" + context.getString(StringIds.inviteCodeLabel) + ": " + inviteCodeText

        val shareImg = viewModel.state.value.shareImg
        // With no share image, image generation is skipped and share receives null for both the
        // local path and the remote image URL.
        if (shareImg.isEmpty()) {
            share(
                context,
                subCategoryId,
                viewModel,
                shareEntity,
                description,
                null,
                null,
                listener
            )
        } else {
            // The generated file's path, or null if loading failed, is the local image, while the
            // original shareImg URL is passed as imgUrl.
            generateProductShareImg(context, shareImg) {
                share(
                    context,
                    subCategoryId,
                    viewModel,
                    shareEntity,
                    description,
                    it?.absolutePath,
                    shareImg,
                    listener
                )
            }
        }
    }

}
