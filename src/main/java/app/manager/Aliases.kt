package app.manager

// These names stand for the one class under the package named here.
typealias ActivityStackManager = activitystack.ActivityStackManager
