/*
 * Shows a cancelable price-and-category filter dialog and reports the chosen filter to a
 * registered OnFilterListener. newInstance packs the min price, max price and a JSON category list
 * into arguments. onViewCreated reads them back, parses the JSON into classifyList, then wires the
 * buttons and fills the inputs and adapter. The parsed ClassifyBean objects are shared state:
 * their children's isSelected flags are reset on clear and read on apply, and the same list is
 * handed to the listener. Apply and clear both build a string map with brand_id, min_price and
 * max_price keys, call the listener, then dismiss.
 */
package com.moe.koutlet.product.list.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SearchBinding2
import extensions.setDebouncedClickListener
import com.moe.koutlet.StyleIds
import com.moe.koutlet.product.list.dialog.adapter.ProductFilterAdapter
import com.moe.koutlet.product.list.entity.ClassifyBean
import com.moe.uibase.dialog.BaseDialogFragment
import com.moe.uibase.utils.JsonUtils

class ProductFilterDialogFragment : BaseDialogFragment() {
    private lateinit var binding: SearchBinding2
    private var listener: OnFilterListener? = null

    private val filterAdapter by lazy { ProductFilterAdapter() }

    private var minPrice = ""
    private var maxPrice = ""
    private var filterStr = ""
    /**
     * Parsed from the EXTRA_INFO JSON in onViewCreated; it is typed nullable, and listener calls
     * are skipped while it is null.
     */
    private var classifyList: List<ClassifyBean>? = listOf()

    companion object {
        fun newInstance(
            minPrice: String,
            maxPrice: String,
            json: String,
        ): ProductFilterDialogFragment {
            val fragment = ProductFilterDialogFragment()
            val args = Bundle()
            args.putString(EXTRA_MIN, minPrice)
            args.putString(EXTRA_MAX, maxPrice)
            args.putString(EXTRA_INFO, json)
            fragment.arguments = args
            return fragment
        }

        const val EXTRA_MIN = "extra_min"
        const val EXTRA_MAX = "extra_max"
        const val EXTRA_INFO = "extra_info"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = StyleIds.BaseDialog2_R_B
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = SearchBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, so the inputs start blank.
        minPrice = arguments?.getString(EXTRA_MIN).orEmpty()
        maxPrice = arguments?.getString(EXTRA_MAX).orEmpty()
        filterStr = arguments?.getString(EXTRA_INFO).orEmpty()

        // Parsed before initView and bindData because both read classifyList.
        classifyList = JsonUtils.listFromJson(filterStr, ClassifyBean::class.java)

        initView()
        bindData()
    }

    private fun bindData() {
        binding.filterInput.setText(minPrice)
        binding.searchInput.setText(maxPrice)

        // Only groups whose list is non-empty are shown, while clear and apply walk childList of
        // every group.
        filterAdapter.submitList(classifyList?.filter { it.list.isNotEmpty() })
    }

    private fun initView() {
        binding.tvClear.setDebouncedClickListener(500L) {
            binding.filterInput.setText("")
            binding.searchInput.setText("")

            // Deselects children in place on the shared beans, so the listener receives the list
            // with nothing selected.
            for (classifyBean in classifyList.orEmpty()) {
                for (bean in classifyBean.childList) {
                    bean.isSelected = false
                }
            }
            // Clearing reports empty strings for brand_id, min_price and max_price.
            val results: HashMap<String, String> = HashMap()
            results["brand_id"] = ""
            results["min_price"] = ""
            results["max_price"] = ""

            classifyList?.let { listener?.onFilterChanged(results, it) }
            dismissAllowingStateLoss()
        }

        binding.tvApply.setDebouncedClickListener(500L) {
            val results: HashMap<String, String> = HashMap()
            results["brand_id"] = ""
            // filterInput holds the minimum and searchInput the maximum, matching how bindData
            // fills them.
            val resultMin = binding.filterInput.text.toString().length > 0
            val resultMax = binding.searchInput.text.toString().length > 0

            if (resultMin && resultMax) {
                // The bounds are compared as numbers but stored as the typed text: min 500 and max
                // 100 give min_price 100 and max_price 500.
                val min = binding.filterInput.text.toString().toInt()
                val max = binding.searchInput.text.toString().toInt()

                // Swap the bounds when the minimum exceeds the maximum
                if (min > max) {
                    results["min_price"] = binding.searchInput.text.toString()
                    results["max_price"] = binding.filterInput.text.toString()
                } else {
                    results["min_price"] = binding.filterInput.text.toString()
                    results["max_price"] = binding.searchInput.text.toString()
                }

            } else if (binding.filterInput.text.toString().isEmpty() && resultMax) {
                // With only a maximum typed, the minimum defaults to 0.
                results["min_price"] = "0"
                results["max_price"] = binding.searchInput.text.toString()
            } else if (resultMin && binding.searchInput.text.toString().isEmpty()) {
                // With only a minimum typed, max_price stays an empty string.
                results["min_price"] = binding.filterInput.text.toString()
                results["max_price"] = binding.searchInput.text.toString()
            } else {
                results["min_price"] = binding.filterInput.text.toString()
                results["max_price"] = binding.searchInput.text.toString()
            }

            // Each group with selected children adds an entry keyed by the group name; for
            // example, selected A and B give A,B. Groups with no selected children add no key.
            for (classifyBean in classifyList.orEmpty()) {
                val filterList: MutableList<String> = ArrayList()
                for (bean in classifyBean.childList) {
                    if (bean.isSelected) {
                        filterList.add(bean.name)
                    }
                }
                if (filterList.isNotEmpty()) {
                    results[classifyBean.name] = filterList.joinToString(",")
                }
            }
            classifyList?.let { listener?.onFilterChanged(results, it) }
            dismissAllowingStateLoss()
        }

        // Tapping clLayout dismisses without calling the listener.
        binding.clLayout.setDebouncedClickListener(500L) { dismissAllowingStateLoss() }
        binding.resultList.apply {
            // The list uses the layout manager that never scrolls vertically.
            layoutManager = NonScrollLinearLayoutManager(context)
            adapter = filterAdapter
        }
    }

    /**
     * The listener lives only in this field, not in arguments, so it must be set on each instance
     * before the buttons are used.
     */
    fun setOnFilterListener(listener: OnFilterListener) {
        this.listener = listener
    }

    interface OnFilterListener {
        fun onFilterChanged(filter: HashMap<String, String>, classifyBeanList: List<ClassifyBean>)
    }


}
