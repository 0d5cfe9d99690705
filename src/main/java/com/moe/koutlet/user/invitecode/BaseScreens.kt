package com.moe.koutlet.user.invitecode

// The screens here extend the app's BaseActivity and BaseFragment (see their Hilt_ bases) under
// these names.
typealias HiltBaseActivity = com.moe.koutlet.base.BaseActivity
typealias BaseStackFragment = com.moe.koutlet.base.BaseFragment
