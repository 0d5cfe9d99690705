package com.moe.koutlet;

// Raw style resource ids.
public final class StyleIds {
    /**
     * Neither id is final, so an assignment at run time changes it for every reader.
     */
    public static int Style_id_A = 2132017480;
    public static int Style_id_B = 2132017592;

    public StyleIds() {
    }

    // Named members the code reads, each taken from R.
    public static int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
    public static int dialogTheme = R.style.dialogTheme;
    public static int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
    public static int sheetDialogTheme = R.style.sheetDialogTheme;
    public static int bottomSheetTheme = R.style.bottomSheetTheme;
    public static int BaseDialog2_R_B = R.style.BaseDialog2_R_B;
}
