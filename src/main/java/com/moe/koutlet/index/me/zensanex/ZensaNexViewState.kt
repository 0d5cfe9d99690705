/*
 * Holds the screen state, an optional ZensaNexResponse that stays null until set.
 */
package com.moe.koutlet.index.me.zensanex

import com.moe.koutlet.index.me.zensanex.entity.ZensaNexResponse

data class ZensaNexViewState(
    val zensaNexResponse: ZensaNexResponse? = null
)
