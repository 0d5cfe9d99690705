package dialog

// These names stand for the one class under the package named here.
typealias CustomProgressDialog = loading.CustomProgressDialog
