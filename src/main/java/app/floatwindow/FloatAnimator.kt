/*
 * Contract for building the show and hide animators of a floating window from its view, layout
 * params, WindowManager and SidePattern; either method may return null.
 */
package app.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.SidePattern

interface FloatAnimator {

    fun createShowAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator?

    fun createHideAnimator(
        view: View,
        params: WindowManager.LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): Animator?
}
