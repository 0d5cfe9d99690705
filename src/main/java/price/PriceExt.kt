/*
 * Kotlin wrappers over util.PriceFormatter: the formatPrice forms call its formatPrice, while
 * formatPriceInteger and both toPriceCurrencyFormat forms call its format.
 */
package price

import util.PriceFormatter

// Price texts for Kotlin callers; util.PriceFormatter holds the one implementation.
fun Number?.formatPrice(): String = PriceFormatter.formatPrice(this)
fun String?.formatPrice(): String = PriceFormatter.formatPrice(this)
/**
 * Renamed on the JVM because Number?.formatPrice() compiles to the same static formatPrice(Number)
 * signature.
 */
@JvmName("formatPriceOf") fun formatPrice(value: Number?): String = PriceFormatter.formatPrice(value)
fun formatPriceInteger(value: Number?): String = PriceFormatter.format(value)
fun Number?.toPriceCurrencyFormat(): String = PriceFormatter.format(this)
fun String?.toPriceCurrencyFormat(): String = PriceFormatter.format(this)
