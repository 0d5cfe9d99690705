/*
 * Sets the application locale through LocaleHelper, then builds LanguageItems to check that
 * isSelected is true only for the locale just set.
 */
package com.moe.koutlet.setting

import com.moe.koutlet.setting.entity.LanguageItem
import locale.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The language screen marks the row of the language in use; a switch moves the mark and the app's resources. */
@RunWith(RobolectricTestRunner::class)
class LanguageSwitchTest {

    @Test
    fun switchingLanguageMovesTheSelectedRowAndTheResources() {
        val app = RuntimeEnvironment.getApplication()

        LocaleHelper.setLocale(app, Locale("in", "ID"))
        assertTrue(LanguageItem(0, 0, Locale("in", "ID")).isSelected)
        assertFalse(LanguageItem(0, 0, Locale.ENGLISH).isSelected)

        LocaleHelper.setLocale(app, Locale.ENGLISH)
        assertTrue(LanguageItem(0, 0, Locale.ENGLISH).isSelected)
        assertFalse(LanguageItem(0, 0, Locale("in", "ID")).isSelected)
        // The switch changes more than the selection flag: the application's resource
        // configuration also takes the new language as its first locale.
        assertEquals(Locale.ENGLISH.language, app.resources.configuration.locales[0].language)
    }
}
