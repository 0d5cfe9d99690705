package settings

import android.content.Context
import app.storage.openAppSettings as openAppSettingsImpl

// These names hand on to the one implementation in app.storage (and app.ui.click2).
@JvmName("openAppSettingsOf") fun openAppSettings(context: Context) = openAppSettingsImpl(context)
