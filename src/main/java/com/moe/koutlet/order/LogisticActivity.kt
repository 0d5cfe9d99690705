package com.moe.koutlet.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding4
import order.api.OrderApi
import com.google.android.material.tabs.TabLayoutMediator
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.order.entity.LogisticInfoBean
import observer.ResponseObserver

/**
 * Logistics tracking of one order: one tab a shipment, each page a [LogisticFragment] with the
 * shipment's status, receiver, courier and history. Started from the order list and the order
 * detail with the order's shipment number.
 */
class LogisticActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, cls: Class<*>?, sNo: String?) {
            val intent = Intent(context, cls)
            intent.putExtra("extra_s_no", sNo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TabPagerBinding4

    private var sNo: String = ""

    override fun getLayoutId() = R.layout.activity_logistic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sNo = intent.getStringExtra("extra_s_no") ?: ""
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setStatusBarColor()
        binding.toolBar.setMode(1)
        binding.toolBar.setTitle(R.string.orders_logistic_title)
        binding.toolBar.setBackListener { finish() }
        binding.loadView.setRetryListener { loadLogistics() }
        loadLogistics()
    }

    private fun loadLogistics() {
        OrderApi.getInstance().fetchLogistics(sNo).subscribe(object : ResponseObserver<List<LogisticInfoBean>>() {
            override fun onNext(list: List<LogisticInfoBean>) {
                binding.loadView.loadSuccess()
                bindShipments(list)
            }

            override fun onError(e: Throwable) {
                binding.loadView.loadFail()
                MoeToast.showShortToast(this@LogisticActivity, e.message)
            }
        })
    }

    /**
     * A single shipment needs no tabs; several get one tab each, titled by their position.
     */
    private fun bindShipments(list: List<LogisticInfoBean>) {
        binding.viewPager.adapter = LogisticPagerAdapter(this, list.size, list)
        binding.tabLayout.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(R.string.orders_logistic_package, position + 1)
        }.attach()
    }
}
