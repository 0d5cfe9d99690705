package util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Rupiah amounts: "Rp", '.' between thousands, whole amounts truncated, nothing as Rp0. */
class PriceFormatterTest {

    @Test
    fun rupiahAmountsAreGroupedAndTruncated() {
        assertEquals("Rp15.000", PriceFormatter.formatPrice(15000))
        assertEquals("Rp1.234.567", PriceFormatter.formatPrice(1234567L))
        assertEquals("Rp12", PriceFormatter.formatPrice(12.9))
        assertEquals("Rp0", PriceFormatter.formatPrice(null as Number?))
    }
}
