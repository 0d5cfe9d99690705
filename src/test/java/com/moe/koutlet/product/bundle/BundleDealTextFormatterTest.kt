package com.moe.koutlet.product.bundle

import com.moe.koutlet.R
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.bundle.entity.Formula
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleDealTextFormatterTest {

    @Test
    fun discountShowsPercentOrRupiahByDiscountType() {
        val context = RuntimeEnvironment.getApplication()
        val tier = { threshold: String, value: String -> context.getString(R.string.bundleDiscountTier, threshold, value) }
        val tiers = listOf(Formula(threshold = "2", value = "15"), Formula(threshold = "3", value = "20000"))

        // discount type 1 is a percentage; a count threshold (type 1) is shown as it is
        val percent = BundleDealBean(discountType = 1, thresholdType = 1, formula = tiers.take(1))
        assertEquals(tier("2", "15%"), BundleDealTextFormatter.buildDiscountSpannable(context, percent).toString())

        // any other discount type is an amount in rupiah, and so is an amount threshold
        val amount = BundleDealBean(discountType = 2, thresholdType = 2, formula = tiers)
        assertEquals(tier("Rp2", "Rp15") + "," + tier("Rp3", "Rp20.000"), BundleDealTextFormatter.joinDiscountStrings(context, amount))
    }
}
