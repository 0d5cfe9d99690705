package eventbus

// These names stand for the one class under the package named here.
typealias EventBusHelper = event.EventBusHelper
