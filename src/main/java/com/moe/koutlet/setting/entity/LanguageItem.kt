/*
 * Describes one selectable language; isSelected starts true when its locale's language matches
 * LocaleHelper's current locale.
 */
package com.moe.koutlet.setting.entity

import locale.LocaleHelper
import java.util.Locale

data class LanguageItem(
    val iconResId: Int,
    val languageResId: Int,
    val locale: Locale,
    val isDefaultSelected: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected = LocaleHelper.getCurrentLocale().language == locale.language
}
