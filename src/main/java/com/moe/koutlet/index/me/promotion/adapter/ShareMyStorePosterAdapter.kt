/*
 * Shows the pages of a banner carousel that lets the signed-in user share a store poster. Each
 * page has a rounded poster image loaded with Glide, and up to two product cards parsed from the
 * products JSON string. It also shows the user's avatar, name and invite code, plus a QR code for
 * the poster's link made off the main thread. The QR code is built by loading a small placeholder
 * bitmap through FrescoLoader and handing it to QRCodeHelper, with a CompletableDeferred turning
 * that callback into a suspending result. Taps on the download icon and on the whole page are
 * debounced and passed to the constructor's callbacks.
 */
package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.moe.image.FrescoLoader
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.promotion.entity.ShareMyStorePoster
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import com.moe.uibase.utils.JsonUtils
import com.youth.banner.adapter.BannerAdapter
import pricing.PriceFormatter
import qrcode.QRCodeHelper
import java.math.BigDecimal
import java.math.RoundingMode
import app.databinding.ProfileBinding2
import app.storage.intDpToPx
import app.ui.click2.setDebouncedClickListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The products string is parsed again on every bind, and it is the same for each page, so all
 * pages show the same product cards. Only the poster image and QR link come from each
 * ShareMyStorePoster.
 */
class ShareMyStorePosterAdapter(
    private val context: Context,
    datas: List<ShareMyStorePoster>,
    private val products: String,
    private val onClickDownload: ((View) -> Unit),
    private val onClickItem: ((View) -> Unit),
) : BannerAdapter<ShareMyStorePoster, RecyclerView.ViewHolder>(datas) {


    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: ShareMyStorePoster?,
        position: Int,
        size: Int
    ) {
        // Holders made by onCreateHolder are always VH; a null data is dropped inside bind.
        if (holder is VH) {
            holder.bind(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ProfileBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent ,
            false
        )
        return VH(binding)
    }


    /**
     * Returns null when the placeholder fails to load or QR generation throws, so the badge is
     * then set to a null bitmap.
     */
    private suspend fun generateQRCode(context: Context, uriString: String): Bitmap? {
        try {
            val deferred = CompletableDeferred<Bitmap?>()
            val placeholderUri = "res://com.moe/${ResourceIdsPrimary.qrPlaceholderId}"

            // The placeholder is decoded at 15dp square and passed to QRCodeHelper, which receives
            // it as its last argument.
            FrescoLoader.getBitmap(placeholderUri, context, 15.intDpToPx(), 15.intDpToPx(), object :
                FrescoLoader.BitmapListener {
                override fun onFail() {
                    deferred.complete(null)
                }

                override fun onSuccess(bitmap: Bitmap?) {
                    // QR encoding is moved onto Dispatchers.Default rather than run on the thread
                    // that delivers the Fresco callback.
                    CoroutineScope(Dispatchers.Default).launch {
                        val qrBitmap = try { QRCodeHelper.generateQRCode(uriString, 60.intDpToPx(), Color.BLACK, bitmap) } catch (e: Exception) { null }
                        deferred.complete(qrBitmap)
                    }
                }
            })
            // Suspends until onFail or onSuccess completes the deferred.
            return deferred.await() // Wait for the result
        } catch (e: Exception) {
            return null
        }
    }

    inner class VH(private val binding: ProfileBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder so a rebind of a recycled holder cancels the earlier QR job before it
         * can write an older poster's code into badgeIcon.
         */
        private var qrJob: Job? = null
        fun bind(data: ShareMyStorePoster?) {
            data ?: return
            val datas = JsonUtils.listFromJson(products,TaskHallBean::class.java)
            // A null or empty parse result hides the product area. With more than two products no
            // branch runs, so the card visibility left from the layout or an earlier bind stays.
            if(datas.isNullOrEmpty()){
                binding.clProduct.visibility = View.GONE
            }else if(datas.size==1){
                val topProduct = datas[0]
                binding.clProduct.visibility = View.VISIBLE
                binding.clItem1.visibility = View.VISIBLE
                binding.clItem2.visibility = View.GONE
                binding.avatarImage.setImageURI(topProduct.imgurl)
                binding.levelText.text = topProduct.productTitle

                // No discount: show the sale price; otherwise the percentage off
                binding.followText.text = if(topProduct.discount == 0.0) {
                    "${PriceFormatter.formatPrice(topProduct.money!!)}"
                } else {
                    "${BigDecimal.TEN.subtract(BigDecimal.valueOf(topProduct.discount)).movePointRight(1).setScale(0, RoundingMode.CEILING).toInt()}%OFF"
                }
                val price = topProduct.price ?: 0
                // A positive afterDiscount is shown as the price; otherwise the price field is
                // used, or 0 when it is null.
                if ((topProduct.afterDiscount ?: 0) > 0){
                    binding.likesText.text = "${PriceFormatter.formatPrice((topProduct.afterDiscount ?: 0))}"
                } else {
                    binding.likesText.text = "${PriceFormatter.formatPrice(price)}"
                }
            }else if(datas.size==2){
                val topProduct = datas[0]
                val bottomProduct = datas[1]
                binding.clProduct.visibility = View.VISIBLE
                binding.clItem1.visibility = View.VISIBLE
                binding.clItem2.visibility = View.VISIBLE
                binding.avatarImage.setImageURI(topProduct.imgurl)
                binding.levelText.text = topProduct.productTitle
                // The discount is read on a ten-point scale and shown as a rounded-up percent off.
                // For example, 8.5 gives 10 − 8.5 = 1.5, then 15, so the text is 15%OFF. And 7.25
                // gives 2.75, then 27.5, which rounds up to 28%OFF.
                binding.followText.text = if(topProduct.discount == 0.0) {
                    "${PriceFormatter.formatPrice(topProduct.money!!)}"
                } else {
                    "${BigDecimal.TEN.subtract(BigDecimal.valueOf(topProduct.discount)).movePointRight(1).setScale(0, RoundingMode.CEILING).toInt()}%OFF"
                }
                val price = topProduct.price ?: 0
                if ((topProduct.afterDiscount ?: 0) > 0){
                    binding.likesText.text = "${PriceFormatter.formatPrice((topProduct.afterDiscount ?: 0))}"
                } else {
                    binding.likesText.text = "${PriceFormatter.formatPrice(price)}"
                }

                // The second card follows the same price and discount rules, using the bottom
                // product and its own views.
                binding.coverImage.setImageURI(bottomProduct.imgurl)
                binding.tagText.text = bottomProduct.productTitle
                binding.fansText.text =
                    if (bottomProduct.discount == 0.0) {
                        "${PriceFormatter.formatPrice(bottomProduct.money!!)}"
                    } else {
                        "${BigDecimal.TEN.subtract(BigDecimal.valueOf(bottomProduct.discount)).movePointRight(1).setScale(0, RoundingMode.CEILING).toInt()}%OFF"
                    }


                val bottomProductPrice = bottomProduct.price ?: 0
                if ((bottomProduct.afterDiscount ?: 0) > 0) {
                    binding.postsText.text = "${PriceFormatter.formatPrice((bottomProduct.afterDiscount ?: 0))}"
                } else {
                    binding.postsText.text = "${PriceFormatter.formatPrice(bottomProductPrice)}"
                }
            }
            // Glide.with(view) ties the request to the view's lifecycle; the 10dp rounded corners
            // are applied after the center crop.
            Glide.with(binding.iconOne)
                .load(data.posterImg)
                .placeholder(com.moe.image.R.drawable.placeholder) // Optional placeholder
                .centerCrop() // Scale to fill and crop
                .apply(RequestOptions().transform(RoundedCorners(10.intDpToPx())))
                .into(binding.iconOne)
            qrJob?.cancel()
            qrJob = CoroutineScope(Dispatchers.Default).launch {
                val bitmap = generateQRCode(context, data.firebaseUri)
                // ImageView setters must run on the main thread, so the result is posted back
                // there.
                withContext(Dispatchers.Main) {
                    binding.badgeIcon.setImageBitmap(bitmap)
                }
            }
            binding.thumbImage.clearOverlayColor(true)
            Const.userInfo.value.headImgUrl.let { it ->
                binding.thumbImage.setImageURI(it)
            }
            // When userName is null the shop name falls back to the literal text.
            binding.locationText.text = Const.userInfo.value.userName ?: "Demo Shop"
            // A null or empty invite code shows the noInviteCode string; otherwise the code is
            // filled into the inviteCodeFormat string.
            if (Const.userInfo.value.inviteCode.isNullOrEmpty()) {
                binding.inviteCodeText.text = itemView.context.getString(StringIds.noInviteCode)
            } else {
                binding.inviteCodeText.text = itemView.context.getString(StringIds.inviteCodeFormat, Const.userInfo.value.inviteCode)
            }

            // Both listeners ignore repeat taps within 500 ms. They pass clPoster to the callback,
            // not the view that was tapped.
            binding.ivDownload.setDebouncedClickListener(500L) {
                onClickDownload(binding.clPoster)
            }
            binding.root.setDebouncedClickListener(500L) {
                onClickItem(binding.clPoster)
            }
        }
    }
}
