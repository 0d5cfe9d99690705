package colors

import app.storage.parseColorSafe as parseColorSafeImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("parseColorSafeOf") fun parseColorSafe(color: String): Int = color.parseColorSafeImpl()
