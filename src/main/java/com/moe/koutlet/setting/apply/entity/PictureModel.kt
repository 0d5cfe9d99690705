/*
 * A mutable holder for one picture's path, empty by default.
 */
package com.moe.koutlet.setting.apply.entity

data class PictureModel (
    var path: String = ""
)
