package statusbar

import android.content.Context
import app.storage.getStatusBarHeight as getStatusBarHeightImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun Context.getStatusBarHeight(): Int = getStatusBarHeightImpl(this)
