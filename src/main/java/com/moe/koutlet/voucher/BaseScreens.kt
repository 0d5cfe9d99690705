package com.moe.koutlet.voucher

// The screens here extend the app's BaseActivity (see their Hilt_ bases) under this name.
typealias MviActivity = com.moe.koutlet.base.BaseActivity
