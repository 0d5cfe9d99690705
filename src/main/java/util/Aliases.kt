package util

// These names stand for the one class under the package named here.
typealias DateUtils2 = dateutil.DateUtils2
typealias FragmentNavigator = navigation.FragmentNavigator
typealias StringUtils = text.StringUtils
typealias NumberFormatter = PriceFormatter
