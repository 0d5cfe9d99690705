package dimen

import app.storage.intDpToPx as intDpToPxImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
