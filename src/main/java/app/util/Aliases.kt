package app.util

// These names stand for the one class under the package named here.
typealias PriceFormatter = util.PriceFormatter
typealias ScreenUtils = util.ScreenUtils
