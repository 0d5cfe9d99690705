package helper

// These names stand for the one class under the package named here.
typealias EventBusHelper = event.EventBusHelper
typealias FragmentNavigator = navigation.FragmentNavigator
