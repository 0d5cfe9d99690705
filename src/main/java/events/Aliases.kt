package events

// These names stand for the one class under the package named here.
typealias Subscribe = org.greenrobot.eventbus.Subscribe
