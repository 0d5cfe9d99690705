/*
 * Shows a dialog that cannot be cancelled and lists out-of-stock products in a vertical list, with
 * a title picked by a type code and confirm and cancel buttons. Callers build it through create,
 * which stores the type and a JSON string of items in the arguments. onViewCreated reads both
 * back, parses the JSON into the item list, wires the views and then hands the list to the
 * adapter. The host must register a listener to receive the parsed items on confirm or the cancel
 * signal. The listener is kept only in a field, not in the arguments, so a fragment rebuilt from
 * its arguments starts without one.
 */
package com.moe.koutlet.dialog.outof

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.RemoveProductAdapter
import clickutil.setDebouncedClickListener
import com.moe.koutlet.StringIds
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.uibase.dialog.BaseDialogFragment
import com.moe.uibase.utils.JsonUtils
import app.databinding.RoundButtonListBinding2

/**
 * 类声明：弹框 处理库存不足 商品
 */
class OutOfProductDialogFragment : BaseDialogFragment() {

    private lateinit var binding: RoundButtonListBinding2
    private var type: Int = 0
    private var listener: RemoveProductDialogListener? = null
    /**
     * Stays null when the argument string is null or empty; then confirm never reaches the
     * listener and the adapter receives null.
     */
    private var outOfProductSkuItemList: List<ProductSkuItem>? = null
    private var outOfProductSkuItemListStr: String? = null

    /**
     * Created on first access in initView and reused when bindAdapter submits the list.
     */
    private val removeProductAdapter: RemoveProductAdapter by lazy {
        RemoveProductAdapter()
    }

    private fun bindAdapter() {
        removeProductAdapter.submitList(outOfProductSkuItemList)
    }

    private fun initView() {
        // Outside touches and back presses are both blocked, and neither button handler dismisses
        // the dialog itself, so closing depends on the listener.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Any other type, including the fallback 0, leaves the title empty.
        binding.titleText.text = when (type) {
            TYPE_REMOVE -> getString(StringIds.titleRemoveProduct)
            TYPE_BUY_AGAIN -> getString(StringIds.titleBuyAgain)
            else -> ""
        }
        binding.btnConfirm.setDebouncedClickListener(500L) {
            // Confirm passes the whole parsed list, not a user selection; with a null list the tap
            // does nothing.
            outOfProductSkuItemList?.let {
                listener?.onConfirm(it)
            }
        }
        binding.btnCancel.setDebouncedClickListener(500L) {
            listener?.cancel()
        }
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        binding.listView.adapter = removeProductAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoundButtonListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give type 0, which matches neither title constant.
        type = arguments?.getInt(EXTRA_TYPE, 0) ?: 0
        outOfProductSkuItemListStr=arguments?.getString(EXTRA_DATA)
        outOfProductSkuItemListStr?.let {
            if (it.isNotEmpty()) {
                // Parsing runs before initView and bindAdapter so the confirm handler and the
                // adapter both see the parsed list.
                outOfProductSkuItemList = JsonUtils.instance.listFromJson(it, ProductSkuItem::class.java)
            }
        }
        initView()
        bindAdapter()
    }


    fun setOnRemoveProductDialogListener(listener: RemoveProductDialogListener) {
        this.listener = listener
    }

    companion object {
        /**
         * data should be a JSON array of ProductSkuItem; null or empty text yields a dialog with
         * no items whose confirm does nothing.
         */
        fun create(type: Int, data: String?): OutOfProductDialogFragment {
            val fragment = OutOfProductDialogFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putString(EXTRA_DATA, data)
            fragment.arguments = bundle
            return fragment
        }

        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_DATA = "extra_data"
        const val TYPE_REMOVE = 1
        const val TYPE_BUY_AGAIN = 2
    }

    interface RemoveProductDialogListener {
        fun onConfirm(items: List<ProductSkuItem>)
        fun cancel()
    }
}
