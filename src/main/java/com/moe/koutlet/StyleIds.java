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
}
