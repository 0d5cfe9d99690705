package dimension

import app.storage.intDpToPx as intDpToPxImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
val Int.intDpToPx: Int get() = intDpToPxImpl()
