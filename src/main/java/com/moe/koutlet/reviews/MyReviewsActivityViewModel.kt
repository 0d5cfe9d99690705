/*
 * Exposes refresh requests as a read-only shared flow called items. toRefreshPage sends Refresh
 * from viewModelScope, so a pending send ends when the view model is cleared.
 */
package com.moe.koutlet.reviews

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.util.createMviFlow
import com.moe.koutlet.util.sendIntents
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MyReviewsActivityViewModel : MviViewModel() {
    private val mutableItems = createMviFlow<List<MyReviewsIntent>>()
    val items = mutableItems.asSharedFlow()

    fun toRefreshPage() {
        viewModelScope.launch {
            mutableItems.sendIntents(MyReviewsIntent.Refresh)
        }
    }
}
