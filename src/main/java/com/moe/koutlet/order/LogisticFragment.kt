/*
 * Shows the logistics details of one order shipment. The shipment arrives as a JSON string in the
 * fragment arguments and is parsed into a LogisticInfoBean. That bean fills a status header, the
 * receiver and courier blocks, a horizontal strip of goods and a tracking-history list.
 * newInstance packs the arguments, onViewCreated unpacks and parses them, then initView runs each
 * set* method. Every set* method reads the shared logisticInfoBean, which stays null when the JSON
 * string is empty, so each field access goes through a null-safe call.
 */
package com.moe.koutlet.order

import clipboard.ClipboardUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailPageBinding8
import app.ui.click.ClickDebouncer
import debounce.setDebouncedClickListener
import com.moe.base.widget.MoeToast
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.order.adapter.GoodsInfoAdapter
import com.moe.koutlet.order.adapter.LogisticHistoryAdapter
import com.moe.koutlet.order.entity.LogisticInfoBean
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.uibase.utils.JsonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogisticFragment : Hilt_LogisticFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: DetailPageBinding8
    private val logisticAdapter: LogisticHistoryAdapter by lazy { LogisticHistoryAdapter() }
    private val logisticProductImgAdapter: GoodsInfoAdapter by lazy { GoodsInfoAdapter() }
    private var position = 0
    private var logisticInfo: String = ""
    /**
     * Stays null unless onViewCreated receives a non-empty JSON string.
     */
    private var logisticInfoBean: LogisticInfoBean? =null

    companion object {
        /**
         * The keys "position" and "logisticInfo" must match the keys read back in onViewCreated.
         */
        fun newInstance(position: Int, logisticInfo: String): LogisticFragment {
            val fragment = LogisticFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putString("logisticInfo", logisticInfo)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every set* method reads logisticInfoBean, so this must run only after onViewCreated has
     * parsed it.
     */
    private fun initView() {
        setOrderStatus()
        setReceiveInfo()
        setExpressInfo()
        setImgAdapter()
        setLogisticAdapter()
        binding.tvCopy.setDebouncedClickListener(500L) {
            // The copied text is the courier number that setExpressInfo put into tagText, with
            // surrounding whitespace trimmed.
            if (!ClickDebouncer.isDoubleClick(binding.tvCopy)) {
                ClipboardUtils.copyToClipboard(context, binding.tagText.text.toString().trim())
                MoeToast.showShortToast(context, StringIds.copiedToast)
            }
        }
    }

    private fun setExpressInfo() {
        // Only the exact value "EZ" gets its own logo; a null bean, null receiver or any other
        // express type shows the default logo.
        if (logisticInfoBean?.receiverInfo?.expressType == "EZ") {
            binding.avatarImage.setImageURI(ResourceIdsPrimary.expressLogoEz)
        } else {
            binding.avatarImage.setImageURI(ResourceIdsPrimary.expressLogoDefault)
        }
        binding.countText.text = logisticInfoBean?.shipperName
        binding.tagText.text = logisticInfoBean?.courierNum
    }

    private fun setImgAdapter() {
        binding.listView.layoutManager =
            LinearLayoutManager(binding.listView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = logisticProductImgAdapter
        binding.listView.addItemDecoration(LogisticItemDecoration())

        // The lambda's position parameter shadows the fragment's position field. Navigation is
        // skipped when the fragment has no context or getItem returns null.
        logisticProductImgAdapter.setOnItemClickListener { _, _, position ->
            val item = logisticProductImgAdapter.getItem(position)
            context?.let { ctx ->
                item?.let {
                    NewProductDetailActivity.start(ctx, item.productId, null)
                }
            }
        }

        // The list is submitted only when it has items, so a null bean or empty goods list leaves
        // the strip empty.
        if (!logisticInfoBean?.goodsList.isNullOrEmpty()) {
            logisticProductImgAdapter.submitList(logisticInfoBean?.goodsList)
        }
    }

    private fun setLogisticAdapter() {
        binding.secondListView.layoutManager = LogisticLayoutManager(binding.secondListView.context)
        binding.secondListView.adapter = logisticAdapter
        // The status is handed to the adapter before the list, falling back to 0 when there is no
        // bean.
        logisticAdapter.setStatus(logisticInfoBean?.status ?: 0)
        // A null or empty history shows the empty layout, whose image and text depend on
        // orderShipType. For example, type 9 gets the ship-type 8/9 image and text, while null or
        // 3 gets the default text.
        if (logisticInfoBean?.history.isNullOrEmpty()){
            binding.emptyLayout.visibility = View.VISIBLE
            when (logisticInfoBean?.orderShipType) {
                0, 1 -> {
                    binding.emptyLayout.setImage(ResourceIdsPrimary.emptyLogisticImage)
                    binding.emptyLayout.setContent(StringIds.emptyLogisticShipType0And1)
                }
                8, 9 -> {
                    binding.emptyLayout.setImage(ResourceIdsPrimary.emptyLogisticImageShipType8And9)
                    binding.emptyLayout.setContent(StringIds.emptyLogisticShipType8And9)
                }
                else-> {
                    binding.emptyLayout.setImage(ResourceIdsPrimary.emptyLogisticImage)
                    binding.emptyLayout.setContent(StringIds.emptyLogisticDefault)
                }
            }
        }else{
            binding.emptyLayout.visibility = View.GONE
            logisticAdapter.submitList(logisticInfoBean?.history)
        }

    }

    private fun setOrderStatus() {
        // Hidden by default; only status 1 and the cancelStatus 2 case below show it. For any
        // status other than 1, 2, 5 or 7, timeText and badgeImage keep whatever the layout set.
        binding.orderStatusDesc.visibility = View.GONE
        when (logisticInfoBean?.status) {
            1 -> {
                // A pay value of exactly "cod" picks the cash-on-delivery wording.
                binding.timeText.text = if (logisticInfoBean?.pay == "cod") getString(StringIds.orderStatus1Cod) else getString(StringIds.orderStatus1)
                binding.orderStatusDesc.visibility = View.VISIBLE
                binding.orderStatusDesc.text = getString(StringIds.orderStatus1Desc)
                binding.badgeImage.setImageResource(ResourceIdsPrimary.orderStatusIcon1)
            }
            2 -> {
                binding.timeText.text = getString(StringIds.orderStatus2)
                binding.badgeImage.setImageResource(ResourceIdsPrimary.orderStatusIcon2)
            }
            5 -> {
                binding.timeText.text = getString(StringIds.orderStatus5)
                binding.badgeImage.setImageResource(ResourceIdsPrimary.orderStatusIcon5)
            }
            7 -> {
                binding.badgeImage.setImageResource(ResourceIdsPrimary.orderStatusIcon7)

                // A format string that takes the chosen reason text as its single argument.
                val statusTxt = getString(StringIds.orderStatus7Format)
                val valueText: String
                // Default text that every branch below overwrites.
                binding.timeText.setText(StringIds.orderStatus7)
                binding.orderStatusDesc.visibility = View.GONE
                // shipProcess 3 is checked first and wins. For example, shipProcess 3 with
                // cancelStatus 2 shows the ship-process reason and does not show cancelReason. Any
                // other cancelStatus value, or null, falls through to plain orderStatus7 text.
                when {
                    logisticInfoBean?.shipProcess == 3 -> {
                        val reasonText = getString(StringIds.cancelShipProcess3)
                        binding.timeText.text = String.format(statusTxt, reasonText)
                    }

                    logisticInfoBean?.cancelStatus == 0 -> {
                        val reasonText = getString(StringIds.cancelStatus0)
                        binding.timeText.text = String.format(statusTxt, reasonText)
                    }

                    logisticInfoBean?.cancelStatus == 1 -> {
                        val reasonText = getString(StringIds.cancelStatus1)
                        binding.timeText.text = String.format(statusTxt, reasonText)
                    }

                    logisticInfoBean?.cancelStatus == 2 -> {
                        valueText = getString(StringIds.cancelStatus2)
                        binding.timeText.text = String.format(statusTxt, valueText)
                        binding.orderStatusDesc.visibility = View.VISIBLE

                        // Of all the status 7 cases, only this one fills the description line with
                        // the bean's free-text cancel reason.
                        binding.orderStatusDesc.text = logisticInfoBean?.cancelReason
                    }

                    logisticInfoBean?.cancelStatus == 3 -> {
                        valueText = getString(StringIds.cancelStatus3)
                        binding.timeText.text = String.format(statusTxt, valueText)
                    }

                    else -> {
                        binding.timeText.text = getString(StringIds.orderStatus7)
                    }
                }
            }
        }
    }

    private fun setReceiveInfo() {
        binding.footerText.text = logisticInfoBean?.receiverInfo?.name
        binding.statusText.text = logisticInfoBean?.receiverInfo?.mobile
        binding.titleText.text = logisticInfoBean?.receiverInfo?.address
        // Joins county, province and city in that order, separated by commas.
        binding.subtitleText.text = "${logisticInfoBean?.receiverInfo?.county}, ${logisticInfoBean?.receiverInfo?.province}, ${logisticInfoBean?.receiverInfo?.city}"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container; the fragment framework adds the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragmentLogistic, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis operator also covers null arguments.
        position = arguments?.getInt("position") ?: 0
        // A missing string becomes empty, which skips parsing below and leaves logisticInfoBean
        // null.
        logisticInfo = arguments?.getString("logisticInfo", "") ?: ""
        if (logisticInfo.isNotEmpty()) {
            logisticInfoBean = JsonUtils.instance.fromJson(logisticInfo, LogisticInfoBean::class.java)
        }
        // Runs after parsing so the set* methods see the bean.
        initView()
    }

}
