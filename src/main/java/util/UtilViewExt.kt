package util

import android.content.Context
import app.storage.getStatusBarHeight as getStatusBarHeightImpl

// This name hands on to the one implementation in app.storage.
fun Context.getStatusBarHeight(): Int = getStatusBarHeightImpl(this)
