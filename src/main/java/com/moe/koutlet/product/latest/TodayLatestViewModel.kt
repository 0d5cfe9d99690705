/*
 * Loads the latest-products date list once when created and exposes it as read-only state. A
 * failure does not change the state; it is sent as a one-off toast event instead.
 */
package com.moe.koutlet.product.latest

import androidx.lifecycle.viewModelScope
import app.product.api.ProductApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.setState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TodayLatestViewModel @Inject constructor(
    private val productService: ProductApi
) : MviViewModel() {

    /**
     * Starts with an empty list, which the activity treats as not yet loaded.
     */
    private val _state = MutableStateFlow(TodayLatestViewState())
    val state = _state.asStateFlow()

    init {
        getNewlyData()
    }

    fun getNewlyData() {
        viewModelScope.launch {
            try {
                val data =
                    productService.getNewStocksProductAsync().await().data

                // If data or newlyData is null, the state is left unchanged.
                data?.newlyData?.let {
                    _state.setState { copy(dateItems = it) }
                }

            } catch (e: Exception) {
                // An exception with no message produces a toast with empty text.
                singleEvent.setValue(
                    UiEvent.ShowToast(e.message ?: "")
                )
            }
        }
    }
}
