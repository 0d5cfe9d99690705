/*
 * Defines one-off commands a screen reacts to, as a sealed hierarchy.
 */
package com.moe.koutlet.base

/**
 * 表示UI事件的密封接口
 * 可以用来定义UI操作如显示Toast，刷新等
 */
sealed interface UiEvent {
    data class ShowToast(val message: String) : UiEvent
    object ShowLoading : UiEvent
    object Dismiss : UiEvent
    object Complete : UiEvent
    /**
     * noMore defaults to false, so only success must be given.
     */
    data class FinishRefresh(val success: Boolean, val noMore: Boolean = false) : UiEvent
    data class FinishLoadMore(val success: Boolean, val noMore: Boolean = false) : UiEvent
    object Reset : UiEvent

}
