/*
 * Shows the user's lottery prizes in a pull-to-refresh, load-more list and routes taps on a prize
 * row to product detail or voucher handling. onCreate reads the event id and origin from the
 * intent and wires the views, and each onResume reloads from page 1 through initData. initData
 * collects the view model's flow and flattens each winning date and its prizes into adapter rows.
 * The page and listGeneration counters are shared between the refresh callbacks and running
 * collectors, so a response from an earlier load can be told apart and dropped.
 */
package com.moe.koutlet.lucky.myprize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.databinding.RefreshListBinding11 as RefreshListBinding
import app.prize.PrizeAdapter
import ext.gone
import click.setDebouncedClickListener
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.lucky.myprize.entity.PrizeModel
import com.moe.koutlet.lucky.viewmodel.LuckyViewModel
import com.moe.koutlet.product.detail.NewProductDetailActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyPrizeListActivity : Hilt_MyPrizeListActivity() {
    
    private lateinit var binding: RefreshListBinding
    private val viewModel: LuckyViewModel by viewModels()
    private val myPrizeAdapter: PrizeAdapter by lazy {
        PrizeAdapter()
    }
    companion object {
        /**
         * Passing "from_me" makes requests use event id 0, and the go-to-draw button then shows
         * only when eventId is nonzero.
         */
        fun start(context: Context, eventId: Int,from:String) {
            val intent = Intent(context, MyPrizeListActivity::class.java)
            intent.putExtra("extra_id", eventId)
            intent.putExtra("extra_from", from)
            context.startActivity(intent)
        }
    }
    private var page = 1
    /**
     * Incremented on every reset to page 1; a collector whose captured value no longer matches
     * ignores its responses, so a slow older load cannot overwrite the fresh list.
     */
    private var listGeneration = 0
    private var eventId = 0
    private var from = ""
    private fun initData() {
        // The page and generation are captured at launch because page++ or a refresh may change
        // the fields before the flow emits.
        val requestPage = page
        val requestGeneration = listGeneration
        lifecycleScope.launch {
            viewModel.getMyPrizeList(page, if (from == "from_me") 0 else eventId).collect { response ->
                if (response.code == 0) {
                    return@collect
                }
                if (requestGeneration != listGeneration) return@collect
                binding.loadView.gone()
                if (response.code == 200) {
                    // Each group becomes a header row holding its date, followed by its prizes,
                    // with type 5 excluded. Example: date A with prize types 1 and 5, then date B
                    // with type 2, gives header A, prize 1, header B, prize 2.
                    val list = arrayListOf<PrizeModel>()
                    response.data?.list?.forEach {
                        list.add(PrizeModel(time = it.winningDate))
                        it.prizeList?.filter { it.prizeType != 5 }?.forEach {
                            list.add(PrizeModel(prize = it))
                        }
                    }
                    // Page 1 replaces the adapter contents, and later pages append.
                    if (requestPage == 1) {
                        myPrizeAdapter.submitList(list)
                    } else {
                        myPrizeAdapter.addAll(list)
                        binding.refreshLayout.finishLoadMore()
                    }
                } else if (requestPage > 1) {
                    // Rolling back a failed later page means the next load-more asks for the same
                    // page again.
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                }
                // Evaluated after every response that passes the checks above, including failures,
                // so an empty adapter always shows the empty layout.
                binding.emptyLayout.visibility =
                    if (myPrizeAdapter.itemCount != 0) View.GONE else View.VISIBLE
            }
        }
    }
    
    private fun initView() {
        binding.toolBar.setTitle(R.string.my_prizes)
        binding.toolBar.setBackListener { finish() }
        binding.clGo.visibility = if (from == "from_me" && eventId != 0) View.VISIBLE else View.GONE
        binding.clGoLuckyDraw.setDebouncedClickListener(500L) {
            // 跳转到Lucky Draw页面
            LuckyDrawActivity.start(this, eventId)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before initData so that call captures the new page.
                page++
                initData()
                binding.refreshLayout.finishRefresh(2000)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Invalidates collectors still running for the previous list.
                listGeneration++
                initData()
                binding.refreshLayout.finishRefresh(2000)
            }
        })
        
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MyPrizeListActivity)
            adapter = myPrizeAdapter
        }
        // Only the posterTitle child reacts; date header rows have no prize and return early.
        myPrizeAdapter.addOnItemChildClickListener(R.id.posterTitle, listener = { _, _, position ->
            val model = myPrizeAdapter.getItem(position)
            val item = model?.prize ?: return@addOnItemChildClickListener
            when (item.prizeType) {
                //1 商品、2 优惠券
                1 -> {
                    NewProductDetailActivity.startWithLottery(
                        this,
                        item.productId ?: 0,
                        item.configureId ?: 0,
                        item.recordId ?: 0,
                        "Lucky Draw",
                        4
                    )
                }
                
                2 -> {
                    // A coupon activity id takes precedence over a postage one; they are passed as
                    // activity types 1 and 2.
                    if (!item.couponActivityId.isNullOrEmpty()) {
                        GlobalHandler.getInstance()?.checkVoucherUseType(
                            activityId = item.couponActivityId,
                            activityType = 1,
                            name = item.prizeName
                        )
                    } else if (!item.postageActivityId.isNullOrEmpty()) {
                        GlobalHandler.getInstance()?.checkVoucherUseType(
                            activityId = item.postageActivityId,
                            activityType = 2,
                            name = item.prizeName
                        )
                    }
                }
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned here, before initView or initData use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_prize_list)
        setStatusBarColor()
        eventId = intent.getIntExtra("extra_id", 0)
        from = intent.getStringExtra("extra_from")?:""
        initView()
    }
    
    /**
     * The list is reloaded from page 1 each time the screen returns to the foreground, for example
     * after coming back from product detail.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        listGeneration++
        initData()
    }
}
