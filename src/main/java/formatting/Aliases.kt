package formatting

// These names stand for the one class under the package named here.
typealias PriceFormatter = util.PriceFormatter
