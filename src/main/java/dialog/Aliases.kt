package dialog

// These names stand for the one class under the package named here.
typealias BottomSheetDialogBase = bottomsheet.BottomSheetDialogBase
typealias CustomProgressDialog = loading.CustomProgressDialog
