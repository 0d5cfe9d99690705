package bus

// These names stand for the one class under the package named here.
typealias BusEvent = event.BusEvent
typealias EventBusHelper = event.EventBusHelper
