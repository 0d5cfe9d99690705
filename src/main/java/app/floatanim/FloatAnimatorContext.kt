/*
 * Bundles a floating view with its layout params, window manager and config so that enter and exit
 * animators can be built from the config's animator and side pattern; both calls return null when
 * the config holds no animator.
 */
package app.floatanim

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

class FloatAnimatorContext(
    private val view: View,
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val config: FloatConfig,
) {
    fun createEnterAnimator(): Animator? =
        config.floatAnimator?.createShowAnimator(
            view,
            params,
            windowManager,
            config.sidePattern,
        )

    fun createExitAnimator(): Animator? =
        config.floatAnimator?.createHideAnimator(
            view,
            params,
            windowManager,
            config.sidePattern,
        )
}
