/*
 * Shows the user's own store of promoted items, loaded page by page from the promotion view model
 * into a pull-to-refresh list, and lets the user cancel items, copy codes and links, open item
 * detail, or share the store. getTaskList writes every fetched page into taskHallList, which is
 * the shared state that the adapter, the empty view, the detail screen and both share paths read.
 * Sharing starts in zensaNex once the share dialog picks a target. Type 11 runs sharePoster once
 * per configured shop image, and uses completeCount and needCount to know when to open the poster
 * screen. Other types compose a share image once with generateShareImg and share it through
 * shareOtherWay with one short link.
 */
package com.moe.koutlet.index.me.promotion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import screen.getScreenDensity
import screen.getScreenHeight
import screen.getScreenWidth
import click.setDebouncedClickListener
import utils.ClipboardUtils
import prefs.ConfigPreferences
import app.databinding.RefreshListBinding21
import com.bumptech.glide.Glide
import com.moe.base.widget.MoeToast
import com.moe.image.SimpleImageView
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.share.ShareDialog
import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.index.me.promotion.adapter.TaskHallCardAdapter
import com.moe.koutlet.index.me.promotion.adapter.TaskHallSwipeAdapter
import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.koutlet.index.me.promotion.entity.ShareMyStorePoster
import com.moe.koutlet.index.me.promotion.entity.ShareMyStorePosterList
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.ShareUtil
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@AndroidEntryPoint
class MyStoreFragment : Hilt_MyStoreFragment() {

    private lateinit var binding: RefreshListBinding21
    private val viewModel by viewModels<PromotionViewModel>()
    private val myStoreAdapter by lazy { TaskHallSwipeAdapter() }
    /**
     * Next page to request: starts at 1, is raised by load more, reset by refresh, and lowered by
     * one when a fetch returns a code that is not handled.
     */
    private var page = 1
    /**
     * Holds the items of all loaded pages; the same instance is submitted to the adapter, sent as
     * JSON to the detail screen and sampled for share images.
     */
    private var taskHallList: MutableList<TaskHallBean> = mutableListOf()
    /**
     * Counts finished short-link attempts, successful or failed, in the current poster share;
     * minus one, it indexes shareShopImg for the attempt just finished.
     */
    private var completeCount = 0
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Number of attempts the poster share needs before the poster screen opens; share sets it to
     * the shop image count, or to 1.
     */
    private var needCount = 0
    /**
     * Poster entries gathered in attempt order; an empty link string marks an attempt that failed.
     */
    private var firebaseUriList: MutableList<ShareMyStorePoster> = mutableListOf()
    /**
     * Composed share image; while the file exists, generateShareImg hands it back without drawing
     * again.
     */
    private var shareImgFile: File? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshListBinding21.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()

        // Handles the result of the detail screen, which returns its item list as JSON and the
        // page it reached. Current items are removed by pid when a returned item with that pid has
        // applyStatus 0. For example, with pids 5, 7 and 9 and a result holding pid 7 at
        // applyStatus 0, only 7 goes.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val json = result.data?.getStringExtra("extra_items")
                    // A missing extra sets page to 1, because getIntExtra returns its default
                    // before the elvis is reached.
                    page = result.data?.getIntExtra("extra_page", 1) ?: page
                    // If the JSON gives no list, the current list stands in for the returned one,
                    // so removal then depends on the current items' own applyStatus.
                    val returnedList: MutableList<TaskHallBean> =
                        JsonUtils.listFromJson(json, TaskHallBean::class.java)?.toMutableList()
                            ?: taskHallList
                    // Matches are collected first and removed afterward so that taskHallList is
                    // not changed while it is being iterated.
                    val needRemoveList = mutableListOf<TaskHallBean>()
                    taskHallList.forEach { taskBean ->
                        returnedList.forEach {
                            if (taskBean.pid == it.pid && it.applyStatus == 0) {
                                needRemoveList.add(taskBean)
                            }
                        }
                    }
                    taskHallList.removeAll(needRemoveList)
                    myStoreAdapter.items.toMutableList().removeAll(needRemoveList)
                    myStoreAdapter.notifyDataSetChanged()
                    // Shows the empty view if nothing remains, then tells the host activity, which
                    // is cast to MyPromotionActivity, to refresh its task hall fragment.
                    setEmptyLayout()
                    (activity as MyPromotionActivity).refreshTaskHallFragment()
                }
            }
        }
    }

    /**
     * Public reload from the first page; the list is replaced when the response arrives.
     */
    fun refreshData() {
        page = 1
        getTaskList()
    }

    private fun initData() {
        // initView has already read the flag before this line, so the slide hint shows on the
        // first visit and stays until it is dismissed, but never on later visits.
        ConfigPreferences.getInstance(requireContext(), "u_config").putBoolean("k_first_enter_my_store", false)

        getTaskList()
    }

    private fun initView() {
        val firstEnterMyStore = ConfigPreferences.getInstance(requireContext(), "u_config")
            .getBoolean("k_first_enter_my_store", true)
        binding.clSlideDesc.visibility = if (firstEnterMyStore) View.VISIBLE else View.GONE
        // While the hint is visible it consumes every touch and blocks the views beneath it; once
        // it is hidden, touches pass through.
        binding.clSlideDesc.setOnTouchListener { _, _ ->
            binding.clSlideDesc.visibility == View.VISIBLE
        }
        binding.tvGotIt.setDebouncedClickListener(500L) {
            binding.clSlideDesc.visibility = View.GONE
            ConfigPreferences.getInstance(requireContext(), "u_config")
                .putBoolean("k_first_enter_my_store", false)
        }
        binding.clShare.setDebouncedClickListener(500L) {
            // The dialog calls zensaNex with the share target the user chose.
            val shareDialog = ShareDialog.newInstance(
                getString(StringIds.share_title),
                ::zensaNex
            )
            shareDialog.show(childFragmentManager, "ShareDialog")
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before fetching; getTaskList lowers page again if the response code is
                // not handled.
                page++
                getTaskList()
                // The indicator closes after a fixed 2000 ms, not when the request returns.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getTaskList()
                refreshLayout.finishRefresh(2000)
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = myStoreAdapter

        // A missing item falls back to 0 for both hid and pid.
        myStoreAdapter.addOnItemChildClickListener(R.id.tvCancel) { _, _, position ->
            val bean = myStoreAdapter.getItem(position)
            cancelProduct(bean?.hid ?: 0, bean?.pid ?: 0)
        }

        myStoreAdapter.addOnItemChildClickListener(R.id.tvLink) { _, _, position ->
            val bean = myStoreAdapter.getItem(position)
            // Copies the redeem code and the short link on two lines, each after its localized
            // prefix.
            ClipboardUtils.copyText(
                context,
                "${getString(StringIds.redeem_code_prefix)}${bean?.redeemCode}\n${getString(StringIds.link_prefix)}${bean?.shortLink}"
            )
            MoeToast.showShortToast(context, StringIds.copy_success)

        }

        myStoreAdapter.addOnItemChildClickListener(R.id.llCode) { _, _, position ->
            val bean = myStoreAdapter.getItem(position)
            ClipboardUtils.copyText(context, "${getString(StringIds.redeem_code_prefix)}${bean?.redeemCode}")
            MoeToast.showShortToast(context, StringIds.copy_success)
        }

        // Opens the detail screen at the tapped position with the whole list as JSON and the
        // current page; the result comes back to the launcher registered in onViewCreated.
        myStoreAdapter.addOnItemChildClickListener(R.id.tvImage) { _, _, position ->
            val intent =
                Intent(context, TaskHallActivity::class.java).putExtra(
                    "extra_position",
                    position
                ).putExtra("extra_page", page)
                    .putExtra(
                        "extra_items",
                        JsonUtils.listToJson(taskHallList)
                    )
                    .putExtra("extra_from", 1)
            launcher.launch(intent)
        }
    }

    private fun getTaskList() {
        // Captures the page now so the response is handled for the page that was requested, even
        // if page changes before the response arrives.
        val requestPage = page
        lifecycleScope.launch {
            viewModel.getMyStore(requestPage).collect { response ->
                when (response.code) {
                    // Code 0 changes nothing: the list is not updated and page is not lowered.
                    0 -> {
                    }

                    200 -> {
                        // Page 1 replaces the list and re-enables load more; later pages append to
                        // it.
                        if (requestPage == 1) {
                            binding.refreshLayout.setEnableLoadMore(true)
                            taskHallList.clear()
                            taskHallList.addAll(response.data?.items ?: listOf())
                            setEmptyLayout()
                        } else {
                            // An empty later page turns off further load more.
                            if (response.data?.items.isNullOrEmpty()) {
                                binding.refreshLayout.setEnableLoadMore(false)
                            }
                            taskHallList.addAll(response.data?.items ?: mutableListOf())
                            // After each later page's items, one bean with only isShowView set is
                            // appended.
                            taskHallList.add(
                                TaskHallBean(
                                    isShowView = true
                                )
                            )
                        }
                        myStoreAdapter.submitList(taskHallList)
                    }

                    else -> {
                        // Any other code undoes the advance; for example, a failed page 3 leaves
                        // page at 2 for the next load more.
                        page -= 1
                    }
                }
            }
        }
    }

    private fun cancelProduct(hid: Int, pid: Int) {
        lifecycleScope.launch {
            viewModel.cancelProduct(hid, pid).collect { response ->
                when (response.code) {
                    200 -> {
                        // Removes every item that matches both ids, so duplicates of the pair are
                        // all removed.
                        val removeList = taskHallList.filter {
                            it.hid == hid && it.pid == pid
                        }
                        taskHallList.removeAll(removeList)
                        myStoreAdapter.items.toMutableList().removeAll(removeList)
                        myStoreAdapter.notifyDataSetChanged()
                        setEmptyLayout()
                        (activity as MyPromotionActivity).refreshTaskHallFragment()
                        MoeToast.showShortToast(context, StringIds.cancel_success)
                    }
                }
            }
        }
    }

    /**
     * Fetches the share config and then starts one share path. Counters and the poster list are
     * reset first so that an earlier share's state does not carry over. onShareCountReached on the
     * host activity runs right after dispatch, before the asynchronous share finishes.
     */
    private fun zensaNex(shareEntity: ShareEntity) {
        lifecycleScope.launch {
            viewModel.getShareConfig().collect { response ->
                when (response.code) {
                    200 -> {
                        showLoadingDialog()
                        completeCount = 0
                        needCount = 0
                        firebaseUriList = mutableListOf()
                        // Only the first configured shop image is used, as the background of
                        // non-poster shares; an empty or missing list gives null.
                        val themeImgUrl = response.data?.shareShopImg?.let {
                            if (it.isNotEmpty()) it[0] else null
                        }
                        val description =
                            "Shop at Sample Mart using my unique link, gain a super low discount and get an extra exclusive vouchers for free! "
                        // Type 11 takes the poster path with no local image; other types compose
                        // the share image first and share once the file, or null, is ready.
                        if (shareEntity.type == 11) {
                            share(
                                shareEntity,
                                response.data,
                                description,
                                null,
                                null
                            )
                        } else {
                            generateShareImg(themeImgUrl) {
                                share(
                                    shareEntity,
                                    response.data,
                                    description,
                                    it?.absolutePath,
                                    themeImgUrl
                                )
                            }
                        }

                        (activity as MyPromotionActivity).onShareCountReached()
                    }
                }
            }
        }
    }

    /**
     * Sets needCount before dispatching, which sharePoster compares against completeCount. For
     * type 11 with three shop images needCount is 3; with none it is 1, so a single attempt runs.
     */
    private fun share(
        shareEntity: ShareEntity,
        shareConfigBean: ShareConfigBean?,
        desc: String,
        localImageUrl: String?,
        imgUrl: String?
    ) {
        if (shareEntity.type == 11) {
            if (!shareConfigBean?.shareShopImg.isNullOrEmpty()) {
                needCount = shareConfigBean?.shareShopImg?.size ?: 0
                sharePoster(shareEntity, shareConfigBean, desc, imgUrl)
            } else {
                needCount = 1
                sharePoster(shareEntity, shareConfigBean, desc, imgUrl)
            }

        } else {
            needCount = 1
            shareOtherWay(shareEntity, desc, localImageUrl, imgUrl)
        }

    }

    /**
     * Turns the callback-based link shortener into a suspending wait with a CompletableDeferred.
     * The failure callback completes it exceptionally, and the success callback shares through the
     * activity with the returned link before completing it. Either way the await ends, so finally
     * dismisses the loading dialog.
     */
    private fun shareOtherWay(
        shareEntity: ShareEntity,
        desc: String,
        localImageUrl: String?,
        imgUrl: String?
    ) {
        lifecycleScope.launch {
            try {
                val deferred = CompletableDeferred<Any>()
                ShareUtil.getShortenLongLink(1004,
                    "", desc + "https://m.shop.example",
                    imgUrl, null, 0, {
                        deferred.completeExceptionally(RuntimeException("get dynamic link error."))
                    }, {
                        // If the fragment has no activity when the link arrives, nothing is
                        // shared, but the deferred still completes.
                        activity?.let { a ->
                            ShareUtil.share(
                                shareEntity,
                                a,
                                desc,
                                localImageUrl,
                                it,
                                "My Store"
                            )
                        }
                        deferred.complete(it)
                    })
                deferred.await()
            } catch (e: Exception) {
                // A failed link shows a generic toast and logs the stack trace.
                MoeToast.showShortToast(context,"Failed to share")
                e.printStackTrace()
            } finally {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Requests one short link per shop image, one after another. Each finished attempt raises
     * completeCount, records a poster for the image at completeCount - 1, and starts the next
     * attempt until completeCount equals needCount. With two images, the first success makes
     * completeCount 1, stores image 0 with its link and calls again; the second makes it 2, stores
     * image 1 and opens the poster screen.
     */
    private fun sharePoster(
        shareEntity: ShareEntity,
        shareConfigBean: ShareConfigBean?,
        desc: String,
        imgUrl: String?
    ) {
        lifecycleScope.launch {
            // Marks that the failure callback has already done the bookkeeping, so the catch block
            // does not count the same attempt twice.
            var counted = false
            try {
                val deferred = CompletableDeferred<Any>()
                ShareUtil.getShortenLongLink(1004,
                    "", desc + "https://m.shop.example",
                    imgUrl, null, completeCount, {
                        completeCount++
                        counted = true
                        // With no shop images the poster image is an empty string; needCount is 1
                        // in that case.
                        val themeImgUrl = shareConfigBean?.shareShopImg
                            .run { if (isNullOrEmpty()) "" else this[completeCount - 1] }
                        firebaseUriList.add(ShareMyStorePoster(themeImgUrl, ""))
                        if (completeCount != needCount)
                            sharePoster(shareEntity, shareConfigBean, desc, imgUrl)

                        // The next attempt is started before this deferred fails, and it runs in
                        // its own coroutine apart from this catch.
                        deferred.completeExceptionally(RuntimeException("get dynamic link error."))
                    }, {
                        completeCount++
                        val themeImgUrl = shareConfigBean?.shareShopImg
                            .run { if (isNullOrEmpty()) "" else this[completeCount - 1] }
                        firebaseUriList.add(ShareMyStorePoster(themeImgUrl, it.toString()))
                        // The poster screen opens only after the last attempt and gets every
                        // collected poster, at most the first two list items as JSON, and the
                        // configured description.
                        if (completeCount == needCount) {
                            // Without a context the poster screen does not open, even though all
                            // attempts are done.
                            context?.let { c ->
                                val taskBeanList = mutableListOf<TaskHallBean>()
                                if (taskHallList.size >= 2) {
                                    taskBeanList.add(taskHallList[0])
                                    taskBeanList.add(taskHallList[1])
                                } else {
                                    taskBeanList.addAll(taskHallList)
                                }
                                val taskHallListJson = JsonUtils.listToJson(taskBeanList) ?: ""
                                ShareMyStorePosterActivity.start(
                                    c, ShareMyStorePosterList(firebaseUriList, taskHallListJson,
                                        shareConfigBean?.shareShopDesc), "My Store"
                                )
                            }
                        } else {
                            sharePoster(shareEntity, shareConfigBean, desc, imgUrl)
                        }
                        deferred.complete(it)
                    })
                deferred.await()
            } catch (e: Exception) {
                // This is the same bookkeeping as the failure callback, done for exceptions thrown
                // while waiting that the failure callback has not already counted.
                if (!counted) {
                    completeCount++
                    val themeImgUrl = shareConfigBean?.shareShopImg
                        .run { if (isNullOrEmpty()) "" else this[completeCount - 1] }
                    firebaseUriList.add(ShareMyStorePoster(themeImgUrl, ""))
                    if (completeCount != needCount)
                        sharePoster(shareEntity, shareConfigBean, desc, imgUrl)
                }
                // The toast and log run whether or not the attempt had already been counted.
                MoeToast.showShortToast(context,"Failed to share")
                e.printStackTrace()
            } finally {
                // Each attempt's coroutine dismisses the loading dialog when it ends, including
                // attempts before the last.
                dismissLoadingDialog()
            }
        }
    }

    /**
     * An empty list shows the empty view and hides the share button, so sharing is offered only
     * when there are items.
     */
    private fun setEmptyLayout() {
        binding.emptyLayout.visibility = if (taskHallList.isEmpty()) View.VISIBLE else View.GONE
        binding.clShare.visibility = if (taskHallList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Composes the share image: a background stretched to the screen, covered by a card with up to
     * three list items and the user's avatar and name, then saved to a file that is passed to
     * onCallback. Bitmap work runs on IO and view work switches to Main. onCallback is invoked
     * from the IO context and gets null when the background cannot be loaded.
     */
    private fun generateShareImg(imgUrl: String?, onCallback: ((file: File?) -> Unit)) {
        // While the file exists it is reused as it is, so later changes to the list or background
        // do not show up in it.
        if (shareImgFile?.exists() == true) {
            onCallback(shareImgFile)
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val sharedItems = mutableListOf<TaskHallBean>()
                // Takes at most the first three items; the size-2 and else branches both copy
                // every item, so the result equals the first min(size, 3).
                when {
                    taskHallList.size >= 3 -> {
                        sharedItems.add(taskHallList[0])
                        sharedItems.add(taskHallList[1])
                        sharedItems.add(taskHallList[2])
                    }

                    taskHallList.size == 2 -> {
                        sharedItems.add(taskHallList[0])
                        sharedItems.add(taskHallList[1])
                    }

                    else -> {
                        sharedItems.addAll(taskHallList)
                    }
                }
                // A null or recycled background ends composition without saving a file or setting
                // the cache.
                val sourceBitmap = MediaFileHelper.loadBitmap(requireContext(), imgUrl)
                if (sourceBitmap == null || sourceBitmap.isRecycled) {
                    onCallback(null)
                    return@withContext
                }

                val screenWidth = getScreenWidth(MoeApplication.context)
                val screenHeight = getScreenHeight(MoeApplication.context)
                val canvasBitmap =
                    Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
                // Screen density in dpi; a factor of 2.75 times 160 gives 440.
                val density = (getScreenDensity(MoeApplication.context) * 160).toInt()
                canvasBitmap.density = density
                val canvas = Canvas(canvasBitmap)

                sourceBitmap.density = density

                // A null source rect and a full-screen destination stretch the whole background to
                // the screen size, whatever its aspect ratio.
                canvas.drawBitmap(
                    sourceBitmap, null,
                    Rect(0, 0, screenWidth, screenHeight), null
                )

                val shareItemView = View.inflate(requireContext(), R.layout.item_share_image, null)

                withContext(Dispatchers.Main) {
                    // Exact screen-sized specs make the card fill the same area as the canvas, so
                    // it lines up when drawn over it.
                    val widthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                            getScreenWidth(shareItemView.context),
                            View.MeasureSpec.EXACTLY
                        )
                    val heightMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(
                            getScreenHeight(shareItemView.context),
                            View.MeasureSpec.EXACTLY
                        )
                    val taskHallCardAdapter = TaskHallCardAdapter()
                    shareItemView.findViewById<RecyclerView>(R.id.rv).run {
                        // With vertical scrolling turned off, the list lays out every shared item
                        // inside the card.
                        layoutManager = object : LinearLayoutManager(this.context) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                        adapter = taskHallCardAdapter
                    }
                    taskHallCardAdapter.submitList(sharedItems)
                    val imageView = shareItemView.findViewById<ImageView>(R.id.image)
                    imageView.setImageBitmap(canvasBitmap)

                    val userInfo = Const.userInfo.value
                    val ivAvatar = shareItemView.findViewById<SimpleImageView>(R.id.ivAvatar)
                    // Glide loads the avatar asynchronously; the later pause gives it time to
                    // arrive.
                    Glide.with(shareItemView.context).load(Const.userInfo.value.headImgUrl)
                        .circleCrop().into(ivAvatar)
                    shareItemView.findViewById<TextView>(R.id.tvName).text =
                        userInfo.userName ?: "Sample Mart"

                    // A view not attached to a window must be measured and laid out before
                    // drawing; without this, drawToBitmap has no size.
                    shareItemView.measure(widthMeasureSpec, heightMeasureSpec)
                    shareItemView.layout(
                        0,
                        0,
                        shareItemView.measuredWidth,
                        shareItemView.measuredHeight
                    )

                }
                //wait a moment
                delay(3000)
                // Captured after a fixed three-second pause, so whatever the adapter and image
                // loads have rendered by then is what gets drawn.
                val shareItemBitmap = shareItemView?.drawToBitmap(Bitmap.Config.ARGB_8888)
                if (shareItemBitmap != null) {
                    shareItemBitmap.density = density

                    canvas.drawBitmap(
                        shareItemBitmap, null,
                        Rect(0, 0, screenWidth, screenHeight), null
                    )
                    // The card bitmap is recycled once drawn, and the canvas bitmap after saving,
                    // to free their pixel memory.
                    shareItemBitmap.recycle()
                }

                val saveFile = File(Const.buildThemeImagePath(requireContext()))
                MediaFileHelper.saveBitmap(canvasBitmap, saveFile)
                canvasBitmap.recycle()
                // Caching the file here lets the next share skip composition.
                shareImgFile = saveFile
                onCallback(saveFile)
            }
        }
    }
}
