/*
 * Exposes a pager that loads the user's feedback list page by page, ten items per request,
 * starting from page 1.
 */
package com.moe.koutlet.index.me.feedback

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource.LoadResult
import api.ApiService
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.index.me.feedback.entity.FeedbackEntity

class MyFeedbackViewModel(private val userService: ApiService) : MviViewModel() {

    val pager = SimplePager<Int, FeedbackEntity>(viewModelScope, 10) { params ->
        try {
            val currentPage = params.key ?: 1
            val response = userService.getFeedbackListAsync(page = currentPage, pageSize = 10).await().data
            val entities = response?.list.orEmpty()
            // Paging stops only at an empty or missing list: a 7-item page 3 still gets nextKey 4,
            // and an empty page 4 ends the list.
            LoadResult.Page(
                data = entities,
                prevKey = null,
                nextKey = if (response?.list.isNullOrEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            // Load failures become LoadResult.Error instead of escaping the paging source.
            LoadResult.Error(e)
        }
    }
}
