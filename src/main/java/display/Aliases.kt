package display

// These names stand for the one class under the package named here.
typealias ScreenUtils = util.ScreenUtils
typealias ViewHelper = DisplayUtils
