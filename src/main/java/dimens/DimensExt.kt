package dimens

import app.storage.floatDpToPx as floatDpToPxImpl
import app.storage.intDpToPx as intDpToPxImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("floatDpToPxOf") fun floatDpToPx(dp: Float): Int = dp.floatDpToPxImpl()
@JvmName("intDpToPxOf") fun intDpToPx(dp: Int): Int = dp.intDpToPxImpl()
