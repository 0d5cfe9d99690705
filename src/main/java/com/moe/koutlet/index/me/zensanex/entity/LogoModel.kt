/*
 * Mutable holder in which seq defaults to -1, name to "" and checkImg to 0.
 */
package com.moe.koutlet.index.me.zensanex.entity

data class LogoModel(var name: String = "", var checkImg: Int = 0, var seq: Int = -1)
