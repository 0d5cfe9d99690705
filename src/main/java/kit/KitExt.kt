package kit

import android.view.View
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.setGoneIf as setGoneIfImpl
import app.storage.showView as showViewImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun View.hide() = setGoneIfImpl()
fun View.show() = showViewImpl()
@JvmName("toPxOf") fun toPx(dp: Int): Int = dp.intDpToPxImpl()
