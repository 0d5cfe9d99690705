package formatting

import util.PriceFormatter

// This name hands on to util.PriceFormatter.
fun Number?.format(): String = PriceFormatter.format(this)
