/*
 * Shows the shop and product list tied to an invite code, loaded page by page with pull-to-refresh
 * and load-more, and lets a logged-in user redeem a row's voucher or buy the product. onCreate
 * reads the invite code and image index from the intent, sets up the views and the list, then
 * loads page 1. initData and the refresh listener share `page`: load-more moves it forward,
 * refresh resets it to 1, and a failed later page rolls it back. Each response either replaces
 * `items` or appends to it, and a copy goes to the adapter. onResume shows or hides the login bar.
 */
package com.moe.koutlet.index.me.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import click.setDebouncedClickListener
import com.bumptech.glide.Glide
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.promotion.adapter.ShareStoreAdapter
import com.moe.koutlet.index.me.promotion.entity.ShareStoreBean
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding15
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import util.getStatusBarHeight

@AndroidEntryPoint
class ExclusiveStoreActivity : Hilt_ExclusiveStoreActivity() {

    private lateinit var binding: RefreshListBinding15

    private val productAdapter: ShareStoreAdapter by lazy { ShareStoreAdapter() }

    private val viewModel: PromotionViewModel by viewModels()

    private var inviteCode: String = ""
    private var page: Int = 1
    private val items: MutableList<ShareStoreBean> = mutableListOf()

    /**
     * Position in the response's shareShopImg list of the header image, taken from extra_index (0
     * when absent).
     */
    private var index: Int = 0

    /**
     * The newest page load; each initData cancels the previous one, so a slow old response cannot
     * overwrite newer results.
     */
    private var loadJob: Job? = null

    private fun initData() {
        // Snapshot of the page at call time, so the response is handled as the page actually
        // requested even if `page` changes while it is pending.
        val requestPage = page
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The view model's flow never completes, so collection ends after the first answer
            // and loadJob stays active only while the request is pending.
            viewModel.getShareShopData(inviteCode, requestPage).transformWhile { emit(it); it.code == 0 }.collect { apiResponse ->
                if (apiResponse.code == 0) {
                    return@collect
                }
                if (apiResponse.code == 200) {
                    val data = apiResponse.data
                    binding.textSecond.text = data?.shopName

                    val shareShopImg = apiResponse.data?.shareShopImg ?: emptyList()
                    if (shareShopImg.isNotEmpty()) {
                        Glide.with(this@ExclusiveStoreActivity)
                            .load(shareShopImg[index])
                            .centerCrop()
                            .into(binding.imageSecond)
                    }

                    // Page 1 replaces the list and later pages append: page 1 with 10 items then
                    // page 2 with 10 gives 20 rows.
                    if (requestPage == 1) {
                        items.clear()
                        items.addAll(apiResponse.data?.items ?: mutableListOf())
                    } else {
                        items.addAll(apiResponse.data?.items ?: mutableListOf())
                    }
                    // A fresh copy is handed over, so later clear/addAll calls on `items` do not
                    // alter the list the adapter already holds.
                    productAdapter.submitList(items.toMutableList())
                } else if (requestPage > 1) {
                    // Undoes the load-more step: page went 2→3, the request failed, page is back
                    // to 2, so the next load-more asks for 3 again.
                    page = requestPage - 1
                }
            }
        }
    }

    private fun initView() {
        // Runs after the view is attached, so its layout params exist; the status bar height is
        // added to the margin already set in the layout.
        binding.ivBack.post {
            // Push the back button below the status bar
            val statusBarHeight = getStatusBarHeight()
            val ivBack = binding.ivBack
            val params = ivBack.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin += statusBarHeight
            ivBack.layoutParams = params
        }

        binding.ivBack.setDebouncedClickListener(500L) { finish() }
        binding.ivLogin.setDebouncedClickListener(500L) { login() }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page moves forward before the request unless one is still pending, and
                // initData reads it when it is called.
                if (loadJob?.isActive != true) page += 1

                initData()

                // Ends the footer animation after 2000 ms whether or not the response has arrived.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes initData clear the list and cancel any pending load.
                page = 1

                initData()

                refreshLayout.finishRefresh(2000)
            }
        })
    }

    /**
     * Redeems a voucher by code; on success every row with the same redeemCode gets the returned
     * countdown and point 2, so its next child click goes to buy-now instead of redeeming again.
     */
    fun receivedExclusiveVoucher(redeemCode: String?) {
        lifecycleScope.launch {
            viewModel.getExclusiveVoucherByCode(redeemCode).collect { apiResponse ->
                if (apiResponse.code == 0) {
                    return@collect
                }
                if (apiResponse.code == 200) {
                    for (storeBean in productAdapter.items) {
                        if (redeemCode == storeBean.redeemCode) {
                            storeBean.countDownMillis = apiResponse.data?.exCoupon?.countDownMillis
                            storeBean.point = 2
                        }
                    }

                    // All rows are redrawn because matching rows can be anywhere in the list.
                    productAdapter.notifyItemRangeChanged(0, productAdapter.itemCount)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_exclusive_store)

        // A missing extra gives an empty invite code, which is still passed to Const and used for
        // the first request.
        inviteCode = intent.getStringExtra("extra_invite_code") ?: ""
        index = intent.getIntExtra("extra_index", 0)

        Const.updateInviteCode(inviteCode)

        initView()

        setupRecyclerView()

        initData()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the login bar hides once the user comes back from logging
        // in.
        GlobalHandler.getInstance()?.checkLogin {
            binding.clLogin.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * 配置RecyclerView
     */
    fun setupRecyclerView() {
        val recyclerList = binding.recyclerList
        recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)

        productAdapter.setOnItemClickListener { _, _, position ->
            val item = productAdapter.getItem(position)
            item?.let { NewProductDetailActivity.start(this@ExclusiveStoreActivity, it.pid, "") }
        }
        // Clicks on the row's R.id.cl view: when logged in, point 1 redeems the voucher and any
        // other value opens buy-now (pid 0 if the row is missing); otherwise login is opened.
        productAdapter.addOnItemChildClickListener(R.id.cl) { _, _, position ->
            val item = productAdapter.getItem(position)
            GlobalHandler.getInstance()?.checkLogin { isLogin ->
                if (isLogin) {
                    if (item?.point == 1) {
                        receivedExclusiveVoucher(item.redeemCode)
                    } else {
                        NewProductDetailActivity.startWithBuyNow(this@ExclusiveStoreActivity, item?.pid ?: 0, true)
                    }
                } else {
                    login()
                }
            }
        }
        recyclerList.adapter = productAdapter
    }

    companion object {

        /**
         * Puts the two extras that onCreate reads back under the same keys.
         */
        fun start(context: Context, inviteCode: String, index: Int) {
            val intent = Intent(context, ExclusiveStoreActivity::class.java)
            intent.putExtra("extra_invite_code", inviteCode)
            intent.putExtra("extra_index", index)
            context.startActivity(intent)
        }
    }
}
