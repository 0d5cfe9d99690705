package utils

// These names stand for the one class under the package named here.
typealias ClipboardUtils = clipboard.ClipboardUtils
typealias DateUtils2 = dateutil.DateUtils2
typealias PriceFormatter = util.PriceFormatter
typealias ScreenUtils = util.ScreenUtils
typealias StringUtils = text.StringUtils
