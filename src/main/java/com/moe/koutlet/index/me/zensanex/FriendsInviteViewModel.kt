/*
 * Loads a user's invite list page by page and fetches a single friend's details. The pager asks
 * the API for each page using the current value of type, starting at page 1 and moving forward
 * until a page comes back empty. getFriendDetail hands back a state flow at once, starting with a
 * placeholder response that the background request replaces if it succeeds.
 */
package com.moe.koutlet.index.me.zensanex

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.zensanex.api.ZensaNexApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.index.me.zensanex.entity.FriendDetailBean
import com.moe.koutlet.index.me.zensanex.entity.FriendsInviteItemBean
import com.moe.net.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FriendsInviteViewModel @Inject constructor(
    private val shareService: ZensaNexApi,
) : MviViewModel() {
    /**
     * Each page load reads this value, so a change only affects pages loaded after it.
     */
    var type = 0

    val pager = cn.leo.paging_ktx.simple.SimplePager<Int, FriendsInviteItemBean>(viewModelScope , 10) {
        try {
            withContext(Dispatchers.Default) {
                // The first load has a null key and so requests page 1. A non-empty page 3 gives a
                // next key of 4, and the previous key is always null.
                val page = it.key ?: 1
                val inviteList = shareService.getInviteList(
                    type = type,
                    pageSize = 20, page = page,
                ).await()
                val list = inviteList.data?.list ?: emptyList()
                // An empty page ends the paging
                PagingSource.LoadResult.Page(list, null, if (list.isEmpty()) null else page + 1)
            }
        } catch (e: Exception) {
            // Any exception from the request or its await becomes a paging error result instead of
            // escaping the loader.
            PagingSource.LoadResult.Error(e)
        }
    }

    fun getFriendDetail(userId: String): Flow<ApiResponse<FriendDetailBean>> {
        // Callers see this placeholder first. If the request throws, the stack trace is printed
        // and the placeholder stays as the final value.
        val detail: MutableStateFlow<ApiResponse<FriendDetailBean>> = MutableStateFlow(ApiResponse(0, "", FriendDetailBean()))
        viewModelScope.launch {
            flow {
                try {
                    val friendDetail = shareService.getFriendDetail(userId = userId).await()
                    emit(friendDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    detail.value = it
                }
        }
        return detail
    }
}
