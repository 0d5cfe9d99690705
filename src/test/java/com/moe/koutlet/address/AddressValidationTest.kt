package com.moe.koutlet.address

import android.content.Intent
import android.os.Looper
import android.util.LruCache
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsFormBinding
import com.moe.base.ViewIds
import com.moe.base.widget.MoeToast
import com.moe.koutlet.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the new-address form refuses, in the order it checks: an empty name, an empty phone, an
 * empty detail, a phone shorter than 10 or longer than 15 digits, and a missing region.
 */
@RunWith(RobolectricTestRunner::class)
class AddressValidationTest {

    /** MoeToast keeps each text's last show time in a static map across tests, while each test's clock starts over. */
    @Before
    fun forgetShownToasts() = (MoeToast::class.java.getDeclaredField("toastMap").apply { isAccessible = true }.get(null) as LruCache<*, *>).evictAll()

    @Test
    fun saveRefusesEachMissingOrMalformedField() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AddOrEditAddressActivity::class.java,
            Intent(app, AddOrEditAddressActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.fragments.single { it is EditAddressFragment }
        val form = DataBindingUtil.getBinding<SettingsFormBinding>(fragment.requireView())!!

        fun save(name: String, phone: String, detail: String): String? {
            form.nameEdit.setText(name)
            form.numberEdit.setText(phone)
            form.detailEdit.setText(detail)
            ShadowToast.reset()
            Thread.sleep(550)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            form.saveTxt.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val toast = ShadowToast.getLatestToast() ?: return null
            return toast.view?.findViewById<TextView>(ViewIds.toastText)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
        }

        assertEquals(app.getString(R.string.address_name_empty), save("", "081234567890", "Jl. Melati 5"))
        assertEquals(app.getString(R.string.address_phone_empty), save("Sari", "", "Jl. Melati 5"))
        assertEquals(app.getString(R.string.address_detail_empty), save("Sari", "081234567890", ""))
        assertEquals(app.getString(R.string.address_phone_length), save("Sari", "081234567", "Jl. Melati 5"))
        assertEquals(app.getString(R.string.address_region_empty), save("Sari", "0812345678", "Jl. Melati 5"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // MoeToast shows a repeated text once within 2 s
        assertEquals(app.getString(R.string.address_phone_length), save("Sari", "0812345678901234", "Jl. Melati 5"))
    }
}
