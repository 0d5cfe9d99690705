package textinput

import android.widget.EditText
import app.storage.addTextChangeListener as addTextChangeListenerImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun EditText.addTextChangeListener(listener: (String) -> Unit) = addTextChangeListenerImpl(listener)
