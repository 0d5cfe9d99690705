package common

// These names stand for the one class under the package named here.
typealias BusEvent = event.BusEvent
typealias EventBusHelper = event.EventBusHelper
typealias FragmentNavigator = navigation.FragmentNavigator
typealias PriceFormatter = util.PriceFormatter
typealias ScreenUtils = util.ScreenUtils
