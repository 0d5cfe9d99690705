package app.util

import util.PriceFormatter
import utils.TimeUtils

// These names hand on to util.PriceFormatter and utils.TimeUtils.
fun Number?.formatPrice(): String = PriceFormatter.formatPrice(this)
fun Long.formatCountDown(): String = TimeUtils.formatCountDown(this)
