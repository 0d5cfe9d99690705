package com.moe.koutlet.index.me.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import app.databinding.LoadListBinding2
import click.setDebouncedClickListener
import utils.ClipboardUtils
import utils.price
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.R
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.other.CoinsHistoryActivity
import com.moe.koutlet.coins.other.CoinsWithdrawActivity
import com.moe.koutlet.coins.other.entity.MyCoinsResponse
import com.moe.koutlet.dialog.RulesDialog
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.voucher.ExclusiveVoucherDetailActivity
import com.moe.koutlet.voucher.ExclusiveVoucherViewModel
import com.moe.koutlet.voucher.adapter.ExclusiveVoucherAdapter
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ExclusiveVoucherFragment : Hilt_ExclusiveVoucherFragment() {

    private lateinit var binding: LoadListBinding2
    private val viewModel: ExclusiveVoucherViewModel by viewModels()

    private var page = 1
    private val exclusiveVoucherAdapter by lazy { ExclusiveVoucherAdapter() }

    private lateinit var toWithdrawLauncher: ActivityResultLauncher<Intent>

    private var myCoinsResponse: MyCoinsResponse? = null


    /**
     * Loads the voucher page asked for (the one held in page by default); responses with a code
     * other than 200 are ignored, and page moves on only when the page asked for arrives.
     */
    private fun getVoucher(requestPage: Int = page) {
        lifecycleScope.launch {
            viewModel.getExclusiveVoucher(requestPage).collect { r ->
                if (r.code == 200) {
                    page = requestPage
                    // Page 1 replaces the list and shows the empty layout when the list is null or
                    // empty; later pages append.
                    if (requestPage == 1) {
                        binding.emptyLayout.isVisible = r.data?.list.isNullOrEmpty()
                        binding.rvVoucher.isGone = r.data?.list.isNullOrEmpty()
                        exclusiveVoucherAdapter.submitList(r.data?.list)
                    } else {
                        // A null list on a later page leaves the adapter unchanged.
                        r.data?.list?.let { exclusiveVoucherAdapter.addAll(it) }
                    }
                }
            }
        }
    }


    private fun initView() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is asked for; page moves on only when it arrives, so a failed
                // page is asked for again.
                getVoucher(page + 1)
                // The indicator is closed on its own timer, not when the response arrives, since
                // getVoucher only launches the request.
                binding.refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getVoucher()
                binding.refreshLayout.finishRefresh(2000)
            }

        })

        binding.loadView.setRetryListener {
            page = 1
            getVoucher()
        }



        binding.rvVoucher.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = exclusiveVoucherAdapter
        }

        exclusiveVoucherAdapter.apply {
            addOnItemChildClickListener(R.id.text1) { _, _, position ->
                val item = getItem(position)
                // A null item sends hid "0" as text here, while the detail screen receives it as
                // an Int.
                NewProductListActivity.start(
                    this@ExclusiveVoucherFragment.context,
                    item?.name,
                    "${item?.hid ?: 0}",
                    3,
                    true
                )
            }
                .addOnItemChildClickListener(R.id.text_detail) { _, _, position ->
                    val item = getItem(position)
                    startActivity(
                        Intent(
                            this@ExclusiveVoucherFragment.context,
                            ExclusiveVoucherDetailActivity::class.java
                        ).apply {
                            putExtra(
                                "hid",
                                item?.hid ?: 0
                            )
                        })
                }.addOnItemChildClickListener(R.id.text_code) { _, _, position ->
                    val item = getItem(position)
                    ClipboardUtils.copy(this@ExclusiveVoucherFragment.context, item?.shortLink)
                    MoeToast.showShortToast(this@ExclusiveVoucherFragment.context, R.string.copy_success)
                }
        }

        val drawable = getContext()?.let { ContextCompat.getDrawable(it, R.drawable.ic_coin) }
        // ImageSpan draws the drawable at its bounds, so they are set to the icon's intrinsic size
        // before the span is built.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        // The tip text holds an "img" placeholder that is replaced by the coin icon
        val all = getString(R.string.coins_rp_tips, 1000L.price())
        val spannableStr = SpannableString(all)
        val str = "img"

        val startIndex = spannableStr.indexOf(str)
        val endIndex = startIndex + str.length
        // Replaces the three characters of "img" with the coin icon, so the icon sits wherever the
        // localized string puts the placeholder.
        spannableStr.setSpan(ImageSpan(drawable!!), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvRpTips.text = spannableStr

        binding.tvRpTips.setDebouncedClickListener(500L) {
            lifecycleScope.launch {
                // Without shipping rules the tap does nothing: no event is logged and no dialog is
                // shown.
                val shippingRules = GlobalHandler.getInstance()?.getShippingRules() ?: return@launch
                EventTracker.logAppEvent("Rules", mapOf("item_id" to "CoinsRules", "from" to "My Coins"))
                val dialog = RulesDialog.newInstance(shippingRules)
                dialog.show(childFragmentManager, "Rules Dialog")
            }
        }


        binding.llToUse.setDebouncedClickListener(500L) {
            val rules = myCoinsResponse?.rules
            // A null or empty rules string makes the tap do nothing.
            if (!rules.isNullOrEmpty()) {
                context?.let {
                    CommonUriHandler.handleContentString(
                        it,
                        rules,
                        null
                    )
                }
            }
        }
        binding.tvCoinHistory.setDebouncedClickListener(500L) {
            context?.let { CoinsHistoryActivity.start(it, isMyCoins = false) }
        }

        binding.tvWithdraw.setDebouncedClickListener(500L) {
            // The balance is read back from tvCoin, which intData fills with withdrawCoins or "0";
            // before the first response the text is empty and 0 is sent.
            val my_coins = if (binding.tvCoin.text.toString().isEmpty()) 0 else binding.tvCoin.text.toString().toInt()
            val intent = Intent(context, CoinsWithdrawActivity::class.java)
            intent.putExtra("my_coins", my_coins)
            toWithdrawLauncher.launch(intent)
        }

    }
    private fun intData() {
        lifecycleScope.launch {
            viewModel.getMyCoins().collect { r ->
                if (r.code == 200) {
                    myCoinsResponse = r.data

                    // A missing field or null data shows "0"; text size is set after the text
                    // because setTextSize measures its length.
                    binding.tvUpcomingCoin.text = "${r.data?.withdrawTransitCoins ?: 0}"
                    setTextSize(binding.tvUpcomingCoin)
                    binding.tvCoin.text = "${r.data?.withdrawCoins ?: 0}"
                    setTextSize(binding.tvCoin)
                }
            }
        }
        page = 1
        getVoucher()
    }

    private fun setTextSize(textView: TextView) {
        // Longer numbers get a smaller font, e.g. "12345678" (8 characters) uses 18sp and
        // "1234567" uses 21sp.
        if (textView.text.length > 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadListBinding2.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initView()
        // intData also loads the first voucher page through getVoucher.
        intData()


         // The withdraw click only reads this launcher when tapped, which happens after this
         // assignment; a RESULT_OK return reloads balances and vouchers.
         toWithdrawLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    intData()
                }

            }
        getContext()?.let { EventTracker.logEvent(it, "ExclusiveVoucherManagement", null) }
    }

}
