package com.moe.koutlet.setting.apply

// The screens here extend the app's BaseActivity (see their Hilt_ bases) under these names.
typealias BaseToobarActivity = com.moe.koutlet.base.BaseActivity
typealias BaseActivityMVI<VM, S, E> = com.moe.koutlet.base.BaseActivity
