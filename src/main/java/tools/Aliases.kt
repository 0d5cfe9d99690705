package tools

// These names stand for the one class under the package named here.
typealias ClipboardUtils = clipboard.ClipboardUtils
typealias EventBusHelper = event.EventBusHelper
typealias PriceFormatter = util.PriceFormatter
typealias ScreenUtils = util.ScreenUtils
