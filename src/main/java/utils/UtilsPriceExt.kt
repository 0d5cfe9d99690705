package utils

import util.PriceFormatter

// These names hand on to util.PriceFormatter.
@JvmName("formatPriceOf") fun formatPrice(value: Number?): String = PriceFormatter.formatPrice(value)
fun formatAmount(value: Number?): String = PriceFormatter.formatAmount(value)
fun Number?.price(): String = PriceFormatter.format(this)
