/*
 * Holds attribute id arrays of the kind passed to obtainStyledAttributes, plus int fields giving
 * positions inside such arrays. The TypedArray returned for an array keeps that array's order, so
 * an index picks one value: radiusCardViewTopLeftRadius is a slot in radiusCardView, not an
 * attribute id. Literal members are fixed in the source, while R-based members take whatever the
 * build generated. Every member is static and non-final, set in declaration order when the class
 * is first used.
 */
package com.moe.koutlet;

// Styleable attribute id arrays and the indices into them.
public final class AttrIds {

    public static int[] attr_ids_lowerA = {2130969070, 2130969071, 2130969072};

    /**
     * From attr_C through attr_M, each upper-case name and its lower-case twin hold the same
     * index, e.g. attr_C and attr_lowerC are both 0, so either name reads the same slot. From
     * attr_O on they diverge: attr_P is 1 while attr_lowerP is 0.
     */
    public static int attr_C = 0;

    public static int attr_lowerC = 0;

    public static int attr_D = 1;

    public static int attr_lowerD = 1;

    public static int attr_E = 2;

    public static int attr_lowerE = 2;

    public static int attr_F = 3;

    public static int attr_lowerF = 3;

    public static int attr_G = 4;

    public static int attr_lowerG = 4;

    public static int attr_H = 5;

    public static int attr_lowerH = 5;

    public static int attr_I = 6;

    public static int attr_lowerI = 6;

    public static int[] attr_ids_lowerB = {2130969606, 2130969810, 2130969817, 2130970627, 2130970634, 2130970720,
                                           2130970731};

    public static int attr_K = 0;

    public static int attr_lowerK = 0;

    public static int attr_L = 1;

    public static int attr_lowerL = 1;

    public static int attr_M = 2;

    public static int attr_lowerM = 2;

    public static int attr_lowerN = 3;

    public static int attr_O = 0;

    /**
     * Every initializer in this stretch is a literal, so interleaving arrays with index fields has
     * no effect on any value.
     */
    public static int[] attr_ids_lowerQ = {2130970293, 2130970294, 2130970295, 2130970296};

    public static int attr_P = 1;

    public static int attr_lowerP = 0;

    public static int attr_Q = 2;

    public static int attr_R = 3;

    public static int attr_lowerR = 0;

    public static int attr_S = 4;

    public static int attr_lowerS = 1;

    public static int attr_T = 5;

    public static int attr_lowerT = 2;

    public static int attr_U = 6;

    public static int attr_lowerU = 3;

    public static int attr_V = 7;

    public static int[] attr_ids_lowerV = {2130970326};

    public static int attr_W = 8;

    public static int attr_X = 9;

    public static int[] attr_ids_lowerO = {2130969602};

    public static int attr_lowerX = 14;

    public static int attr_Y = 10;

    public static int attr_Z = 11;

    public static int[] attr_ids_lowerJ = {2130969597, 2130969630, 2130970497, 2130970781};

    /**
     * 33 entries in ascending order, indexes 0 to 32. An element's index is its position, so
     * inserting one shifts every later slot and every index read against this array.
     */
    public static int[] attr_ids_lowerW = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                                           2130968647, 2130968648, 2130968666, 2130968674, 2130968685, 2130968906,
                                           2130969002, 2130969015, 2130969079, 2130969291, 2130969296, 2130969304,
                                           2130969309, 2130969327, 2130969347, 2130969419, 2130970271, 2130970272,
                                           2130970347, 2130970348, 2130970349, 2130970384, 2130970508, 2130970517,
                                           2130970777, 2130970792};

    public static int[] attr_ids_B = {
            2130969011, 2130969012, 2130969013, 2130969014, 2130969085, 2130969086, 2130969149};

    public static int attr_lowerY = 19;

    public static int attr_lowerZ = 21;

    public static int[] attr_ids_J = {2130969349, 2130969494, 2130970519};

    /**
     * Of the arrays here, only attr_ids_lowerW is long enough for index 28; every other array has
     * at most 12 entries.
     */
    public static int attr_A = 28;

    public static int[] attr_ids_N = {
            2130970742, 2130970743, 2130970744, 2130970745, 2130970746, 2130970747, 2130970748, 2130970749,
            2130970750, 2130970751, 2130970752, 2130970753};

    public AttrIds() {
    }

    // Named members the code reads, each taken from R.
    public static int[] radiusCardView = R.styleable.RadiusCardView;
    /**
     * The four corner fields are indexes for a TypedArray obtained with radiusCardView, not
     * attribute ids, and each takes the value R generated for it.
     */
    public static int radiusCardViewTopLeftRadius = R.styleable.RadiusCardView_rcv_topLeftRadius;
    public static int radiusCardViewTopRightRadius = R.styleable.RadiusCardView_rcv_topRightRadius;
    public static int radiusCardViewBottomRightRadius = R.styleable.RadiusCardView_rcv_bottomRightRadius;
    public static int radiusCardViewBottomLeftRadius = R.styleable.RadiusCardView_rcv_bottomLeftRadius;
    public static int[] maxHeightScrollView = R.styleable.MaxHeightScrollView;
    public static int maxHeightScrollViewMaxHeight = R.styleable.MaxHeightScrollView_mhs_maxHeight;
    public static int[] InputNumber = R.styleable.InputNumber;
    public static int InputNumber_inmb_max = R.styleable.InputNumber_inmb_max;
    public static int InputNumber_inmb_min = R.styleable.InputNumber_inmb_min;
    public static int InputNumber_inmb_step = R.styleable.InputNumber_inmb_step;
    public static int InputNumber_inmb_value = R.styleable.InputNumber_inmb_value;
}
