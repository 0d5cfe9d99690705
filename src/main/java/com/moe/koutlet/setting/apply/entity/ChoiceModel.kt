/*
 * A mutable option entry holding a name and its selection flag.
 */
package com.moe.koutlet.setting.apply.entity

data class ChoiceModel (
    var name: String = "",
    var isSelected: Boolean = false
)
