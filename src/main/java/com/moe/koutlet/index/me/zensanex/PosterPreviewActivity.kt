/*
 * Shows a local poster image above a four-column grid of share channels, and sharing through a
 * tapped channel hands that entry, the image path and an origin tag to ShareUtil.sharePoster.
 * Launcher.start puts the image path and origin into intent extras, and initData and share read
 * them back. onCreate must call initView before initData, because initData fills the adapter that
 * initView creates.
 */
package com.moe.koutlet.index.me.zensanex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import click.setDebouncedClickListener
import com.facebook.drawee.drawable.ScalingUtils
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.dialog.share.ShareAdapter
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.util.ShareUtil
import app.databinding.RoundButtonListBinding
import stickyheader.ItemDecorationWrapper
import app.storage.intDpToPx

class PosterPreviewActivity : Hilt_PosterPreviewActivity() {
    companion object Launcher {

        /**
         * Both extras are read back with an empty-string fallback, so a missing value arrives as
         * "" rather than null.
         */
        fun start(context: Context, localImage: String, from: String = "") {
            val intent = Intent(context, PosterPreviewActivity::class.java)
            intent.putExtra("local_image", localImage)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    lateinit var binding: RoundButtonListBinding

    /**
     * This stays null until initView builds it, and initData reaches it through a safe call, so
     * filling it earlier would leave the grid empty.
     */
    private var adapter: SimplePagingAdapter? = null


    override fun getLayoutId() = LayoutRes.activityPosterPreview
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        initView()
        initData()
    }

    private fun initData() {
        adapter?.setList(lifecycleScope, ShareEntity.posterShareList)
        val localImage = intent.getStringExtra("local_image") ?: ""
        // FIT_CENTER scales the whole poster to fit the view without cropping it.
        binding.iconView.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        binding.iconView.setImageURI(localImage)
    }

    private fun initView() {
        adapter = binding.itemList.buildAdapter {
            // The grid has four share channels per row.
            layoutManager(QuickGridLayoutManager(this@PosterPreviewActivity, 4))
            itemDecoration(ItemDecorationWrapper())
            addHolder(ShareAdapter().apply {
                setItemPadding(
                    ItemPadding(
                        topPx = 15.intDpToPx,
                        itemHorizontalPx = 12.intDpToPx,
                        endPx = 15.intDpToPx
                    )
                )
            }) {
                // item click: share the poster through the chosen channel
                onItemClick {
                    // The cast holds only because the list comes from ShareEntity.posterShareList;
                    // any other item type would throw a ClassCastException here.
                    share(it.data as ShareEntity)
                }
            }
        }
        // Cancel closes the screen the same way as the system back action.
        binding.btnCancel.setDebouncedClickListener(500L) {
            onBackPressed()
        }
    }

    fun share(shareEntity: ShareEntity) {
        // The extras are read again on every share rather than cached, so each channel gets the
        // values the activity was launched with.
        val from = intent.getStringExtra("from") ?: ""
        val localImage = intent.getStringExtra("local_image") ?: ""
        ShareUtil.sharePoster(shareEntity, this, localImage, from)
    }
}
