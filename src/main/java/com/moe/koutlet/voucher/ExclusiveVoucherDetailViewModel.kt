/*
 * Supplies paged voucher detail items for one hid and tab type. The pager's loader builds a query
 * from hid, an optional type, the page number and a page size of 10. It awaits the API call on
 * Dispatchers.Default and wraps any exception as LoadResult.Error. hid and type are read at each
 * load, so setHid and setType should run before the first load.
 */
package com.moe.koutlet.voucher

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.voucher.api.VoucherApi2 as VoucherApi
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.voucher.entity.ExclusiveVoucherDetailItemBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class ExclusiveVoucherDetailViewModel @Inject constructor(
    private val voucherServiceKt: VoucherApi
) : MviViewModel() {
    
    private var hid = 0
    private var type = 0
    val pager = SimplePager<Int, ExclusiveVoucherDetailItemBean>(viewModelScope, 10) {
        try {
            withContext(Dispatchers.Default) {
                // The first load has no key, so numbering starts at 1.
                val page = it.key ?: 1
                val params = mutableMapOf<String, Int>()
                params["hid"] = hid
                // Tab 0 omits "type" entirely; type 1 sends 2 and type 2 sends 0.
                if (type != 0) {
                    params["type"] = getRequestType()
                }
                params["page"] = page
                params["pageSize"] = 10
                val bean = voucherServiceKt.getExclusiveVoucherDetail(params = params).await().data
                // Null data or a null list counts as empty, which ends paging.
                val data = bean?.list ?: listOf()
                // A null previous key allows only forward paging, and an empty page stops it with
                // a null next key.
                PagingSource.LoadResult.Page(
                    data, null,
                    if (data.isEmpty()) null else page + 1
                )
            }
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }

    // Tab position 1 requests type 2; every other tab requests type 0
    fun getRequestType(): Int = if (type != 1) 0 else 2

    fun setHid(hid: Int) {
        this.hid = hid
    }

    fun setType(position: Int) {
        type = position
    }

}
