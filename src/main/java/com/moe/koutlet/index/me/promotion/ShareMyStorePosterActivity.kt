/*
 * Shows a swipeable gallery of store posters passed in through the intent and saves the selected
 * poster to the phone's gallery. `start` logs a share event and launches the screen with the
 * poster list. `onCreate` reads that list and builds the banner, the page counter and the rules
 * text. A download tap or the long-press action sheet stores the tapped view in `posterView` and
 * routes through the permission check. `downloadPoster` then renders that view to a PNG in the
 * cache, copies it to the gallery and opens a preview.
 */
package com.moe.koutlet.index.me.promotion

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.ActionSheetDialog
import com.moe.koutlet.dialog.common.ActionSheetItem
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.me.promotion.adapter.ShareMyStorePosterAdapter
import com.moe.koutlet.index.me.promotion.entity.ShareMyStorePosterList
import com.moe.koutlet.index.me.zensanex.PosterPreviewActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.checkPermissions
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BannerToolbarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.openAppSettings
import app.text.HtmlColorHelper
import java.io.File

@AndroidEntryPoint
class ShareMyStorePosterActivity : Hilt_ShareMyStorePosterActivity() {

    private lateinit var binding: BannerToolbarBinding
    private var posterAdapter: ShareMyStorePosterAdapter? = null
    private var posterView: View? = null
    private var poster: ShareMyStorePosterList? = null

    companion object {

        fun start(context: Context, posterList: ShareMyStorePosterList, from: String?) {
            // The share event is logged only when a non-empty source is given; the screen opens
            // either way.
            if (!from.isNullOrEmpty()) {
                EventTracker.logAppEvent(
                    "Share",
                    mapOf(
                        "from" to from,
                        "item_id" to "Poster"
                    )
                )
            }
            val intent = Intent(context, ShareMyStorePosterActivity::class.java).also {
                it.putExtra("poster", posterList)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityShareMyStorePoster)
        setStatusBarColor()
        // The list arrives under the same "poster" key that `start` writes; it is null if the
        // screen was launched without it.
        poster = intent.getParcelableExtra("poster")
        initView()
    }

    private fun initView() {
        binding.toolBar.setTitle(StringIds.posterPageTitle)
        binding.toolBar.setBackListener { finish() }

        // The adapter is built inside a coroutine and may not exist yet when the page listener
        // runs. The listener therefore falls back to 0 for the total.
        lifecycleScope.launch {
            // With no poster list, the banner gets no adapter and the counter below reads "1/0".
            val posterList = poster ?: return@launch
            posterAdapter = ShareMyStorePosterAdapter(
                context =  this@ShareMyStorePosterActivity,
                datas = posterList.posterList,
                products = posterList.productList,
                onClickDownload = {
                    posterView = it
                    checkPermissionAndSave()
                },
                onClickItem = { longClickView ->
                    val actionList = mutableListOf(ActionSheetItem("Save to Phone"))
                    val sheet = ActionSheetDialog.createActionSheet(actionList) {
                        // Index 0 is the only entry, "Save to Phone", so any other index does
                        // nothing.
                        if (it == 0) {
                            posterView = longClickView
                            checkPermissionAndSave()
                        }
                    }
                    sheet.show(supportFragmentManager, "action sheet")
                }
            )
            binding.banner.setAdapter(posterAdapter)
            binding.banner.setBannerGalleryEffect(52, 20)
        }

        binding.banner.isAutoLoop(false)
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so selecting position 2 of 5 posters shows "3/5".
                binding.submitButton.text = (position + 1).toString() + "/" +
                        (posterAdapter?.realCount ?: 0)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // This sets the label before any page-change callback fires, using the list size directly
        // rather than the adapter's count.
        binding.submitButton.text =
            "1/" + (poster?.posterList?.size ?: 0)

        binding.titleView.text = poster?.posterRules?.let { HtmlColorHelper.toSpanned(it) }
        binding.titleView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results are re-evaluated against the current permission state
        onRequestPermissionsResult(
            requestCode, checkPermissions(
                MoeApplication.globalContext,
                arrayOf(*permissions)
            )
        )
    }

    private fun checkPermissionAndSave() {
        // On API 29 and above the code saves without asking for storage permission. Below that,
        // `WRITE_EXTERNAL_STORAGE` is checked or requested first.
        if (Build.VERSION.SDK_INT >= 29) {
            downloadPoster()
        } else {
            requestStoragePermission()
        }
    }

    fun downloadPoster() {
        // If no view was stored, the method returns before showing the loading dialog, so there is
        // nothing to dismiss.
        val localPosterView = posterView ?: return
        showLoadingDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            // Drawing a view must happen on the main thread. Only the file writes stay on the IO
            // dispatcher.
            val bitmap = withContext(Dispatchers.Main) { localPosterView.drawToBitmap() }
            val file = File(Const.buildCachePath(
                this@ShareMyStorePosterActivity, "poster", "png"))
            MediaFileHelper.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG)
            MediaFileHelper
                .saveToGallery(this@ShareMyStorePosterActivity, file,
                    System.currentTimeMillis().toString() + ".png")
            // Clearing the view means a later save needs a fresh tap to pick a poster.
            posterView = null
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
                MoeToast.showShortToast(
                    this@ShareMyStorePosterActivity,
                    getString(StringIds.posterSavedTip)
                )
                PosterPreviewActivity.start(
                    this@ShareMyStorePosterActivity,
                    file.absolutePath,
                    "My Store")
            }
        }
    }

    fun onNeverAskPermission() {
        NewCommonDialog.createStoragePermissionDialog(this,
            {
                openAppSettings(this@ShareMyStorePosterActivity)
            },
            {
                MoeToast.showShortToast(MoeApplication.globalContext, "Save Failed")
            }
        ).show()
    }

    fun showSaveFailed() {
        MoeToast.showShortToast(MoeApplication.globalContext, "Save Failed")
    }
}
