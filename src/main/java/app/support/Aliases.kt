package app.support

// These names stand for the one class under the package named here.
typealias FragmentNavigator = navigation.FragmentNavigator
