/*
 * Persists the guide-shown flag first, then finishes the fragment's spotlight when one exists.
 */
package com.moe.koutlet.index.me

import app.storage.PrefStore

/**
 * 标记新手引导已显示
 */
internal fun markNewbieGuideShown(fragment: MineFragment) {
    PrefStore.put("me_has_show_newbie_guide", true)
    fragment.spotlight?.finish()
}
