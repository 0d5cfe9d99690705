/*
 * Shows a swipeable gallery of share posters passed in through an intent extra, with each poster
 * paired with a QR code that encodes the poster list's URI and has the app logo drawn in its
 * centre. The user can save the poster on screen either with its download button or through a
 * one-item action sheet. Both paths first store the target view in posterView and then call
 * savePoster. downloadPoster captures that view as a bitmap, writes a PNG to the cache, copies it
 * into the gallery and opens a preview screen. onCreate must set binding before initView runs,
 * because every view access goes through it.
 */
package com.moe.koutlet.index.me.zensanex

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.BannerToolbarBinding
import ext.intDpToPx
import ext.openAppSettings
import app.text.HtmlColorHelper
import qrcode.QRCodeHelper
import com.moe.base.widget.MoeToast
import com.moe.image.FrescoLoader
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.ActionSheetDialog
import com.moe.koutlet.dialog.common.ActionSheetItem
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexPosterList
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.checkPermissions
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@AndroidEntryPoint
class ZensaNexPosterActivity : Hilt_ZensaNexPosterActivity() {
    /**
     * Assigned in onCreate before initView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BannerToolbarBinding

    /**
     * Stays null until the coroutine in initView has built the QR code, so the page counter falls
     * back to a count of 0 until then.
     */
    private var posterAdapter: ZensaNexPosterAdapter? = null
    /**
     * The view to capture, set by either adapter callback just before savePoster. downloadPoster
     * clears it after a save and returns at once while it is null.
     */
    private var posterView: View? = null

    companion object {
        /**
         * Logs the Share event only when from is non-empty, then passes the list under the
         * "poster" key, which initView reads twice.
         */
        fun start(context: Context, posterList: ZensaNexPosterList, from: String?) {
            if (!from.isNullOrEmpty()) {
                EventTracker.logAppEvent(
                    "Share",
                    mapOf(
                        "from" to from,
                        "item_id" to "Poster",
                    )
                )
            }
            val intent = Intent(context, ZensaNexPosterActivity::class.java)
            intent.putExtra("poster", posterList)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutRes.SHARE_EARN_POSTER
    }

    private fun initView() {
        binding.toolBar.setBackListener {
            finish()
        }
        binding.toolBar.setTitle(StringIds.SHARE_EARN_TITLE)
        // Runs in a coroutine because generateQRCode suspends, so the adapter is attached only
        // once the QR bitmap is ready or has resolved to null.
        lifecycleScope.launch {
            // Without the extra the coroutine ends here and the banner never gets an adapter.
            val poster = intent.getParcelableExtra<ZensaNexPosterList>("poster") ?: return@launch
            val bitmap = generateQRCode(poster.firebaseUri)
            posterAdapter = ZensaNexPosterAdapter(
                poster.posterList.toMutableList(),
                bitmap,
                onClickDownload = { view ->
                    this@ZensaNexPosterActivity.posterView = view
                    savePoster()
                },
                onClickItem = { imageView ->
                    val actions = listOf(
                        ActionSheetItem("Save to Phone")
                    )
                    ActionSheetDialog.newInstance(actions, { which ->
                        when (which) {
                            // Index 0 is the single "Save to Phone" entry; any other index does
                            // nothing.
                            0 -> {
                                this@ZensaNexPosterActivity.posterView = imageView
                                savePoster()
                            }
                        }
                    }).show(supportFragmentManager, "action sheet")
                }
            )
            binding.banner.setAdapter(posterAdapter)
            binding.banner.setBannerGalleryEffect(52, 20)
        }
        // The listener is registered synchronously, possibly before the adapter exists.
        binding.banner.isAutoLoop(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the third of five posters shows "3/5".
                binding.submitButton.setText("${position + 1}/${posterAdapter?.realCount ?: 0}")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Read again synchronously so the counter and rules text appear without waiting for the QR
        // code; a missing extra shows "1/0".
        val posterList = intent.getParcelableExtra<ZensaNexPosterList>("poster")
        binding.submitButton.setText("1/${posterList?.posterList?.size ?: 0}")
        // Rules are rendered from HTML into a Spanned, and the movement method lets long rules
        // scroll inside the TextView.
        binding.titleView.text = posterList?.posterRules?.let { HtmlColorHelper.toSpanned(it) }
        binding.titleView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun initData() {

    }

    // Loads the app logo first, then draws it into the middle of the QR code
    private suspend fun generateQRCode(uriString: String): Bitmap? {
        // The outer try turns any exception from starting the load or from awaiting it into a null
        // bitmap.
        return try {
            // Bridges the loader's callbacks into this suspend function; await stays suspended
            // until onSuccess or onFail completes it.
            val deferred = CompletableDeferred<Bitmap?>()
            FrescoLoader.getBitmap(
                "res://com.moe/" + ResourceIdsPrimary.APP_LOGO,
                this,
                intDpToPx(15),
                intDpToPx(15),
                object : FrescoLoader.BitmapListener {
                    override fun onSuccess(bitmap: Bitmap) {
                        // QR encoding runs on the IO dispatcher, keeping it off the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val bitmapQr = try {
                                QRCodeHelper.generateQRCode(
                                    uriString,
                                    intDpToPx(60),
                                    Color.BLACK,
                                    bitmap
                                )
                            } catch (e: Exception) {
                                // An encoding failure still completes the deferred, so the adapter
                                // gets a null bitmap instead of hanging.
                                null
                            }

                            deferred.complete(bitmapQr)
                        }
                    }

                    override fun onFail() {
                        deferred.complete(null)
                    }
                }
            )
            deferred.await()
        } catch (e: Exception) {
            null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initData()
    }

    private fun savePoster() {
        // From API 29 (Q) saving goes straight to downloadPoster; older versions go through
        // requestStoragePermissionOrSave instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadPoster()
        } else {
            requestStoragePermissionOrSave()
        }
    }

    fun downloadPoster() {
        val view = posterView ?: return
        this.showLoadingDialog()
        // The view is drawn while still on the main thread, before switching to IO; drawToBitmap
        // throws if the view has not been laid out.
        val bitmap = view.drawToBitmap()
        this.lifecycleScope.launch(Dispatchers.IO) {
            // The PNG is written to a cache file first, then copied into the gallery under a name
            // built from the current milliseconds.
            val file = File(Const.buildCachePath(this@ZensaNexPosterActivity, "poster", "png"))
            MediaFileHelper.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)
            MediaFileHelper.saveToGallery(
                this@ZensaNexPosterActivity,
                file,
                "${System.currentTimeMillis()}.png"
            )
            // Cleared so that a later save with no newly chosen view returns early.
            posterView = null
            // The toast, closing the loading dialog and starting the preview all need the main
            // thread.
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(
                    this@ZensaNexPosterActivity,
                    getString(StringIds.SAVE_SUCCESS)
                )
                this@ZensaNexPosterActivity.dismissLoadingDialog()
                PosterPreviewActivity.start(
                    this@ZensaNexPosterActivity,
                    file.absolutePath,
                    "Share&Earn"
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission state is checked again for the requested permissions rather than read from
        // grantResults, then handed on together with requestCode.
        val hasGotToken = checkPermissions(
            MoeApplication.getGlobalContext(),
            arrayOf(*permissions)
        )
        onStoragePermissionResult(requestCode, hasGotToken)
    }

    fun showSaveFailedToast() {
        MoeToast.showShortToast(MoeApplication.getGlobalContext(), "Save Failed")
    }

    /**
     * The positive action opens this app's settings, and the other action shows the same "Save
     * Failed" toast.
     */
    fun showNeverAskPermissionDialog() {
        val dialog = NewCommonDialog.createStoragePermissionDialog(
            this,
            { openAppSettings(this) },
            { MoeToast.showShortToast(MoeApplication.getGlobalContext(), "Save Failed") })
        dialog.show()
    }
}
