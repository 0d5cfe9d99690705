package common

import android.view.View
import app.storage.intDpToPx as intDpToPxImpl
import app.storage.setVisible as setVisibleImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
val Int.dp: Int get() = intDpToPxImpl()
fun View.setVisible(show: Boolean) = setVisibleImpl(show)
