package pricing

import price.formatPrice as formatPriceImpl

// This name hands on to the one implementation behind price.formatPrice.
fun Number?.formatPrice(): String = formatPriceImpl()
