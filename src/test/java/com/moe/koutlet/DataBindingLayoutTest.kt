/*
 * Inflates a bound row layout through DataBindingUtil under the app theme and checks the binding's
 * concrete class, the ids behind its view fields, and that the root leads back to the same
 * binding.
 */
package com.moe.koutlet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ItemBinding3
import app.databinding.ItemRowBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutTest {

    @Test
    fun inflatesBoundLayoutThroughDataBindingUtil() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ItemBinding3>(
            LayoutInflater.from(context), R.layout.item_recycler_coin_tab_category, null, false
        )

        // The call is typed as ItemBinding3, but the object returned must be an ItemRowBinding.
        assertTrue(binding is ItemRowBinding)
        assertEquals(R.id.row_layout, binding.itemLayout.id)
        assertEquals(R.id.row_icon, binding.iconImage.id)
        assertEquals(R.id.row_text, binding.titleText.id)
        assertEquals(R.id.top_view, binding.dividerView.id)
        // === asks for the very same instance, not an equal one.
        assertTrue(DataBindingUtil.getBinding<ItemBinding3>(binding.root) === binding)
    }
}
