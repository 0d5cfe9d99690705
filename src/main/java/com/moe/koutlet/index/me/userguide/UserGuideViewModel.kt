/*
 * Feeds a paged list of user guides from the service and reports guide plays, both on the view
 * model's scope. Load failures become paging errors, while play-report failures are only printed.
 */
package com.moe.koutlet.index.me.userguide

import api.TopicApi
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource.LoadResult
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.index.me.userguide.entity.UserGuideEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserGuideViewModel(private val userGuideService: TopicApi) : MviViewModel() {

    val pager = SimplePager<Int, UserGuideEntity>(viewModelScope, 10) { params ->
        try {
            withContext(Dispatchers.IO) {
                // A null key marks the first load, so paging starts at page 1.
                val page = params.key ?: 1
                val response = userGuideService.getUserGuideList(page = page).await()
                val models = response.data?.list ?: emptyList()
                // Paging runs forward only: a page with items gives the next number (page 3 gives
                // 4), and an empty page ends the list.
                LoadResult.Page(models, prevKey = null, nextKey = if (models.isEmpty()) null else page + 1)
            }
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

    fun updateUserGuidePlay(id: Int) {
        viewModelScope.launch {
            try {
                userGuideService.updateUserGuidePlay(id = id).await()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
