/*
 * Parses a sample buy-again reply with the app's default Jackson mapper and checks that the
 * remainProductList entries land in the response's cartId list.
 */
package com.moe.koutlet.order.entity

import com.moe.net.converter.JacksonConverterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyAgainResponseTest {

    @Test
    fun readsTheOutOfStockProducts() {
        val json = """{"code":200,"message":"","remainProductList":[{"productId":106,"sizeId":1061,"lackNum":1,"type":1}]}"""
        val response = JacksonConverterFactory.createDefault().mapper.readValue(json, BuyAgainResponse::class.java)
        assertEquals(listOf(106), response.cartId.map { it.productId })
    }
}
