package sheetdialog

// These names stand for the one class under the package named here.
typealias BottomSheetDialogBase = bottomsheet.BottomSheetDialogBase
