/*
 * Collects floating-window callbacks through a Kotlin DSL: build runs the given lambda on a fresh
 * Builder and stores the result in builder. Every callback is a nullable property that stays null
 * unless set, and builder is lateinit, so reading it before build throws.
 */
package app.floatwindow

import android.view.MotionEvent
import android.view.View
import app.function.Function3

// 悬浮窗回调的 DSL 配置
class FloatDsl {

    /**
     * 悬浮窗回调的构建器
     */
    lateinit var builder: Builder

    fun build(builder: Builder.() -> Unit) {
        this.builder = Builder().apply(builder)
    }

    inner class Builder {

        var onCreated: ((view: View) -> Unit)? = null
        var onClick: ((view: View) -> Unit)? = null
        var onHide: ((view: View) -> Unit)? = null
        var onDismiss: (() -> Unit)? = null
        var onDrag: ((view: View, motionEvent: MotionEvent) -> Unit)? = null
        var onTouch: ((view: View, motionEvent: MotionEvent) -> Unit)? = null

        // 回调接口
        var onShowCallback: Function3<Boolean, String, View?, Unit>? = null

        /**
         * Same effect as assigning onDismiss directly; it exists for block syntax inside the DSL.
         */
        fun dismiss(action: () -> Unit) {
            onDismiss = action
        }
    }

}
