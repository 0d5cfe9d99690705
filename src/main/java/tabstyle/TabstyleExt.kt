package tabstyle

import app.storage.applyBoldSelectedTab as applyBoldSelectedTabImpl
import com.google.android.material.tabs.TabLayout

// These names hand on to the one implementation in app.storage (and app.ui.click2).
fun TabLayout.applyBoldSelectedTab() = applyBoldSelectedTabImpl()
