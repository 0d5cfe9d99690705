package com.moe.koutlet.index.me

// The screens here extend the app's BaseActivity (see their Hilt_ bases) under this name.
typealias BaseToolBarActivity = com.moe.koutlet.base.BaseActivity
