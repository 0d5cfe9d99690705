package views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage.disableItemAnimations as disableItemAnimationsImpl
import app.storage.setFlingDependencyView as setFlingDependencyViewImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.setInvisible as setInvisibleImpl
import app.storage.setVisible as setVisibleImpl
import app.storage.showView as showViewImpl
import app.ui.click2.setDebouncedClickListener as setDebouncedClickListenerImpl
import com.google.android.material.appbar.AppBarLayout

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun View.setDebouncedClickListener(wait: Long = 200, block: (view: View) -> Unit) = setDebouncedClickListenerImpl(wait, block)
fun AppBarLayout.setFlingDependencyView(view: View) = setFlingDependencyViewImpl(view)
fun View.setGoneIf(conditions: Boolean = true) = setGoneIfImpl(conditions)
fun View.setInvisible() = setInvisibleImpl()
@JvmName("setInvisibleOf") fun setInvisible(view: View) = view.setInvisibleImpl()
fun View.setVisible() = setGoneIfImpl()
fun View.setVisible(show: Boolean) = setVisibleImpl(show)
fun View.showView() = showViewImpl()
@JvmName("showViewOf") fun showView(view: View) = view.showViewImpl()
/** A list whose rows change in place: no change, add, move or remove animations. */
fun RecyclerView.configureList() = disableItemAnimationsImpl()
