package util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Rupiah amounts as the app shows them: "Rp" followed by the amount with '.' between thousands,
 * e.g. 15000 gives "Rp15.000" and 0 or a missing amount "Rp0". Whole-number formats truncate
 * toward zero (12.9 gives "Rp12"); the decimal formats keep up to two decimals after a ','.
 */
object PriceFormatter {

    private const val CURRENCY = "Rp"

    private val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = '.'
        decimalSeparator = ','
    }

    private fun wholeFormat() = DecimalFormat("#,##0", symbols).apply { roundingMode = RoundingMode.DOWN }

    private fun decimalFormat() = DecimalFormat("#,##0.##", symbols).apply { roundingMode = RoundingMode.DOWN }

    private fun toDecimal(value: Any?): BigDecimal = when (value) {
        null -> BigDecimal.ZERO
        is BigDecimal -> value
        is Double -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal.valueOf(value)
        is Float -> if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())
        is Number -> BigDecimal.valueOf(value.toLong())
        else -> value.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /** The grouped whole amount without the currency, e.g. 1234567 gives "1.234.567". */
    @JvmStatic
    fun formatNumber(value: Any?): String = wholeFormat().format(toDecimal(value))

    @JvmStatic
    fun format(value: Number?): String = CURRENCY + formatNumber(value)

    @JvmStatic
    fun format(value: String?): String = CURRENCY + formatNumber(value)

    @JvmStatic
    fun formatPrice(value: Number?): String = format(value)

    @JvmStatic
    fun formatPrice(value: String?): String = format(value)

    @JvmStatic
    fun formatMoney(value: Number?): String = format(value)

    @JvmStatic
    fun formatMoney2(value: Number?): String = format(value)

    @JvmStatic
    fun formatAmount(value: Number?): String = format(value)

    @JvmStatic
    fun formatAmount(value: String?): String = format(value)

    @JvmStatic
    fun formatOriginPrice(value: Number?): String = format(value)

    @JvmStatic
    fun formatOriginalPrice(value: Number?): String = format(value)

    @JvmStatic
    fun formatTotal(value: Number?): String = format(value)

    @JvmStatic
    fun formatTotal(value: String?): String = format(value)

    @JvmStatic
    fun priceF(value: Number?): String = format(value)

    @JvmStatic
    fun priceF(value: String?): String = format(value)

    /** Keeps the fraction: 1500.5 gives "Rp1.500,5". */
    @JvmStatic
    fun formatDecimalPrice(value: Number?): String = CURRENCY + decimalFormat().format(toDecimal(value))

    @JvmStatic
    fun formatMoneyDecimal(value: Number?): String = formatDecimalPrice(value)

    /** A count in thousands with at most one decimal and a "k": 2.5 gives "2.5k", 3.0 gives "3k". */
    @JvmStatic
    fun formatThousands(value: Double): String {
        val text = BigDecimal.valueOf(value).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
        return text + "k"
    }
}
