/*
 * Shows a full-screen dialog that draws a product poster and can save it as an image. newInstance
 * puts the ProductPosterEntity into the fragment arguments. onViewCreated sizes the window, then
 * initView wires the buttons and initData fills the poster from the product and Const.userInfo.
 * initData also builds a QR code for the product's firebaseUri, with a small icon placed over it.
 * The download button calls downloadPoster directly on Android Q and above, and
 * checkAndDownloadPoster below that.
 */
package com.moe.koutlet.dialog.poster

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import click.setDebouncedClickListener
import app.databinding.ProfileCardBinding5
import format.PriceFormatter
import qrcode.QrCodeUtils
import utils.intDpToPx
import utils.openAppSettings
import com.moe.base.widget.MoeToast
import com.moe.image.FrescoLoader
import com.moe.koutlet.ImgParams
import com.moe.koutlet.StringIds
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.poster.entity.ProductPosterEntity
import com.moe.koutlet.index.me.zensanex.PosterPreviewActivity
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.checkPermissions
import com.moe.uibase.dialog.BaseDialogFragment
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductPosterDialog : BaseDialogFragment() {
    private lateinit var binding: ProfileCardBinding5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileCardBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the attributes, changing them and assigning them back is what makes the window
        // use the full-screen size. If the window is non-null, its attributes are too, so the cast
        // holds. The transparent background means only the layout's own drawing is visible.
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (window != null) {
            window.attributes = params as WindowManager.LayoutParams
        }
        // Both calls use binding, so they must run after onCreateView has set it.
        initView()
        initData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant state is checked again with checkPermissions instead of being read from
        // grantResults. Null entries are dropped first. The result goes to handlePermissionResult
        // with the original requestCode.
        val permissionsResult = checkPermissions(
            MoeApplication.globalContext,
            permissions.filterNotNull().toTypedArray()
        )
        handlePermissionResult(
            requestCode,
            permissionsResult
        )
    }

    fun onNeverAskPermission() {
        // The positive action opens the app's settings page. The negative action only tells the
        // user that the save failed.
        NewCommonDialog.createStoragePermissionDialog(
            requireContext(),
            {
                openAppSettings(requireContext())
            },
            {
                MoeToast.showShortToast(MoeApplication.globalContext, "Save Failed")
            }
        ).show()
    }

    fun onPermissionDenied() {
        MoeToast.showShortToast(MoeApplication.globalContext, "Save Failed")
    }

    private fun downloadPosterInner() {
        // From API 29 (Q) the save goes straight to downloadPoster without a storage-permission
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadPoster()
        } else {
            checkAndDownloadPoster()
        }
    }

    /**
     * Turns Fresco's callback into a suspend call through a CompletableDeferred. A 17dp square
     * icon is loaded, then a 74dp black QR code with that icon is built on the IO dispatcher. A
     * load failure, a generation error or any exception around the wait gives null.
     */
    private suspend fun generateQRCode(uriString: String?): Bitmap? {
        return try {
            val deferred = CompletableDeferred<Bitmap?>()

            FrescoLoader.getBitmap(
                "res://com.moe/${ImgParams.IC_FEATURED}",
                requireContext(),
                17.intDpToPx(),
                17.intDpToPx(),
                object : FrescoLoader.BitmapListener {
                    override fun onSuccess(bitmap: Bitmap) {
                        // 在后台线程中执行二维码生成
                        lifecycleScope.launch(Dispatchers.IO) {
                            val qrBitmap = try {
                                QrCodeUtils.generateQRCode(
                                    uriString,
                                    74.intDpToPx(),
                                    Color.BLACK,
                                    bitmap
                                )
                            } catch (e: Exception) {
                                null
                            }
                            deferred.complete(qrBitmap)
                        }
                    }
                    override fun onFail() {
                        deferred.complete(null)
                    }
                })

            // Suspends the caller until onSuccess or onFail completes the deferred.
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // If the arguments or the product are missing, the views keep the values they were
            // inflated with.
            val product = bundle.getParcelable<ProductPosterEntity>(EXTRA_PRODUCT)
            if (product != null) {
                binding.apply {
                    val discountPrice = product.discountPrice
                    imageFour.setImageURI(product.productImg)
                    subtitleText.text = PriceFormatter.formatPrice(discountPrice)
                    nameText.apply {
                        text = PriceFormatter.formatPrice(product.originPrice)
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        // The struck-through original price appears only when it differs from the
                        // discount price. For example, 10 against 8 shows both prices, while 8
                        // against 8 hides this view.
                        visibility = if (product.discountPrice != product.originPrice) View.VISIBLE else View.GONE
                    }
                    // The coin count is shown with a plus sign, so 50 becomes "+50".
                    titleText.text = "+" + product.coins
                    countText.text = product.productName
                    val userInfo = Const.userInfo.value
                    imageSix.setImageURI(userInfo.headImgUrl)
                    statusText.text = userInfo.userName ?: "Sample Store"

                    // This runs on the main dispatcher, so setImageBitmap runs on the UI thread
                    // once generateQRCode resumes. A null result leaves the QR view empty.
                    lifecycleScope.launch {
                        val qrBitmap = generateQRCode(product.firebaseUri.toString())
                        iconFive.setImageBitmap(qrBitmap)
                    }
                    // A null or empty invite code selects the no-code text. Otherwise the code is
                    // formatted into inviteCodeText.
                    if (Const.userInfo.value.inviteCode.isNullOrEmpty()) {
                        binding.timeText.text = getString(StringIds.noInviteCodeText)
                    } else {
                        binding.timeText.text = getString(StringIds.inviteCodeText, Const.userInfo.value.inviteCode)
                    }
                }
            }
        }
    }

    private fun initView(){
        binding.apply {
            //关闭
            ivClose.setDebouncedClickListener(500L) {
                this@ProductPosterDialog.dismissAllowingStateLoss()
            }
            //下载
            ivDownload.setDebouncedClickListener(500L) {
                downloadPosterInner()
            }

            //拦截
            flPoster.setDebouncedClickListener(500L) {

            }

            // Taps outside the poster reach root and close the dialog. Taps on the poster itself
            // are consumed by flPoster's empty listener above.
            root.setDebouncedClickListener(500L) {
                this@ProductPosterDialog.dismissAllowingStateLoss()
            }
            avatarImage.setImageURI(ImgParams.IC_LOGO)
            avatarImage.setRadius(
               Color.WHITE, 0, 10.intDpToPx()
            )
            avatarImage.setPlaceHolderImage(null)
        }
    }

    /**
     * Shows the loading dialog, then does the file work on the IO dispatcher. Only the view
     * snapshot and the final UI steps switch to the main thread.
     */
    fun downloadPoster() {
        showLoadingDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            //将海报内容生成Bitmap
            val bitmap = withContext(Dispatchers.Main) { binding.flPoster.drawToBitmap() }
            //定义一下文件路径
            val fileName = Const.buildCachePath(requireContext(), "poster", "png")
            // The PNG is written to this cache file first. The same file is then copied into the
            // gallery and its path is passed to the preview screen.
            val file = File(fileName)
            //将bitmap保存到指定的文件路径
            MediaFileHelper.saveBitmap(
                bitmap,
                file,
                Bitmap.CompressFormat.PNG
            )

            //保存到相册
            MediaFileHelper.saveToGallery(
                requireContext(),
                file,
                "${System.currentTimeMillis()}.png"
            )

            // The toast, the loading dismissal, the preview launch and the dialog dismissal all
            // touch UI or the activity, so they run on the main thread.
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(
                    MoeApplication.globalContext, getString(
                        StringIds.saveSuccessText
                    )
                )
                dismissLoadingDialog()
                // The preview starts before this dialog is dismissed, while requireActivity can
                // still return the host activity.
                PosterPreviewActivity.start(
                    requireActivity(),
                    file.absolutePath,
                    "product details"
                        )
                    this@ProductPosterDialog.dismissAllowingStateLoss()
            }
        }
    }

    companion object {

        /**
         * initData reads the product back from the arguments with this same key.
         */
        private const val EXTRA_PRODUCT = "product"


        /**
         * The product is stored in the arguments rather than a field, so it is still available
         * when the fragment is recreated.
         */
        fun newInstance(product: ProductPosterEntity): ProductPosterDialog {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PRODUCT, product)
            val fragment = ProductPosterDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
