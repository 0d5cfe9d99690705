package keyboard

import android.view.View
import app.view.KeyboardUtils

// This name hands on to the one implementation in app.view.KeyboardUtils.
fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(view)
