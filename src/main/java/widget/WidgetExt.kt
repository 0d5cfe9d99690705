package widget

import android.view.View
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.showView as showViewImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun View.hideView() = setGoneIfImpl()
fun View.showView() = showViewImpl()
