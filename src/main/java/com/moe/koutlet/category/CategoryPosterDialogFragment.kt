/*
 * Shows a full-screen poster for a CategoryPosterEntity passed in the fragment arguments, and can
 * save that poster as an image. onCreateView inflates the binding that every other method reads,
 * and onViewCreated then sizes the window before initView wires the clicks and initData fills the
 * views. initData shows the banner, the user's avatar and name, an invite-code line, and a QR code
 * of the entity's share URI, built by generateQRCode from a logo fetched through FrescoLoader.
 * Download renders the poster container to a bitmap, writes it to a cache PNG, copies it to the
 * gallery, opens PosterPreviewActivity and closes the dialog. Permission results are passed on to
 * handlePermissionResult.
 */
package com.moe.koutlet.category

import android.graphics.Bitmap
import android.graphics.Color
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
import com.moe.base.widget.MoeToast
import com.moe.image.FrescoLoader
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.category.entity.CategoryPosterEntity
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.me.zensanex.PosterPreviewActivity
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.checkPermissions
import com.moe.uibase.dialog.BaseDialogFragment
import androidx.core.content.ContextCompat
import app.databinding.CardGridBinding
import extensions.intDpToPx
import extensions.openAppSettings
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QRCodeHelper

class CategoryPosterDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: CardGridBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is stretched to full screen on a transparent background, so the root view
        // fills the screen and its tap handler covers the whole area around the poster.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes = params as WindowManager.LayoutParams

        initView()
        initData()
    }

    private fun initView() {
        binding.ivClose.setDebouncedClickListener(500) {
            dismissAllowingStateLoss()
        }
        binding.ivDownload.setDebouncedClickListener(500) {
            downloadPosterInner()
        }

        // This empty handler takes taps on the poster itself so they do not reach the root
        // handler, which would dismiss the dialog.
        binding.flPoster.setDebouncedClickListener(500) {
            // do nothing
        }

        binding.root.setDebouncedClickListener(500) {
            dismissAllowingStateLoss()
        }
    }

    private fun downloadPosterInner(){
        // On API 29 and above the save starts at once; older versions go through
        // checkAndDownloadPoster instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadPoster();
        } else {
            checkAndDownloadPoster();
        }
    }

    /**
     * Turns FrescoLoader's callback into a suspend result. The logo is loaded at 17dp square, then
     * a 74dp QR code in qrCodeColor is built on the IO dispatcher with that logo. Either callback
     * completes the deferred, and that resumes the await below. A failed load, or an exception
     * from QRCodeHelper, gives null.
     */
    private suspend fun generateQRCode(shareText: String): Bitmap? {
        val deferred = CompletableDeferred<Bitmap?>()
        return try {
             com.moe.image.FrescoLoader.getBitmap(
                "res://com.moe/${ResourceIdsPrimary.qrCodeLogo}", requireContext(), 17.intDpToPx(), 17.intDpToPx(),
                object : com.moe.image.FrescoLoader.BitmapListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        lifecycleScope.launch (Dispatchers.IO) {
                            context?.let { ctx ->
                                val qrCode = try {
                                    QRCodeHelper.generateQRCode(
                                        shareText,
                                        74.intDpToPx(),
                                        ContextCompat.getColor(ctx, ResIdsSetOne.qrCodeColor),
                                        bitmap
                                    )
                                } catch (e: Exception) {
                                    null
                                }

                                deferred.complete(qrCode)
                            }
                        }
                    }

                    override fun onFail() {
                        deferred.complete(null)
                    }
                })
            deferred.await()
        }catch (e: Exception) {
            null
        }

    }

    private fun initData() {
        // Reads the same key that newInstance writes; if the entity is missing, every view keeps
        // its layout defaults.
        arguments?.getParcelable<CategoryPosterEntity>("product")?.let {
            // 设置商品图示
             binding.avatarView.setImageURI(it.bannerImg)
            // 设置头像和用户名，标题
            val userInfo = Const.userInfo.value

            binding.thumbView.setImageURI(userInfo.headImgUrl)
            // Falls back to a fixed label when the user has no name.
            binding.subtitleText.text = userInfo.userName ?: "99k Outlet"
            // 生成二维码
            lifecycleScope.launch {
                val shareText = it.shareUri.toString()
                val qrCode = generateQRCode(shareText)
                binding.badgeImage.setImageBitmap(qrCode)
            }

            // 邀请码
            if (Const.userInfo.value.inviteCode.isNullOrEmpty()) {
                binding.titleText.text = getString(StringIds.inviteCodeEmpty)
            } else {
                binding.titleText.text = getString(StringIds.inviteCodeFormat, Const.userInfo.value.inviteCode)
            }
        }
    }

    /**
     * A loading dialog stays up while the file work runs on IO. The matching dismiss happens only
     * in the final Main block.
     */
    fun downloadPoster(){
        showLoadingDialog();
        lifecycleScope.launch (Dispatchers.IO) {

            // Views may only be drawn on the main thread, so the capture switches to Main and
            // returns the bitmap to the IO coroutine.
            val bitmap = withContext(Dispatchers.Main) { binding.flPoster.drawToBitmap() }
            //创建一个文件保存Bitmap
            val file = File(
                Const.buildCachePath(
                    requireContext(),
                    "poster",
                    "png"
                )
            )
            // The bitmap is first written to the cache file. The gallery copy then takes a name
            // built from the current time in milliseconds with a .png suffix, so repeated saves
            // get separate names.
            MediaFileHelper
                .saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)
            MediaFileHelper.saveToGallery(
                requireContext(),
                file,
                "${System.currentTimeMillis()}.png"
            )
            // The toast, dismiss, preview launch and close run back on Main. The preview gets the
            // cache file's path, not the gallery copy.
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(
                    MoeApplication.getInstance(),
                    getString(StringIds.posterSaved)
                )
                dismissLoadingDialog();
                PosterPreviewActivity.start(requireActivity(), file.absolutePath)
                dismissAllowingStateLoss()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions are re-checked against the application context, and the outcome is
        // handed on together with the request code.
        handlePermissionResult(requestCode, checkPermissions(MoeApplication.getInstance(), permissions))
    }

    /**
     * Used when storage permission can no longer be requested. One dialog action opens the app's
     * system settings and the other shows a save-failed toast.
     */
    fun onNeverAskPermission() {
        NewCommonDialog.createStoragePermissionDialog(requireContext(),{
            openAppSettings(requireContext())
        },{
            MoeToast.showShortToast(MoeApplication.getInstance(), "Save Failed")
        }).show()
    }

    fun onPermissionDenied() {
        MoeToast.showShortToast(MoeApplication.getInstance(), "Save Failed")
    }

    companion object {
        private const val EXTRA_PRODUCT = "product"

        /**
         * Stores the entity under EXTRA_PRODUCT, whose value matches the literal key that initData
         * reads.
         */
        fun newInstance(entity: CategoryPosterEntity): CategoryPosterDialogFragment {
            return CategoryPosterDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PRODUCT, entity)
                }
            }
        }

    }

}
