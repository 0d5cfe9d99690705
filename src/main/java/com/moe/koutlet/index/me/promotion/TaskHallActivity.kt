/*
 * Shows a horizontally paged list of task-hall products that the launching intent hands over as
 * JSON. The user can claim or withdraw a product, copy its code and link, and save its SKU
 * pictures to the gallery. The items list is where all state lives: paging, claim and cancel
 * responses change it in place, then bindData pushes a copy to the adapter and scrolls back to
 * selectedPosition. When a scroll settles, the snap helper sets selectedPosition and, near the end
 * of the list, asks for the next page. On back, the current page and the whole list return to the
 * caller as JSON.
 */
package com.moe.koutlet.index.me.promotion

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.ProfileHeaderBinding5
import app.ui.click.ClickDebouncer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.index.me.promotion.adapter.TaskHallAdapter
import com.moe.koutlet.index.me.promotion.entity.SkuBean
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.checkPermissions
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import membership.analysis.ui.CenterScaleScrollListener
import settings.openAppSettings
import tools.ClipboardUtils
import prefs.ConfigPreferences
import views.setDebouncedClickListener
import java.io.File

@AndroidEntryPoint
class TaskHallActivity : Hilt_TaskHallActivity() {

    // 使用 lateinit var，延迟初始化 binding
    private lateinit var binding: ProfileHeaderBinding5

    // 当前选中的商品数据
    private var selectedItem: TaskHallBean? = null

    // 当前选中的商品位置
    private var selectedPosition: Int = 0

    // 数据来源
    private var fromSource = 0

    // 商品列表
    var items: MutableList<TaskHallBean>? = null

    // 创建产品适配器
    val productAdapter by lazy {
        // Built on first use in setupRecyclerView, which attaches it to the list and registers
        // every card button on it.
        TaskHallAdapter()
    }

    // 创建 SnapHelper，实现 RecyclerView 的对齐滚动
    private val snapHelper by lazy { PagerSnapHelper() }

    // 当前页码
    var page = 1

    // 可加载更多数据的标志
    var canLoadMore = true

    // 存储商品数据的 Json 字符串
    private var itemsJson = ""

    // 获取商品数据的 ViewModel
    private val viewModel by viewModels<PromotionViewModel>()

    // 权限被永久拒绝时，提示跳转到 App 设置页面
    fun onNeverAskPermission() {
        // Confirm opens the app settings page. Cancel shows the same failure toast as
        // showSaveFailed.
        NewCommonDialog.createConfirmCancelDialog(
            context = this,
            onConfirm = {
                openAppSettings(this)
            }, onCancel = {
                MoeToast.showShortToast(
                    MoeApplication.getGlobalContext(), "Save Failed"
                )
            }
        ).show()
    }

    // 显示保存失败的提示
    fun showSaveFailed() {
        MoeToast.showShortToast(
            MoeApplication.getGlobalContext(), "Save Failed"
        )
    }

    // 加载商品列表数据
    private fun getTaskList() {
        // Results arrive as a flow. An emission with code 0 is skipped and leaves canLoadMore
        // false, so no second page request can start until a real response lands. Any other code
        // turns loading back on. Code 200 appends the new items and rebinds. Any other code undoes
        // the page increment made in updateSelectedItem, so the next near-end scroll asks for the
        // same page again. For example, if page 2 fails, page returns to 1 and the next trigger
        // requests 2 again.
        lifecycleScope.launch {
            viewModel.getTaskHallList(page).collect {
                val code = it.code
                if (code == 0) return@collect

                canLoadMore = true
                if (code == 200) {
                    // 返回的商品列表不为空时，将数据添加到商品列表中
                    if (!it.data?.items.isNullOrEmpty()) {
                        // If items is null because the intent JSON gave no list, addAll is skipped
                        // and bindData then shows nothing.
                        it.data?.items?.let { items?.addAll(it) }
                    }
                    bindData()
                } else {
                    // 加载失败时，页码回退
                    page -= 1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 DataBindingUtil 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_hall)
        // 设置状态栏颜色
        setStatusBarColor()

        // 获取传入的 Intent 数据
        selectedPosition = intent.getIntExtra("extra_position", 0)
        // The caller passes the last page it already loaded, so the next request made here is page
        // + 1.
        page = intent.getIntExtra("extra_page", 1)
        itemsJson = intent.getStringExtra("extra_items").orEmpty()
        fromSource = intent.getIntExtra("extra_from", 0)

        // 将商品数据从 Json 转换为对象
        items = JsonUtils.listFromJson(itemsJson, TaskHallBean::class.java)?.toMutableList()

        // 初始化视图和数据
        initView()
        // initData must run after initView. initView reads the first-enter flag before initData
        // overwrites it with false; swapping the two calls would hide the hint even on the first
        // visit.
        initData()
    }

    // 初始化数据
    private fun initData() {
        // 设置 SharedPreferences，记录是否是第一次进入任务大厅
        ConfigPreferences.get(
            this, "u_config"
        ).putBoolean("k_first_enter_task_hall", false)
        // 绑定数据
        bindData()
    }

    // 初始化视图
    private fun initView() {
        binding.toolBar.apply {
            // 根据来源设置标题
            setTitle(if (fromSource == 0) R.string.task_hall_title else R.string.task_hall_title_other)
            // 设置返回监听
            setBackListener {
                onBackPressed()
            }
        }

        // 获取 SharedPreferences，判断是否是第一次进入任务大厅
        val isFirstEnter = ConfigPreferences.get(
            this, "u_config"
        ).getBoolean("k_first_enter_task_hall", true)

        // 如果是第一次进入，显示提示布局
        if (isFirstEnter) {
            // The hint shows only when the flag is missing or still true, meaning no earlier visit
            // has cleared it.
            binding.clSlideDesc.visibility = View.VISIBLE
        } else {
            binding.clSlideDesc.visibility = View.GONE
        }

        // 设置触摸监听，提示布局显示时拦截触摸事件
        binding.clSlideDesc.setOnTouchListener { v, event ->
            onSlideDescTouch(v, event)
        }
        // 设置点击监听，隐藏提示布局
        binding.tvGotIt.setDebouncedClickListener(500L) {
            // This also writes false, although initData has already stored false on entry.
            binding.clSlideDesc.visibility = View.GONE
            ConfigPreferences.get(
                this, "u_config"
            ).putBoolean("k_first_enter_task_hall", false)
        }

        // 初始化 RecyclerView 布局
        setupRecyclerView()
    }

    // 提示布局可见时消费触摸事件
    private fun onSlideDescTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes every touch, so the list underneath cannot be scrolled while the
        // hint covers it. Once the hint is GONE, touches pass through.
        return binding.clSlideDesc.visibility == View.VISIBLE
    }

    // 保存图片，Android 10 以下需先申请存储权限
    private fun savePicture() {
        // Q is API 29. From there the pictures are saved directly. Below it a storage permission
        // request comes first, and its outcome returns through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAllSkuPictures()
        } else {
            requestStoragePermission()
        }
    }

    // 已下载的图片数量与需下载的图片总数
    private var downloadedCount = 0
    /**
     * These counters are shared by the concurrent download coroutines, and saveAllSkuPictures
     * resets them for each batch.
     */
    private var totalDownloads = 0

    fun download(skuBean: SkuBean) {
        // Each SKU picture gets its own IO coroutine, so downloads run in parallel and can finish
        // in any order.
        lifecycleScope.launch(Dispatchers.IO) {

            val bitmap = MediaFileHelper.loadBitmap(this@TaskHallActivity, skuBean.img)
            val destFile = File(Const.buildCachePath(this@TaskHallActivity, "product_picture", "png"))
            MediaFileHelper.saveBitmap(bitmap, destFile, Bitmap.CompressFormat.PNG)
            MediaFileHelper.saveToGallery(
                this@TaskHallActivity, destFile, "${System.currentTimeMillis()}.png"
            )
            processDownloadResult()
        }
    }

    fun processDownloadResult() {
        // The increment and the comparison happen together under the activity's lock, so two
        // downloads that finish at once cannot both match the total or both miss it. With 3 SKUs,
        // the completions count 1, 2, 3, and only the one reaching 3 goes on.
        val reachedTotal = synchronized(this) { ++downloadedCount == totalDownloads }
        if (reachedTotal) {
            // lifecycleScope launches on the main thread by default, which the toast and the
            // dialog need. The 2-second delay keeps the loading dialog up a little after the last
            // save.
            lifecycleScope.launch {
                delay(2000)
                MoeToast.showShortToast(this@TaskHallActivity, getString(R.string.save_success))
                dismissLoadingDialog()
            }
        }
    }

    // 保存当前商品的所有 SKU 图片
    fun saveAllSkuPictures() {
        // 如果商品列表为空，则直接返回
        if (items.isNullOrEmpty() || items?.get(selectedPosition)?.skuList.isNullOrEmpty()) return
        // The guard above returns before the loading dialog appears, so nothing is left spinning
        // when there are no pictures to save.
        showLoadingDialog()
        // The counters are reset before any download starts, so a count left over from an earlier
        // batch cannot match the new total.
        downloadedCount = 0
        totalDownloads = items?.get(selectedPosition)?.skuList?.size ?: 0
        // Pictures come from the centred card at selectedPosition, not from the position of the
        // tapped button.
        items?.get(selectedPosition)?.skuList?.forEach {
            download(it)
        }
    }

    // 更新当前选中的商品数据
    fun updateSelectedItem() {
        // findSnapView returns the child the snap helper keeps centred, or null when the list has
        // no laid-out children.
        val centerView = snapHelper.findSnapView(binding.listView.layoutManager)
        val centredItemPosition =
            centerView?.let { binding.listView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION

        if (centredItemPosition != RecyclerView.NO_POSITION) {
            selectedPosition = centredItemPosition
            selectedItem = items?.get(selectedPosition)

            // 如果当前选中的商品位于列表后 3 项之内，加载更多数据
            if (selectedPosition >= items?.size!! - 3 && canLoadMore) {
                canLoadMore = false
                page += 1
                getTaskList()
            }
        }
    }

    // 设置 RecyclerView
    fun setupRecyclerView() {
        binding.listView.apply {
            // 设置布局管理器
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // 设置适配器
            adapter = productAdapter
            // 添加滚动监听，停止滚动时更新选中的商品
            addOnScrollListener(object : CenterScaleScrollListener() {
                // Acting only on the idle state updates the selection once per fling, after
                // snapping has finished, rather than on every scroll frame.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateSelectedItem()
                    }
                }
            })
            // 使用 SnapHelper 实现 RecyclerView 的对齐滚动
            snapHelper.attachToRecyclerView(this)
        }

        // 设置商品卡片中的按钮点击事件
        productAdapter.apply {
            // 复制兑换码和短链接
            addOnItemChildClickListener(R.id.btn_copy_code_link) { adapter, view, position ->
                onCopyRedeemCode(adapter, view, position)
            }

            // 保存商品图片
            addOnItemChildClickListener(R.id.btn_save_picture) { adapter, view, position ->
                onSaveClick(adapter, view, position)
            }

            // 提交申领
            addOnItemChildClickListener(R.id.btn_apply) { adapter, view, position ->
                onApplyClick(adapter, view, position)
            }

            // 撤销申领
            addOnItemChildClickListener(R.id.btn_cancel_apply) { adapter, view, position ->
                onCancelClick(adapter, view, position)
            }

            // 复制兑换码
            addOnItemChildClickListener(R.id.btn_copy_code) { adapter, view, position ->
                onCopyRedeemCodeOnly(adapter, view, position)
            }
        }
    }

    // 绑定数据到 RecyclerView
    fun bindData() {
        // 如果商品列表不为空，则更新到 RecyclerView
        if (items?.isNotEmpty() == true) {
            // A copy: the adapter skips the list it already holds, so an applied or cancelled card would not redraw.
            productAdapter.submitList(items?.toList())
            // 设置选中的位置
            binding.listView.scrollToPosition(selectedPosition)
            // 更新选中的商品数据
            selectedItem = items?.get(selectedPosition)
        }
    }

    /**
     * The result is sent on every back press. The items in it carry any claim or cancel changes
     * made on this screen, together with pages appended here.
     */
    override fun onBackPressed() {
        // 退出 Activity 时，将当前页码和商品列表数据返回给上一级页面
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("extra_page", page)
            putExtra("extra_items", JsonUtils.listToJson(items))
        })
        super.onBackPressed()
    }

    // 复制兑换码和短链接按钮点击事件
    private fun onCopyRedeemCode(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // 获取当前点击的商品数据
        val item = productAdapter.getItem(position)
        // The item is read before the debounce check, but a quick second tap returns before
        // anything is copied.
        if (ClickDebouncer.isDoubleClick(view)) return
        // 复制兑换码和短链接
        ClipboardUtils.copy(
            this, "${getString(R.string.redeem_code_label)}${item?.redeemCode}" + "\n${
                getString(
                    R.string.short_link_label
                )
            }${item?.shortLink}"
        )
        // 显示已复制的提示
        MoeToast.showShortToast(
            this, R.string.copy_success
        )
    }

    // 保存图片按钮点击事件
    private fun onSaveClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (ClickDebouncer.isDoubleClick(view)) return
        // 保存图片
        savePicture()
    }

    // 申领按钮点击事件
    private fun onApplyClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (ClickDebouncer.isDoubleClick(view)) return
        // The claim targets the centred selectedItem rather than adapter position. If nothing is
        // selected, hid and pid both fall back to 0.
        applyProduct(selectedItem?.hid ?: 0, selectedItem?.pid ?: 0)
    }

    // 撤销申领按钮点击事件
    private fun onCancelClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (ClickDebouncer.isDoubleClick(view)) return
        // 撤销申领
        cancelProduct(selectedItem?.hid ?: 0, selectedItem?.pid ?: 0)
    }

    // 复制兑换码
    private fun onCopyRedeemCodeOnly(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // 获取当前点击的商品数据
        val item = productAdapter.getItem(position)
        if (ClickDebouncer.isDoubleClick(view)) return
        // 复制兑换码
        ClipboardUtils.copy(
            this, "${getString(R.string.redeem_code_label)}${item?.redeemCode}"
        )
        // 显示已复制的提示
        MoeToast.showShortToast(
            this, R.string.copy_success
        )
    }

    // 申领商品
    fun applyProduct(hid: Int, pid: Int) {
        showLoadingDialog()
        lifecycleScope.launch {
            // 申领商品
            viewModel.applyProduct(hid, pid).collect {
                val code = it.code
                // An emission with code 0 leaves the loading dialog open. Any other code closes
                // it; a code other than 200 then changes nothing and shows no toast.
                if (code == 0) return@collect
                dismissLoadingDialog()
                if (code == 200) {
                    // 更新申领状态
                    items?.forEach { item ->
                        if (item.hid == hid && item.pid == pid) {
                            item.applyStatus = 1
                            item.redeemCode = it.data?.redeemCode
                            item.shortLink = it.data?.shortLink
                        }
                    }
                    // Rebinding also scrolls the list back to selectedPosition.
                    bindData()
                    // 显示申领成功提示
                    MoeToast.showShortToast(
                        this@TaskHallActivity, R.string.apply_success
                    )
                }
            }
        }
    }

    // 撤销申领
    fun cancelProduct(hid: Int, pid: Int) {
        showLoadingDialog()
        lifecycleScope.launch {
            // 撤销申领
            viewModel.cancelProduct(hid, pid).collect {
                val code = it.code
                if (code == 0) return@collect
                dismissLoadingDialog()
                if (code == 200) {
                    // 更新申领状态
                    items?.forEach { item ->
                        if (item.hid == hid && item.pid == pid) {
                            // The reverse of a claim: the status returns to 0 and the code and
                            // link from the claim response are dropped.
                            item.applyStatus = 0
                            item.redeemCode = null
                            item.shortLink = null
                        }
                    }
                    bindData()
                    // 显示撤销成功提示
                    MoeToast.showShortToast(
                        this@TaskHallActivity, R.string.cancel_apply_success
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant state is checked again with checkPermissions for the requested permission
        // names, instead of reading grantResults, and the result is passed on together with the
        // request code.
        onStoragePermissionResult(
            requestCode, checkPermissions(MoeApplication.getGlobalContext(), arrayOf(*permissions))
        )
    }
}
