package com.moe.koutlet.payment

import app.storage.PrefStore
import com.moe.koutlet.payment.entity.SettlementCouponPostageEntity
import com.moe.koutlet.payment.entity.SettlementResponse
import com.moe.net.HttpService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.product.api.ProductApi as ProductService
import order.api.ProductApi as OrderService

/**
 * Checkout amounts the client works out itself from the settlement: the shipping voucher takes off
 * at most the freight, and the goods amount (sent for the extra-product offer) is the settlement
 * total with the shipping discount given back and the freight left out.
 */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmTotalsTest {

    @Test
    fun shippingVoucherIsCappedAtTheFreightAndTheGoodsAmountLeavesFreightOut() {
        PrefStore.init(RuntimeEnvironment.getApplication())
        app.theme.DarkModeManager.getInstance().init(RuntimeEnvironment.getApplication())
        val retrofit = HttpService.INSTANCE.getRetrofit("http://127.0.0.1:9/")
        val viewModel = OrderConfirmViewModel(retrofit.create(ProductService::class.java), retrofit.create(OrderService::class.java))
        val settlement = SettlementResponse().apply {
            total = 96_000
            freight = 9_000
            couponPostageList = listOf(
                SettlementCouponPostageEntity(money = 15_000.0, postageId = 3, type = 1),
                SettlementCouponPostageEntity(money = 5_000.0, postageId = 4, type = 1),
            )
        }

        assertEquals(9_000L, viewModel.calculatePostage(3, settlement))
        assertEquals(5_000L, viewModel.calculatePostage(4, settlement))
        assertEquals(0L, viewModel.calculatePostage(7, settlement))
        assertEquals(92_000L, viewModel.calculateTotal(4, settlement))
        assertEquals(87_000L, viewModel.calculateTotal(7, settlement))
        assertEquals(0L, viewModel.calculateTotal(4, null))
    }
}
