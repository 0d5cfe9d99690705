package sheet

// These names stand for the one class under the package named here.
typealias BottomSheetDialogBase = bottomsheet.BottomSheetDialogBase
typealias AppBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
