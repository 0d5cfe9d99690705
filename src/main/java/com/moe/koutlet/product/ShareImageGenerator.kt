/*
 * Builds a product share image: it loads the picture at url, stretches it over a screen-wide
 * canvas, draws the app logo near the top-left corner, renders the price layout offscreen and
 * draws it along the bottom edge. It then saves the result to a file, stores that file on the
 * activity and passes it to onCallback. If the source picture cannot be loaded or is already
 * recycled, onCallback receives null and nothing is drawn.
 */
package com.moe.koutlet.product

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.core.view.drawToBitmap
import extensions.contextDpToPx
import extensions.dpToPixels
import extensions.getScreenDensity
import extensions.getScreenWidth
import extensions.setGone
import extensions.showView
import price.toPriceCurrencyFormat
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.constant.Const
import com.moe.koutlet.util.MediaFileHelper
import java.io.File

suspend fun ProductDetailActivity.generateShareImage(url: String, onCallback: (File?) -> Unit) {
    val sharedPic = MediaFileHelper.loadBitmap(this, url)
    if (sharedPic == null || sharedPic.isRecycled) {
        onCallback(null)
        return
    }
    val width = MoeApplication.context.getScreenWidth()
    // Integer math keeps a 375:469 ratio; a 1080-pixel width gives 506520 / 375 = 1350.
    val height = (width * 469) / 375
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val dpi = MoeApplication.context.getScreenDensity()
    // The density multiplier times 160 gives dots per inch, for example 2.75 becomes 440; every
    // bitmap drawn here gets this same density.
    val dpiRealScreen = (dpi * 160).toInt()
    bitmap.density = dpiRealScreen

    val canvas = Canvas(bitmap)
    sharedPic.density = dpiRealScreen
    // A null source rect draws the whole picture, stretched to fill the canvas without keeping its
    // own aspect ratio.
    canvas.drawBitmap(sharedPic, null, Rect(0, 0, width, height), null)

    val appIcon = BitmapFactory.decodeResource(resources, R.mipmap.app_logo)
    appIcon.density = dpiRealScreen
    // The logo box spans from 16,14 to 61,47 dp, so it is 45 by 33 dp.
    canvas.drawBitmap(
        appIcon,
        null,
        Rect(
            dpToPixels(16, MoeApplication.context),
            dpToPixels(14, MoeApplication.context),
            dpToPixels(61, MoeApplication.context),
            dpToPixels(47, MoeApplication.context)
        ),
        null
    )
    appIcon.recycle()

    val priceLayoutHeight = contextDpToPx(61)

    val priceView = View.inflate(this, R.layout.fragment_product_detail_price, null)
    // With no product entity the view is never measured or laid out, so isLaidOut stays false
    // below and no price strip is drawn.
    viewModel.stateFlow.value.productDetailEntity?.let { productDetailEntity ->
        val price = priceView.findViewById<TextView>(R.id.tv_price)
        val originalPrice = priceView.findViewById<TextView>(R.id.tv_original_price)
        originalPrice.paint.apply {
            this.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or android.graphics.Paint.ANTI_ALIAS_FLAG
        }
        price.text = productDetailEntity.displayPrice.toPriceCurrencyFormat()
        originalPrice.text = productDetailEntity.pro?.yprice.toPriceCurrencyFormat()
        // The struck-through original price shows only when it differs from the display price.
        if (productDetailEntity.displayPrice == productDetailEntity.pro?.yprice) {
            setGone(originalPrice)
        } else {
            showView(originalPrice)
        }
        priceView.measure(
            View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(priceLayoutHeight, View.MeasureSpec.EXACTLY)
        )
        priceView.layout(
            0, 0, priceView.measuredWidth, priceView.measuredHeight
        )
    }
    soldOutView = priceView

    val soldOutViewBitmap = soldOutView?.takeIf { it.isLaidOut }?.drawToBitmap(Bitmap.Config.ARGB_8888)
    if (soldOutViewBitmap != null) {
        soldOutViewBitmap.density = dpiRealScreen
        val matrix = Matrix()
        // Moves the strip down by the canvas height minus the strip height; a 1350-pixel canvas
        // with a 168-pixel strip puts its top at 1182.
        matrix.postTranslate(0f, (height - priceLayoutHeight).toFloat())
        canvas.drawBitmap(soldOutViewBitmap, matrix, null)
        soldOutViewBitmap.recycle()
    }

    val shareImageFile = File(Const.buildThemeImagePath(this))
    MediaFileHelper.saveBitmap(bitmap, shareImageFile)
    bitmap.recycle()
    this.shareImageFile = shareImageFile

    // The callback runs only after the bitmap has been saved and recycled.
    onCallback(shareImageFile)
}
