package com.moe.koutlet.search

import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.search.source.SearchApi
import com.moe.net.ApiResponse
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A result page asks with the chosen sort; the keyword goes along only while no category chip is
 * chosen, and only a first page after the first load is recorded as a search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultRequestTest {

    @Test
    fun keywordOnlyWithoutCategoryAndFirstPagesRecorded() {
        val asked = LinkedBlockingQueue<List<Any?>>()
        val api = Proxy.newProxyInstance(SearchApi::class.java.classLoader, arrayOf(SearchApi::class.java)) { _, m, args ->
            if (m.name != "getProductList") error("no call to ${m.name} here")
            asked.add(args.toList())
            CompletableDeferred(ApiResponse(200, "", ProductListBean()))
        } as SearchApi
        val results = ResultViewModel(api)
        results.dispatch(SearchEvent.SearchKey("dress"))
        // page, keyword, sort_criteria, query_criteria, sort, isRecord, the category map
        fun next() = asked.poll(5, TimeUnit.SECONDS)!!.subList(4, 11)

        results.getProductList(1, "price", "{}", "desc", hashMapOf("s_type" to "", "cid" to ""))
        assertEquals(listOf("1", "dress", "price", "{}", "desc", "1", mapOf("s_type" to "", "cid" to "")), next())

        results.getProductList(2, "volume", "{}", "desc", hashMapOf("s_type" to "", "cid" to "11"))
        assertEquals(listOf("2", "", "volume", "{}", "desc", "0", mapOf("s_type" to "", "cid" to "11")), next())

        results.isFirstLoad = true
        results.getProductList(1, "comment_num", "{}", "", hashMapOf("s_type" to "", "cid" to ""))
        assertEquals(listOf("1", "dress", "comment_num", "{}", "", "0", mapOf("s_type" to "", "cid" to "")), next())
    }
}
