package com.moe.koutlet.base

// BasicBusinessEventActivity extends BaseActivity (see Hilt_BasicBusinessEventActivity) under this name.
typealias BasicActivity = BaseActivity
