/*
 * Hosts Compose content in a ComponentActivity's content frame. setComposeContent reuses a
 * ComposeView found as the frame's first child, or else creates one, and gives it the optional
 * parent composition and the content. A new view gets the view tree owners from
 * ensureViewTreeOwners before it is attached.
 */
package app.compose

import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

/**
 * Shared wrap-content size used when a new ComposeView is attached.
 */
val wrapParams: ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

fun ComponentActivity.setComposeContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // Only the first child is checked: if the frame is empty or that child is another view, the
    // cast yields null and a new ComposeView is built.
    val existingComposeView = window.decorView
        .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        .getChildAt(0) as? ComposeView

    // Reusing swaps parent and content on the same view without attaching it again.
    if (existingComposeView != null) with(existingComposeView) {
        setParentCompositionContext(parent)
        setContent(content)
    } else ComposeView(this).apply {
        setParentCompositionContext(parent)
        setContent(content)
        // Set content and parent **before** setContentView
        ensureViewTreeOwners()
        // to have ViewTree owners before attaching to a window
        setContentView(this, wrapParams)
    }
}

/**
 * Makes the activity the decor view's lifecycle, view model store and saved state owner
 * wherever none is set yet.
 */
fun ComponentActivity.ensureViewTreeOwners() {
    val window = window
    val decorView = window.decorView
    if (ViewTreeLifecycleOwner.get(decorView) == null) {
        ViewTreeLifecycleOwner.set(decorView, this)
    }
    if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
        ViewTreeViewModelStoreOwner.set(decorView, this)
    }
    if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
        ViewTreeSavedStateRegistryOwner.set(decorView, this)
    }
}
