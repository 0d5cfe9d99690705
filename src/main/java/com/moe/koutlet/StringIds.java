/*
 * Maps names to string resource ids, held as public static int fields that callers pass to lookups
 * such as Resources.getString. The first block assigns literal numbers to letter-and-digit names;
 * the second copies values from R.string, and a few of its members instead copy fields of the
 * first block. Everything is set once, in declaration order, when the class is first used; there
 * are no methods and no other state. No field is final, so none is a compile-time constant: a
 * switch cannot use them as case labels, and branching on them needs an if/else chain.
 */
package com.moe.koutlet;

// Raw string resource ids.
public final class StringIds {

    /**
     * Unlike the R-derived members further down, these numbers are fixed in the source and are not
     * recomputed by a build. Resolving one through Resources.getString throws
     * Resources.NotFoundException when no string resource carries that id at run time, so each
     * literal must still match a resource in the packaged app.
     */
    public static int string_A = 2131951741;

    /**
     * Each capital letter names a bare member plus ten suffixed ones, 0 to 9. In this A group the
     * numbers rise with the suffix: string_A is 2131951741, string_A0 2131952013, string_A1
     * 2131952245, up to string_A9 at 2131953922. The gaps between neighbours vary, so no member's
     * value can be computed from another's.
     */
    public static int string_A0 = 2131952013;

    public static int string_A1 = 2131952245;

    public static int string_A2 = 2131952477;

    public static int string_A3 = 2131952682;

    /**
     * string_A4 is copied into stringA4 during class initialization. The copy is of the int value,
     * 2131953040, so assigning a new number to string_A4 at run time afterwards leaves stringA4
     * unchanged; only an edit to this literal moves both.
     */
    public static int string_A4 = 2131953040;

    public static int string_A5 = 2131953279;

    public static int string_A6 = 2131953465;

    /**
     * Read again by stringA7, which receives 2131953596 during class initialization. An
     * initializer can read a static field of its own class by simple name only after that field's
     * declaration, so stringA7 has to stay below this line or the class stops compiling.
     */
    public static int string_A7 = 2131953596;

    public static int string_A8 = 2131953742;

    public static int string_A9 = 2131953922;

    /**
     * The bare capitals start as consecutive numbers: string_A 2131951741, string_B 2131951742,
     * through string_F 2131951746. The run breaks at string_G, 2131951752, so the letter alone
     * does not give the id; each value has to be read from its own field.
     */
    public static int string_B = 2131951742;

    /**
     * string_B0, 2131952077, is also exposed as stringB0 near the end of the class. Both names
     * hold the same number after initialization, and since the values are plain ints, comparing
     * the two with == gives true.
     */
    public static int string_B0 = 2131952077;

    public static int string_B1 = 2131952246;

    public static int string_B2 = 2131952478;

    public static int string_B3 = 2131952683;

    public static int string_B4 = 2131953042;

    public static int string_B5 = 2131953280;

    /**
     * string_B6 feeds stringB6. After initialization the two are independent storage that happened
     * to start with 2131953466; reassigning one later does not touch the other.
     */
    public static int string_B6 = 2131953466;

    public static int string_B7 = 2131953597;

    public static int string_B8 = 2131953743;

    public static int string_B9 = 2131953923;

    public static int string_C = 2131951743;

    public static int string_C0 = 2131952081;

    public static int string_C1 = 2131952247;

    public static int string_C2 = 2131952479;

    public static int string_C3 = 2131952684;

    public static int string_C4 = 2131953046;

    public static int string_C5 = 2131953281;

    public static int string_C6 = 2131953467;

    public static int string_C7 = 2131953598;

    public static int string_C8 = 2131953744;

    public static int string_C9 = 2131953924;

    public static int string_D = 2131951744;

    /**
     * stringD0 takes this value, 2131952085, at class initialization. It falls between string_C0
     * (2131952081) and string_E0 (2131952088), so in this stretch the 0-suffixed members also rise
     * from letter to letter.
     */
    public static int string_D0 = 2131952085;

    public static int string_D1 = 2131952250;

    public static int string_D2 = 2131952483;

    public static int string_D3 = 2131952685;

    public static int string_D4 = 2131953047;

    public static int string_D5 = 2131953282;

    public static int string_D6 = 2131953468;

    /**
     * stringD7 mirrors this member with 2131953599. Resources.getString returns the same text for
     * either, because the lookup sees only the number, not the field it came from.
     */
    public static int string_D7 = 2131953599;

    public static int string_D8 = 2131953746;

    public static int string_D9 = 2131953925;

    public static int string_E = 2131951745;

    public static int string_E0 = 2131952088;

    public static int string_E1 = 2131952256;

    public static int string_E2 = 2131952484;

    public static int string_E3 = 2131952686;

    public static int string_E4 = 2131953049;

    public static int string_E5 = 2131953283;

    public static int string_E6 = 2131953469;

    public static int string_E7 = 2131953602;

    public static int string_E8 = 2131953747;

    public static int string_E9 = 2131953926;

    public static int string_F = 2131951746;

    public static int string_F0 = 2131952089;

    public static int string_F1 = 2131952257;

    public static int string_F2 = 2131952485;

    public static int string_F3 = 2131952687;

    public static int string_F4 = 2131953054;

    public static int string_F5 = 2131953284;

    public static int string_F6 = 2131953470;

    public static int string_F7 = 2131953606;

    public static int string_F8 = 2131953748;

    public static int string_F9 = 2131953927;

    public static int string_G = 2131951752;

    public static int string_G0 = 2131952090;

    public static int string_G1 = 2131952258;

    public static int string_G2 = 2131952486;

    public static int string_G3 = 2131952688;

    public static int string_G4 = 2131953056;

    public static int string_G5 = 2131953286;

    public static int string_G6 = 2131953471;

    public static int string_G7 = 2131953607;

    public static int string_G8 = 2131953749;

    public static int string_G9 = 2131953928;

    public static int string_H = 2131951757;

    public static int string_H0 = 2131952091;

    public static int string_H1 = 2131952260;

    public static int string_H2 = 2131952496;

    public static int string_H3 = 2131952695;

    public static int string_H4 = 2131953058;

    public static int string_H5 = 2131953287;

    public static int string_H6 = 2131953472;

    public static int string_H7 = 2131953608;

    public static int string_H8 = 2131953750;

    public static int string_H9 = 2131953929;

    public static int string_I = 2131951758;

    public static int string_I0 = 2131952095;

    public static int string_I1 = 2131952261;

    public static int string_I2 = 2131952497;

    public static int string_I3 = 2131952696;

    public static int string_I4 = 2131953061;

    public static int string_I5 = 2131953288;

    public static int string_I6 = 2131953473;

    public static int string_I7 = 2131953609;

    public static int string_I8 = 2131953751;

    public static int string_I9 = 2131953930;

    public static int string_J = 2131951759;

    public static int string_J0 = 2131952096;

    public static int string_J1 = 2131952271;

    public static int string_J2 = 2131952498;

    public static int string_J3 = 2131952697;

    public static int string_J4 = 2131953065;

    public static int string_J5 = 2131953290;

    public static int string_J6 = 2131953474;

    /**
     * stringJ7 copies 2131953611 from here, two below string_K7's 2131953613, which stringK7
     * copies in turn. Swapping these two literals would swap the texts both alias fields resolve
     * to.
     */
    public static int string_J7 = 2131953611;

    public static int string_J8 = 2131953752;

    public static int string_J9 = 2131953931;

    public static int string_K = 2131951761;

    public static int string_K0 = 2131952097;

    /**
     * string_K1, 2131952272, is copied into stringK1. A wrong number here compiles without
     * complaint, since the field is a plain int; the error shows only at lookup time, as
     * Resources.NotFoundException or as the text of whatever resource has that id.
     */
    public static int string_K1 = 2131952272;

    public static int string_K2 = 2131952503;

    /**
     * string_K3 jumps to 2131952772 from string_J3's 2131952697, a larger step than its neighbours
     * take. stringK3, declared among the R-derived members, copies this value at class
     * initialization.
     */
    public static int string_K3 = 2131952772;

    public static int string_K4 = 2131953066;

    public static int string_K5 = 2131953302;

    public static int string_K6 = 2131953475;

    /**
     * stringK7 copies 2131953613 from here. Because neither field is final and nothing in the
     * class ties them together after initialization, the two keep one value only as long as
     * neither is reassigned.
     */
    public static int string_K7 = 2131953613;

    public static int string_K8 = 2131953753;

    public static int string_K9 = 2131953932;

    public static int string_L = 2131951762;

    public static int string_L0 = 2131952099;

    public static int string_L1 = 2131952273;

    public static int string_L2 = 2131952504;

    public static int string_L3 = 2131952827;

    public static int string_L4 = 2131953067;

    public static int string_L5 = 2131953306;

    public static int string_L6 = 2131953476;

    public static int string_L7 = 2131953614;

    public static int string_L8 = 2131953754;

    public static int string_L9 = 2131953933;

    public static int string_M = 2131951765;

    public static int string_M0 = 2131952102;

    public static int string_M1 = 2131952282;

    public static int string_M2 = 2131952505;

    public static int string_M3 = 2131952828;

    public static int string_M4 = 2131953068;

    public static int string_M5 = 2131953308;

    public static int string_M6 = 2131953478;

    public static int string_M7 = 2131953617;

    public static int string_M8 = 2131953759;

    public static int string_M9 = 2131953935;

    public static int string_N = 2131951766;

    public static int string_N0 = 2131952105;

    public static int string_N1 = 2131952283;

    public static int string_N2 = 2131952514;

    public static int string_N3 = 2131952829;

    public static int string_N4 = 2131953069;

    public static int string_N5 = 2131953309;

    public static int string_N6 = 2131953485;

    public static int string_N7 = 2131953618;

    public static int string_N8 = 2131953760;

    public static int string_N9 = 2131953936;

    public static int string_O = 2131951768;

    public static int string_O0 = 2131952106;

    public static int string_O1 = 2131952313;

    public static int string_O2 = 2131952515;

    public static int string_O3 = 2131952830;

    public static int string_O4 = 2131953072;

    public static int string_O5 = 2131953310;

    public static int string_O6 = 2131953487;

    /**
     * string_O7 opens a run of literals that are copied near the end (stringO7, stringK1,
     * stringLowerE3, stringA4 and others); stringO7 receives 2131953619.
     */
    public static int string_O7 = 2131953619;

    public static int string_O8 = 2131953761;

    public static int string_O9 = 2131953937;

    public static int string_P = 2131951769;

    public static int string_P0 = 2131952107;

    public static int string_P1 = 2131952314;

    public static int string_P2 = 2131952519;

    public static int string_P3 = 2131952831;

    public static int string_P4 = 2131953073;

    public static int string_P5 = 2131953311;

    public static int string_P6 = 2131953488;

    public static int string_P7 = 2131953620;

    public static int string_P8 = 2131953762;

    public static int string_P9 = 2131953938;

    public static int string_Q = 2131951770;

    public static int string_Q0 = 2131952108;

    public static int string_Q1 = 2131952315;

    public static int string_Q2 = 2131952520;

    public static int string_Q3 = 2131952833;

    public static int string_Q4 = 2131953079;

    public static int string_Q5 = 2131953312;

    public static int string_Q6 = 2131953495;

    public static int string_Q7 = 2131953621;

    public static int string_Q8 = 2131953763;

    public static int string_Q9 = 2131953943;

    public static int string_R = 2131951771;

    public static int string_R0 = 2131952109;

    public static int string_R1 = 2131952316;

    public static int string_R2 = 2131952525;

    public static int string_R3 = 2131952837;

    public static int string_R4 = 2131953087;

    public static int string_R5 = 2131953313;

    public static int string_R6 = 2131953497;

    public static int string_R7 = 2131953622;

    public static int string_R8 = 2131953765;

    public static int string_R9 = 2131953944;

    public static int string_S = 2131951772;

    public static int string_S0 = 2131952134;

    public static int string_S1 = 2131952317;

    public static int string_S2 = 2131952527;

    public static int string_S3 = 2131952847;

    public static int string_S4 = 2131953090;

    public static int string_S5 = 2131953315;

    public static int string_S6 = 2131953500;

    public static int string_S7 = 2131953623;

    public static int string_S8 = 2131953768;

    public static int string_S9 = 2131953945;

    public static int string_T = 2131951773;

    public static int string_T0 = 2131952135;

    public static int string_T1 = 2131952320;

    public static int string_T2 = 2131952528;

    public static int string_T3 = 2131952849;

    public static int string_T4 = 2131953094;

    public static int string_T5 = 2131953317;

    public static int string_T6 = 2131953510;

    public static int string_T7 = 2131953629;

    public static int string_T8 = 2131953770;

    public static int string_T9 = 2131953946;

    public static int string_U = 2131951774;

    public static int string_U0 = 2131952136;

    public static int string_U1 = 2131952378;

    public static int string_U2 = 2131952530;

    public static int string_U3 = 2131952850;

    public static int string_U4 = 2131953095;

    public static int string_U5 = 2131953318;

    public static int string_U6 = 2131953512;

    public static int string_U7 = 2131953631;

    public static int string_U8 = 2131953771;

    public static int string_U9 = 2131953947;

    public static int string_V = 2131951775;

    public static int string_V0 = 2131952137;

    public static int string_V1 = 2131952379;

    public static int string_V2 = 2131952531;

    public static int string_V3 = 2131952851;

    public static int string_V4 = 2131953096;

    public static int string_V5 = 2131953319;

    public static int string_V6 = 2131953514;

    public static int string_V7 = 2131953632;

    public static int string_V8 = 2131953779;

    public static int string_V9 = 2131953948;

    public static int string_W = 2131951779;

    public static int string_W0 = 2131952165;

    public static int string_W1 = 2131952380;

    public static int string_W2 = 2131952534;

    public static int string_W3 = 2131952871;

    public static int string_W4 = 2131953097;

    public static int string_W5 = 2131953320;

    public static int string_W6 = 2131953515;

    public static int string_W7 = 2131953634;

    public static int string_W8 = 2131953781;

    public static int string_W9 = 2131953951;

    /**
     * string_X is the only bare capital copied into an alias: stringX receives 2131951796 during
     * class initialization.
     */
    public static int string_X = 2131951796;

    public static int string_X0 = 2131952169;

    public static int string_X1 = 2131952385;

    public static int string_X2 = 2131952535;

    public static int string_X3 = 2131952872;

    public static int string_X4 = 2131953098;

    public static int string_X5 = 2131953325;

    public static int string_X6 = 2131953516;

    public static int string_X7 = 2131953635;

    public static int string_X8 = 2131953782;

    public static int string_X9 = 2131953952;

    public static int string_Y = 2131951824;

    public static int string_Y0 = 2131952170;

    public static int string_Y1 = 2131952398;

    public static int string_Y2 = 2131952538;

    public static int string_Y3 = 2131952873;

    public static int string_Y4 = 2131953106;

    public static int string_Y5 = 2131953326;

    public static int string_Y6 = 2131953518;

    public static int string_Y7 = 2131953636;

    public static int string_Y8 = 2131953785;

    public static int string_Y9 = 2131953953;

    public static int string_Z = 2131951825;

    public static int string_Z0 = 2131952172;

    public static int string_Z1 = 2131952413;

    public static int string_Z2 = 2131952539;

    public static int string_Z3 = 2131952874;

    public static int string_Z4 = 2131953107;

    public static int string_Z5 = 2131953327;

    public static int string_Z6 = 2131953519;

    public static int string_Z7 = 2131953637;

    public static int string_Z8 = 2131953790;

    public static int string_Z9 = 2131953954;

    /**
     * The lowercase groups mirror the capital ones but start lower: string_lowerA is 2131951645,
     * below string_A's 2131951741. Their bare members run consecutively from string_lowerA to
     * string_lowerJ (2131951645 to 2131951654) before string_lowerK jumps to 2131951666.
     */
    public static int string_lowerA = 2131951645;

    public static int string_lowerA0 = 2131951829;

    public static int string_lowerA1 = 2131952173;

    public static int string_lowerA2 = 2131952414;

    public static int string_lowerA3 = 2131952540;

    public static int string_lowerA4 = 2131952875;

    public static int string_lowerA5 = 2131953108;

    public static int string_lowerA6 = 2131953328;

    public static int string_lowerA7 = 2131953520;

    public static int string_lowerA8 = 2131953638;

    public static int string_lowerA9 = 2131953792;

    /**
     * Only the lowerA, lowerB and lowerC groups carry this extra 'a' suffix; from lowerD on, each
     * group ends at 9. string_lowerAa, 2131953963, is the largest value in its group, and
     * string_lowerBa and string_lowerCa follow at 2131953964 and 2131953965.
     */
    public static int string_lowerAa = 2131953963;

    public static int string_lowerB = 2131951646;

    public static int string_lowerB0 = 2131951831;

    public static int string_lowerB1 = 2131952182;

    public static int string_lowerB2 = 2131952415;

    public static int string_lowerB3 = 2131952541;

    public static int string_lowerB4 = 2131952876;

    public static int string_lowerB5 = 2131953111;

    public static int string_lowerB6 = 2131953329;

    public static int string_lowerB7 = 2131953523;

    public static int string_lowerB8 = 2131953639;

    public static int string_lowerB9 = 2131953793;

    public static int string_lowerBa = 2131953964;

    public static int string_lowerC = 2131951647;

    public static int string_lowerC0 = 2131951832;

    public static int string_lowerC1 = 2131952187;

    public static int string_lowerC2 = 2131952417;

    public static int string_lowerC3 = 2131952548;

    public static int string_lowerC4 = 2131952877;

    public static int string_lowerC5 = 2131953118;

    public static int string_lowerC6 = 2131953330;

    public static int string_lowerC7 = 2131953524;

    public static int string_lowerC8 = 2131953640;

    public static int string_lowerC9 = 2131953794;

    public static int string_lowerCa = 2131953965;

    public static int string_lowerD = 2131951648;

    public static int string_lowerD0 = 2131951834;

    public static int string_lowerD1 = 2131952188;

    public static int string_lowerD2 = 2131952419;

    public static int string_lowerD3 = 2131952549;

    public static int string_lowerD4 = 2131952967;

    public static int string_lowerD5 = 2131953119;

    public static int string_lowerD6 = 2131953331;

    public static int string_lowerD7 = 2131953525;

    public static int string_lowerD8 = 2131953641;

    public static int string_lowerD9 = 2131953796;

    public static int string_lowerE = 2131951649;

    /**
     * stringLowerE0 receives 2131951859 from here and stringLowerE3 receives 2131952561 from
     * string_lowerE3, so two members of the lowerE group are exposed under camel-case names.
     */
    public static int string_lowerE0 = 2131951859;

    public static int string_lowerE1 = 2131952190;

    public static int string_lowerE2 = 2131952422;

    public static int string_lowerE3 = 2131952561;

    public static int string_lowerE4 = 2131952969;

    public static int string_lowerE5 = 2131953120;

    public static int string_lowerE6 = 2131953332;

    public static int string_lowerE7 = 2131953526;

    public static int string_lowerE8 = 2131953642;

    public static int string_lowerE9 = 2131953852;

    public static int string_lowerF = 2131951650;

    public static int string_lowerF0 = 2131951866;

    public static int string_lowerF1 = 2131952191;

    public static int string_lowerF2 = 2131952423;

    public static int string_lowerF3 = 2131952570;

    public static int string_lowerF4 = 2131952971;

    public static int string_lowerF5 = 2131953121;

    public static int string_lowerF6 = 2131953333;

    public static int string_lowerF7 = 2131953527;

    public static int string_lowerF8 = 2131953644;

    public static int string_lowerF9 = 2131953854;

    public static int string_lowerG = 2131951651;

    public static int string_lowerG0 = 2131951908;

    public static int string_lowerG1 = 2131952192;

    public static int string_lowerG2 = 2131952424;

    public static int string_lowerG3 = 2131952571;

    public static int string_lowerG4 = 2131952974;

    public static int string_lowerG5 = 2131953122;

    public static int string_lowerG6 = 2131953334;

    public static int string_lowerG7 = 2131953529;

    public static int string_lowerG8 = 2131953645;

    public static int string_lowerG9 = 2131953856;

    public static int string_lowerH = 2131951652;

    public static int string_lowerH0 = 2131951910;

    public static int string_lowerH1 = 2131952193;

    public static int string_lowerH2 = 2131952425;

    public static int string_lowerH3 = 2131952574;

    public static int string_lowerH4 = 2131952976;

    public static int string_lowerH5 = 2131953124;

    public static int string_lowerH6 = 2131953414;

    public static int string_lowerH7 = 2131953530;

    public static int string_lowerH8 = 2131953646;

    public static int string_lowerH9 = 2131953858;

    public static int string_lowerI = 2131951653;

    public static int string_lowerI0 = 2131951911;

    public static int string_lowerI1 = 2131952194;

    public static int string_lowerI2 = 2131952426;

    public static int string_lowerI3 = 2131952575;

    public static int string_lowerI4 = 2131952977;

    public static int string_lowerI5 = 2131953125;

    public static int string_lowerI6 = 2131953417;

    public static int string_lowerI7 = 2131953534;

    public static int string_lowerI8 = 2131953647;

    public static int string_lowerI9 = 2131953859;

    public static int string_lowerJ = 2131951654;

    public static int string_lowerJ0 = 2131951913;

    public static int string_lowerJ1 = 2131952195;

    public static int string_lowerJ2 = 2131952428;

    public static int string_lowerJ3 = 2131952576;

    public static int string_lowerJ4 = 2131952978;

    public static int string_lowerJ5 = 2131953127;

    public static int string_lowerJ6 = 2131953422;

    public static int string_lowerJ7 = 2131953539;

    public static int string_lowerJ8 = 2131953649;

    public static int string_lowerJ9 = 2131953861;

    public static int string_lowerK = 2131951666;

    public static int string_lowerK0 = 2131951921;

    public static int string_lowerK1 = 2131952196;

    public static int string_lowerK2 = 2131952429;

    public static int string_lowerK3 = 2131952580;

    public static int string_lowerK4 = 2131952979;

    public static int string_lowerK5 = 2131953128;

    public static int string_lowerK6 = 2131953423;

    public static int string_lowerK7 = 2131953540;

    public static int string_lowerK8 = 2131953651;

    public static int string_lowerK9 = 2131953862;

    public static int string_lowerL = 2131951668;

    public static int string_lowerL0 = 2131951922;

    public static int string_lowerL1 = 2131952204;

    public static int string_lowerL2 = 2131952430;

    public static int string_lowerL3 = 2131952636;

    public static int string_lowerL4 = 2131952982;

    public static int string_lowerL5 = 2131953132;

    public static int string_lowerL6 = 2131953424;

    public static int string_lowerL7 = 2131953541;

    public static int string_lowerL8 = 2131953657;

    public static int string_lowerL9 = 2131953863;

    public static int string_lowerM = 2131951670;

    public static int string_lowerM0 = 2131951923;

    public static int string_lowerM1 = 2131952211;

    public static int string_lowerM2 = 2131952431;

    public static int string_lowerM3 = 2131952637;

    public static int string_lowerM4 = 2131952985;

    public static int string_lowerM5 = 2131953133;

    public static int string_lowerM6 = 2131953425;

    public static int string_lowerM7 = 2131953546;

    /**
     * string_lowerM8, 2131953658, is copied into stringLowerM8, the first member of the second run
     * of literal copies further down.
     */
    public static int string_lowerM8 = 2131953658;

    public static int string_lowerM9 = 2131953865;

    public static int string_lowerN = 2131951672;

    public static int string_lowerN0 = 2131951924;

    public static int string_lowerN1 = 2131952212;

    public static int string_lowerN2 = 2131952456;

    public static int string_lowerN3 = 2131952638;

    public static int string_lowerN4 = 2131952988;

    public static int string_lowerN5 = 2131953134;

    public static int string_lowerN6 = 2131953426;

    public static int string_lowerN7 = 2131953547;

    public static int string_lowerN8 = 2131953660;

    public static int string_lowerN9 = 2131953866;

    public static int string_lowerO = 2131951673;

    public static int string_lowerO0 = 2131951925;

    public static int string_lowerO1 = 2131952232;

    public static int string_lowerO2 = 2131952457;

    public static int string_lowerO3 = 2131952639;

    public static int string_lowerO4 = 2131952990;

    public static int string_lowerO5 = 2131953135;

    public static int string_lowerO6 = 2131953427;

    public static int string_lowerO7 = 2131953550;

    public static int string_lowerO8 = 2131953663;

    public static int string_lowerO9 = 2131953867;

    public static int string_lowerP = 2131951674;

    public static int string_lowerP0 = 2131951926;

    public static int string_lowerP1 = 2131952233;

    public static int string_lowerP2 = 2131952460;

    public static int string_lowerP3 = 2131952640;

    public static int string_lowerP4 = 2131952995;

    public static int string_lowerP5 = 2131953243;

    public static int string_lowerP6 = 2131953428;

    public static int string_lowerP7 = 2131953551;

    public static int string_lowerP8 = 2131953689;

    public static int string_lowerP9 = 2131953868;

    public static int string_lowerQ = 2131951682;

    public static int string_lowerQ0 = 2131951927;

    public static int string_lowerQ1 = 2131952234;

    public static int string_lowerQ2 = 2131952463;

    public static int string_lowerQ3 = 2131952643;

    public static int string_lowerQ4 = 2131953000;

    public static int string_lowerQ5 = 2131953244;

    public static int string_lowerQ6 = 2131953431;

    public static int string_lowerQ7 = 2131953554;

    public static int string_lowerQ8 = 2131953727;

    public static int string_lowerQ9 = 2131953870;

    public static int string_lowerR = 2131951683;

    public static int string_lowerR0 = 2131951929;

    public static int string_lowerR1 = 2131952235;

    public static int string_lowerR2 = 2131952468;

    public static int string_lowerR3 = 2131952644;

    public static int string_lowerR4 = 2131953004;

    public static int string_lowerR5 = 2131953245;

    public static int string_lowerR6 = 2131953432;

    public static int string_lowerR7 = 2131953555;

    public static int string_lowerR8 = 2131953728;

    public static int string_lowerR9 = 2131953872;

    public static int string_lowerS = 2131951684;

    public static int string_lowerS0 = 2131951932;

    public static int string_lowerS1 = 2131952236;

    public static int string_lowerS2 = 2131952469;

    /**
     * string_lowerS3 is the first literal copied into an alias: stringLowerS3 receives 2131952648
     * in the middle of the R-derived block. Deleting this field would make that alias fail to
     * compile rather than silently take 0.
     */
    public static int string_lowerS3 = 2131952648;

    public static int string_lowerS4 = 2131953006;

    public static int string_lowerS5 = 2131953248;

    public static int string_lowerS6 = 2131953439;

    public static int string_lowerS7 = 2131953556;

    public static int string_lowerS8 = 2131953734;

    public static int string_lowerS9 = 2131953875;

    public static int string_lowerT = 2131951685;

    public static int string_lowerT0 = 2131951934;

    public static int string_lowerT1 = 2131952237;

    public static int string_lowerT2 = 2131952470;

    public static int string_lowerT3 = 2131952651;

    public static int string_lowerT4 = 2131953007;

    public static int string_lowerT5 = 2131953257;

    public static int string_lowerT6 = 2131953440;

    public static int string_lowerT7 = 2131953557;

    public static int string_lowerT8 = 2131953735;

    public static int string_lowerT9 = 2131953877;

    public static int string_lowerU = 2131951686;

    public static int string_lowerU0 = 2131951944;

    public static int string_lowerU1 = 2131952238;

    public static int string_lowerU2 = 2131952471;

    public static int string_lowerU3 = 2131952672;

    public static int string_lowerU4 = 2131953010;

    public static int string_lowerU5 = 2131953258;

    public static int string_lowerU6 = 2131953444;

    public static int string_lowerU7 = 2131953558;

    public static int string_lowerU8 = 2131953736;

    public static int string_lowerU9 = 2131953906;

    public static int string_lowerV = 2131951687;

    public static int string_lowerV0 = 2131951945;

    public static int string_lowerV1 = 2131952239;

    public static int string_lowerV2 = 2131952472;

    public static int string_lowerV3 = 2131952674;

    public static int string_lowerV4 = 2131953027;

    public static int string_lowerV5 = 2131953268;

    /**
     * string_lowerV6 (2131953449), string_lowerW6 (2131953450) and string_lowerX6 (2131953451) are
     * consecutive numbers, and all three are copied into aliases: stringLowerV6, stringLowerW6 and
     * stringLowerX6.
     */
    public static int string_lowerV6 = 2131953449;

    public static int string_lowerV7 = 2131953560;

    public static int string_lowerV8 = 2131953737;

    public static int string_lowerV9 = 2131953911;

    public static int string_lowerW = 2131951688;

    public static int string_lowerW0 = 2131951946;

    public static int string_lowerW1 = 2131952240;

    public static int string_lowerW2 = 2131952473;

    public static int string_lowerW3 = 2131952675;

    public static int string_lowerW4 = 2131953028;

    public static int string_lowerW5 = 2131953269;

    public static int string_lowerW6 = 2131953450;

    public static int string_lowerW7 = 2131953565;

    public static int string_lowerW8 = 2131953738;

    public static int string_lowerW9 = 2131953914;

    public static int string_lowerX = 2131951721;

    public static int string_lowerX0 = 2131952001;

    public static int string_lowerX1 = 2131952241;

    public static int string_lowerX2 = 2131952474;

    public static int string_lowerX3 = 2131952676;

    public static int string_lowerX4 = 2131953029;

    public static int string_lowerX5 = 2131953272;

    public static int string_lowerX6 = 2131953451;

    public static int string_lowerX7 = 2131953593;

    public static int string_lowerX8 = 2131953739;

    public static int string_lowerX9 = 2131953918;

    public static int string_lowerY = 2131951734;

    public static int string_lowerY0 = 2131952007;

    public static int string_lowerY1 = 2131952243;

    public static int string_lowerY2 = 2131952475;

    public static int string_lowerY3 = 2131952679;

    public static int string_lowerY4 = 2131953037;

    public static int string_lowerY5 = 2131953277;

    public static int string_lowerY6 = 2131953454;

    public static int string_lowerY7 = 2131953594;

    public static int string_lowerY8 = 2131953740;

    public static int string_lowerY9 = 2131953920;

    public static int string_lowerZ = 2131951740;

    public static int string_lowerZ0 = 2131952008;

    public static int string_lowerZ1 = 2131952244;

    public static int string_lowerZ2 = 2131952476;

    public static int string_lowerZ3 = 2131952681;

    public static int string_lowerZ4 = 2131953038;

    public static int string_lowerZ5 = 2131953278;

    public static int string_lowerZ6 = 2131953460;

    public static int string_lowerZ7 = 2131953595;

    public static int string_lowerZ8 = 2131953741;

    /**
     * The literal block ends here. Every member below either reads R.string or copies one of these
     * literals, so a member below follows resource changes only if it reads R.string.
     */
    public static int string_lowerZ9 = 2131953921;

    /**
     * The constructor does nothing and every member is static, so an instance holds no state of
     * its own. Reading a field through an instance reads the same static storage, and naming
     * StringIds.someField is enough to trigger class initialization.
     */
    public StringIds() {
    }

    // Named members the code reads, each taken from R.
    public static int superVipLabel = R.string.superVipLabel;
    /**
     * Each R.string member is read when StringIds initializes, which in turn initializes the
     * R.string class. The value is whatever the build generated for that resource, so these
     * members follow resource changes, unlike the literals above. A resource that no longer exists
     * breaks compilation here instead of failing at lookup time.
     */
    public static int privilegeAction = R.string.privilegeAction;
    public static int superVipValidUntil = R.string.superVipValidUntil;
    public static int levelTitle = R.string.levelTitle;
    public static int upgradeAction = R.string.upgradeAction;
    public static int growthToNext = R.string.growthToNext;
    public static int topLevelTitle = R.string.topLevelTitle;
    /**
     * voucher_default_title, voucherDefaultTitle two lines down and defaultVoucherTitle later are
     * separate R entries with separate ids. The code ties none of them together, so editing the
     * text of one resource leaves the others as they were, and choosing among the fields decides
     * which text appears.
     */
    public static int voucher_default_title = R.string.voucher_default_title;
    public static int voucher_postage_default_title = R.string.voucher_postage_default_title;
    public static int voucherDefaultTitle = R.string.voucherDefaultTitle;
    /**
     * countdownPrefix and countdownExpired have look-alike relatives in voucherCountdownPrefix,
     * voucherCountdownEnded, countdownEnded and countdownRemaining. Each reads its own R field, so
     * the name has to match exactly when picking one.
     */
    public static int countdownPrefix = R.string.countdownPrefix;
    public static int countdownExpired = R.string.countdownExpired;
    public static int usageRange1 = R.string.usageRange1;
    public static int usageRange2 = R.string.usageRange2;
    public static int usageRange3 = R.string.usageRange3;
    public static int usageRange4 = R.string.usageRange4;
    public static int activityType1Label = R.string.activityType1Label;
    public static int defaultNotificationTitle = R.string.defaultNotificationTitle;
    public static int systemMessageLabel = R.string.systemMessageLabel;
    public static int shipMessageLabel = R.string.shipMessageLabel;
    public static int orderMessageLabel = R.string.orderMessageLabel;
    public static int eventMessageLabel = R.string.eventMessageLabel;
    public static int orderNoFormat = R.string.orderNoFormat;
    /**
     * These status triplets (withdrawalStatusZero to Two, then coinsStatusZero to Two plus
     * coinsStatusFrozen) are plain ids. Nothing in this class turns a status number such as 0, 1
     * or 2 into one of these fields.
     */
    public static int withdrawalStatusZero = R.string.withdrawalStatusZero;
    public static int withdrawalStatusOne = R.string.withdrawalStatusOne;
    public static int withdrawalStatusTwo = R.string.withdrawalStatusTwo;
    public static int coinsStatusZero = R.string.coinsStatusZero;
    public static int coinsStatusOne = R.string.coinsStatusOne;
    public static int coinsStatusTwo = R.string.coinsStatusTwo;
    public static int coinsStatusFrozen = R.string.coinsStatusFrozen;
    public static int withdrawNoFormat = R.string.withdrawNoFormat;
    public static int withdrawMoneyFormat = R.string.withdrawMoneyFormat;
    public static int withdrawRemarksFormat = R.string.withdrawRemarksFormat;
    /**
     * Members keep the exact spelling of their R entries, so snake_case names like
     * cart_product_off_shelf sit beside camelCase ones. Renaming a resource means changing the R
     * reference on the right-hand side; the member name on the left can stay or change on its own,
     * but every reader of that name must follow.
     */
    public static int cart_product_off_shelf = R.string.cart_product_off_shelf;
    public static int cart_product_sold_out = R.string.cart_product_sold_out;
    public static int cart_product_purchase_limited = R.string.cart_product_purchase_limited;
    public static int cart_purchase_limit_exceeded = R.string.cart_purchase_limit_exceeded;
    public static int prizeValidTime = R.string.prizeValidTime;
    public static int prizeStatusPending = R.string.prizeStatusPending;
    public static int prizeActionCollect = R.string.prizeActionCollect;
    public static int prizeStatusCollected = R.string.prizeStatusCollected;
    public static int prizeStatusExpired = R.string.prizeStatusExpired;
    public static int prizeStatusOutOfStock = R.string.prizeStatusOutOfStock;
    public static int prizeActionView = R.string.prizeActionView;
    public static int prizeStatusInvalid = R.string.prizeStatusInvalid;
    public static int redeemedCount = R.string.redeemedCount;
    public static int totalCount = R.string.totalCount;
    public static int lowerLevelHint = R.string.lowerLevelHint;
    public static int higherLevelHint = R.string.higherLevelHint;
    public static int topLevelHint = R.string.topLevelHint;
    public static int upgradeHint = R.string.upgradeHint;
    public static int placeOrderRateLabel = R.string.placeOrderRateLabel;
    public static int friendPlaceOrderRateLabel = R.string.friendPlaceOrderRateLabel;
    public static int otherRateLabel = R.string.otherRateLabel;
    public static int add_to_cart = R.string.add_to_cart;
    public static int buy_now = R.string.buy_now;
    public static int confirm = R.string.confirm;
    public static int exchange_now = R.string.exchange_now;
    public static int reserve_now = R.string.reserve_now;
    /**
     * purchase_limit_format and exchange_limit_format are named as format strings. If the resource
     * text holds placeholders, Resources.getString(id, args) fills them through String.format with
     * the current locale, and a missing or wrongly typed argument throws at that call, not here.
     */
    public static int purchase_limit_format = R.string.purchase_limit_format;
    public static int exchange_limit_format = R.string.exchange_limit_format;
    public static int limit_reached = R.string.limit_reached;
    public static int select_sku_hint = R.string.select_sku_hint;
    public static int select_quantity_hint = R.string.select_quantity_hint;
    public static int qaCenterTitle = R.string.qaCenterTitle;
    /**
     * The six footer ids, from footerPulling to footerNothing, are independent; adding another
     * footer state means adding both a resource and a member.
     */
    public static int footerPulling = R.string.footerPulling;
    public static int footerRelease = R.string.footerRelease;
    public static int footerLoading = R.string.footerLoading;
    public static int footerFinish = R.string.footerFinish;
    public static int footerFailed = R.string.footerFailed;
    public static int footerNothing = R.string.footerNothing;
    public static int lucky_draw_rules_title = R.string.lucky_draw_rules_title;
    public static int allTasksCompletedTip = R.string.allTasksCompletedTip;
    public static int noDrawChancesTip = R.string.noDrawChancesTip;
    public static int eventEndTimeFormat = R.string.eventEndTimeFormat;
    public static int collectSuccessTip = R.string.collectSuccessTip;
    public static int drawChancesFormat = R.string.drawChancesFormat;
    public static int prize_title = R.string.prize_title;
    public static int prize_valid_time = R.string.prize_valid_time;
    /**
     * The confirm and later ids are numbered by type: confirm_type1, later_type1, confirm_type2,
     * later_type2, confirm_type3, then prize_title_type5 and confirm_type5. There is no type 4
     * member and no later_type3, so a type number cannot be turned into a field name by pattern
     * alone.
     */
    public static int confirm_type1 = R.string.confirm_type1;
    public static int later_type1 = R.string.later_type1;
    public static int confirm_type2 = R.string.confirm_type2;
    public static int later_type2 = R.string.later_type2;
    public static int confirm_type3 = R.string.confirm_type3;
    public static int prize_title_type5 = R.string.prize_title_type5;
    public static int confirm_type5 = R.string.confirm_type5;
    /**
     * inviteCodeEmpty and inviteCodeFormat are two of several invite-code ids, along with
     * inviteCodeLabel, inviteCodeText, noInviteCodeText, noInviteCode and invitationCodeFormat.
     * Each reads a separate R entry, so the choice of field decides which text appears.
     */
    public static int inviteCodeEmpty = R.string.inviteCodeEmpty;
    public static int inviteCodeFormat = R.string.inviteCodeFormat;
    public static int posterSaved = R.string.posterSaved;
    public static int subCategoryAll = R.string.subCategoryAll;
    public static int copyLinkTip = R.string.copyLinkTip;
    public static int orderAddTimeDesc = R.string.orderAddTimeDesc;
    public static int defaultVoucherTitle = R.string.defaultVoucherTitle;
    public static int countdownEnded = R.string.countdownEnded;
    public static int postageTitle = R.string.postageTitle;
    public static int exclusiveTitle = R.string.exclusiveTitle;
    public static int couponTitle = R.string.couponTitle;
    public static int availablePostageHeader = R.string.availablePostageHeader;
    public static int unavailablePostageHeader = R.string.unavailablePostageHeader;
    public static int couponActionPointType1 = R.string.couponActionPointType1;
    public static int couponActionPointType2 = R.string.couponActionPointType2;
    public static int couponActionDefault = R.string.couponActionDefault;
    public static int couponRangeType1 = R.string.couponRangeType1;
    public static int couponRangeType2 = R.string.couponRangeType2;
    public static int couponRangeType3 = R.string.couponRangeType3;
    public static int couponRangeType4 = R.string.couponRangeType4;
    public static int couponLimitNone = R.string.couponLimitNone;
    public static int couponLimitAmount = R.string.couponLimitAmount;
    public static int titleRemoveProduct = R.string.titleRemoveProduct;
    public static int titleBuyAgain = R.string.titleBuyAgain;
    public static int inviteCodeLabel = R.string.inviteCodeLabel;
    public static int tabFavorite = R.string.tabFavorite;
    public static int tabCart = R.string.tabCart;
    public static int noInviteCodeText = R.string.noInviteCodeText;
    public static int inviteCodeText = R.string.inviteCodeText;
    public static int saveSuccessText = R.string.saveSuccessText;
    public static int confirmDialogMessage = R.string.confirmDialogMessage;
    public static int infoDialogMessage = R.string.infoDialogMessage;
    public static int nonDismissableDialogMessage = R.string.nonDismissableDialogMessage;
    public static int alertDialogMessage = R.string.alertDialogMessage;
    public static int loginFbTitle = R.string.loginFbTitle;
    public static int loginFbMessage = R.string.loginFbMessage;
    public static int loginGoogleTitle = R.string.loginGoogleTitle;
    public static int loginGoogleMessage = R.string.loginGoogleMessage;
    public static int promptDialogMessage = R.string.promptDialogMessage;
    public static int hintPromptDialogMessage = R.string.hintPromptDialogMessage;
    public static int actionDialogMessage = R.string.actionDialogMessage;
    public static int actionConfirmText = R.string.actionConfirmText;
    public static int confirmActionDialogMessage = R.string.confirmActionDialogMessage;
    public static int actionConfirmTextAlt = R.string.actionConfirmTextAlt;
    public static int secondActionDialogMessage = R.string.secondActionDialogMessage;
    public static int bindDialogMessage = R.string.bindDialogMessage;
    public static int warningDialogMessage = R.string.warningDialogMessage;
    public static int promptDialogAltMessage = R.string.promptDialogAltMessage;
    public static int noticeDialogMessage = R.string.noticeDialogMessage;
    public static int noticeDialogAltMessage = R.string.noticeDialogAltMessage;
    public static int markedDialogMessage = R.string.markedDialogMessage;
    public static int formattedDialogMessage = R.string.formattedDialogMessage;
    public static int activityExpiredMessage = R.string.activityExpiredMessage;
    public static int statusDialogMessage = R.string.statusDialogMessage;
    public static int hintDialogMessage = R.string.hintDialogMessage;
    public static int cancelableNoticeMessage = R.string.cancelableNoticeMessage;
    public static int rewardDialogMessage = R.string.rewardDialogMessage;
    public static int rewardTips = R.string.rewardTips;
    public static int rewardCoinsMessage = R.string.rewardCoinsMessage;
    public static int secondRewardDialogMessage = R.string.secondRewardDialogMessage;
    public static int signInMakeUpMessage = R.string.signInMakeUpMessage;
    public static int doubleChoiceDialogMessage = R.string.doubleChoiceDialogMessage;
    public static int signInMessage = R.string.signInMessage;
    public static int appealRefusedReason = R.string.appealRefusedReason;
    public static int blockAccountTemplate = R.string.blockAccountTemplate;
    public static int signInMakeUpCoinsMessage = R.string.signInMakeUpCoinsMessage;
    public static int appealSuccessMessage = R.string.appealSuccessMessage;
    public static int promoDialogMessage = R.string.promoDialogMessage;
    public static int appealUnderApprovalMessage = R.string.appealUnderApprovalMessage;
    public static int blockAccountHighlight = R.string.blockAccountHighlight;
    public static int blockAccountForeverMessage = R.string.blockAccountForeverMessage;
    public static int blockDeviceMessage = R.string.blockDeviceMessage;
    public static int levelDialogMessage = R.string.levelDialogMessage;
    public static int simpleDialogMessage = R.string.simpleDialogMessage;
    public static int disableCodDefaultMessage = R.string.disableCodDefaultMessage;
    public static int disableCodType3Message = R.string.disableCodType3Message;
    public static int disableCodType4Message = R.string.disableCodType4Message;
    public static int disableCodType5Message = R.string.disableCodType5Message;
    public static int verifyDialogMessage = R.string.verifyDialogMessage;
    public static int confirmCancelDialogMessage = R.string.confirmCancelDialogMessage;
    public static int retryDialogMessage = R.string.retryDialogMessage;
    public static int warningDialogMessageB = R.string.warningDialogMessageB;
    public static int voucherTabFirstTitle = R.string.voucherTabFirstTitle;
    public static int voucherTabSecondTitle = R.string.voucherTabSecondTitle;
    public static int voucherTabThirdTitle = R.string.voucherTabThirdTitle;
    public static int voucherToolbarTitle = R.string.voucherToolbarTitle;
    public static int voucherTabUnfiltered = R.string.voucherTabUnfiltered;
    public static int voucherTabTypeTwo = R.string.voucherTabTypeTwo;
    public static int voucherTabTypeZero = R.string.voucherTabTypeZero;
    public static int exclusiveVoucherDetailTitle = R.string.exclusiveVoucherDetailTitle;
    public static int voucher_collection_title = R.string.voucher_collection_title;
    public static int goToMyVouchers = R.string.goToMyVouchers;
    public static int goToVoucherCollection = R.string.goToVoucherCollection;
    public static int productVoucherHint = R.string.productVoucherHint;
    public static int postageVoucherHint = R.string.postageVoucherHint;
    public static int default_postage_voucher_title = R.string.default_postage_voucher_title;
    public static int voucherCountdownPrefix = R.string.voucherCountdownPrefix;
    public static int voucherCountdownEnded = R.string.voucherCountdownEnded;
    public static int receiveTypeOne = R.string.receiveTypeOne;
    public static int receiveTypeOther = R.string.receiveTypeOther;
    public static int receiveTimeFormat = R.string.receiveTimeFormat;
    public static int defaultTitle = R.string.defaultTitle;
    public static int validPeriodFormat = R.string.validPeriodFormat;
    public static int redeemCodeLabel = R.string.redeemCodeLabel;
    public static int invitationLinkLabel = R.string.invitationLinkLabel;
    public static int receivedCountLabel = R.string.receivedCountLabel;
    public static int usedCountLabel = R.string.usedCountLabel;
    public static int ranOutAction = R.string.ranOutAction;
    public static int voucherStatus0Action = R.string.voucherStatus0Action;
    public static int voucherStatus1Action = R.string.voucherStatus1Action;
    public static int voucherStatus2Action = R.string.voucherStatus2Action;
    public static int voucherDefaultAction = R.string.voucherDefaultAction;
    public static int voucherRange1 = R.string.voucherRange1;
    public static int voucherRange2 = R.string.voucherRange2;
    public static int voucherRange3 = R.string.voucherRange3;
    public static int voucherRange4 = R.string.voucherRange4;
    public static int voucherLimitNone = R.string.voucherLimitNone;
    public static int voucherLimitFormat = R.string.voucherLimitFormat;
    public static int actionCollect = R.string.actionCollect;
    public static int actionUseNow = R.string.actionUseNow;
    public static int actionDefault = R.string.actionDefault;
    public static int actionAlternate = R.string.actionAlternate;
    public static int actionPageTwoDefault = R.string.actionPageTwoDefault;
    public static int couponRangeTypeOne = R.string.couponRangeTypeOne;
    public static int couponRangeDefault = R.string.couponRangeDefault;
    public static int limitMoney = R.string.limitMoney;
    public static int limitCount = R.string.limitCount;
    public static int limitNone = R.string.limitNone;
    public static int limitMoneyN = R.string.limitMoneyN;
    public static int limitCountN = R.string.limitCountN;
    public static int personInfoTitle = R.string.personInfoTitle;
    public static int nicknameDialogTitle = R.string.nicknameDialogTitle;
    public static int nicknameEmptyHint = R.string.nicknameEmptyHint;
    public static int birthdayRewardMessage = R.string.birthdayRewardMessage;
    public static int avatarRewardMessage = R.string.avatarRewardMessage;
    public static int appealTitle = R.string.appealTitle;
    public static int invalidEmailTip = R.string.invalidEmailTip;
    public static int invalidMobileTip = R.string.invalidMobileTip;
    public static int nicknameRewardMessage = R.string.nicknameRewardMessage;
    public static int emptyAccountTip = R.string.emptyAccountTip;
    public static int emptyPasswordTip = R.string.emptyPasswordTip;
    /**
     * stringLowerS3 holds a fixed number, 2131952648, even though it sits among members that take
     * build-generated values. It is set in textual order during class initialization, and its
     * source is declared far above.
     */
    public static int stringLowerS3 = string_lowerS3;
    public static int invite_code_bound = R.string.invite_code_bound;
    public static int invite_reward_coins = R.string.invite_reward_coins;
    public static int settingTitle = R.string.settingTitle;
    public static int contactUs = R.string.contactUs;
    public static int mobileBound = R.string.mobileBound;
    public static int notBound = R.string.notBound;
    public static int emailBound = R.string.emailBound;
    public static int applyStatusApplying = R.string.applyStatusApplying;
    public static int applyStatusPassed = R.string.applyStatusPassed;
    public static int applyStatusRejected = R.string.applyStatusRejected;
    public static int bindMobileCoinsFormat = R.string.bindMobileCoinsFormat;
    public static int codeHintAlternate = R.string.codeHintAlternate;
    public static int codeHintDefault = R.string.codeHintDefault;
    public static int addMobileTitle = R.string.addMobileTitle;
    public static int countdownLabel = R.string.countdownLabel;
    public static int sendCodeLabel = R.string.sendCodeLabel;
    public static int customerServiceFormat = R.string.customerServiceFormat;
    public static int customerService = R.string.customerService;
    public static int switchCodeHintFormat = R.string.switchCodeHintFormat;
    public static int bindMobileSuccess = R.string.bindMobileSuccess;
    public static int languageEnglish = R.string.languageEnglish;
    public static int languageIndonesian = R.string.languageIndonesian;
    public static int changeLanguage = R.string.changeLanguage;
    public static int autoPlayOn = R.string.autoPlayOn;
    public static int autoPlayOff = R.string.autoPlayOff;
    public static int autoPlayWifiOnly = R.string.autoPlayWifiOnly;
    public static int videoAutoPlay = R.string.videoAutoPlay;
    public static int addEmailTitle = R.string.addEmailTitle;
    public static int sendCodeText = R.string.sendCodeText;
    public static int resendCodeText = R.string.resendCodeText;
    public static int bindEmailCoinsHint = R.string.bindEmailCoinsHint;
    public static int bindEmailReward = R.string.bindEmailReward;
    public static int invalidEmail = R.string.invalidEmail;
    public static int applyExclusiveVoucherTitle = R.string.applyExclusiveVoucherTitle;
    public static int applyExclusiveVoucherStatusTip = R.string.applyExclusiveVoucherStatusTip;
    /**
     * These nine members copy literals: stringO7 2131953619, stringK1 2131952272, stringLowerE3
     * 2131952561, stringA4 2131953040, stringLowerE0 2131951859, stringD0 2131952085, stringD7
     * 2131953599, stringK7 2131953613, stringJ7 2131953611. Each camel-case name drops the
     * underscore of its source but keeps its letter and digit.
     */
    public static int stringO7 = string_O7;
    public static int stringK1 = string_K1;
    public static int stringLowerE3 = string_lowerE3;
    public static int stringA4 = string_A4;
    public static int stringLowerE0 = string_lowerE0;
    public static int stringD0 = string_D0;
    public static int stringD7 = string_D7;
    public static int stringK7 = string_K7;
    public static int stringJ7 = string_J7;
    /**
     * Activity_FunctionTutorial_title keeps the capitalised resource name exactly. Java
     * identifiers are case-sensitive, so activity_FunctionTutorial_title would be a different,
     * undeclared field.
     */
    public static int Activity_FunctionTutorial_title = R.string.Activity_FunctionTutorial_title;
    public static int iconInUse = R.string.iconInUse;
    public static int iconUnlock = R.string.iconUnlock;
    public static int iconSwitch = R.string.iconSwitch;
    public static int iconSwitchingTitle = R.string.iconSwitchingTitle;
    public static int toReviewTab = R.string.toReviewTab;
    public static int reviewedTab = R.string.reviewedTab;
    public static int myReviewsTitle = R.string.myReviewsTitle;
    public static int reviewButtonText = R.string.reviewButtonText;
    public static int followUpButtonText = R.string.followUpButtonText;
    public static int anonymousLabel = R.string.anonymousLabel;
    public static int editReviewTitle = R.string.editReviewTitle;
    public static int writeReviewTitle = R.string.writeReviewTitle;
    public static int appendReviewTitle = R.string.appendReviewTitle;
    /**
     * The star-level ids are declared from five down to one. Their order changes nothing about
     * their values, which come from R, and no array or lookup here maps a rating of 1 to 5 onto
     * them.
     */
    public static int starLevelFive = R.string.starLevelFive;
    public static int starLevelFour = R.string.starLevelFour;
    public static int starLevelThree = R.string.starLevelThree;
    public static int starLevelTwo = R.string.starLevelTwo;
    public static int starLevelOne = R.string.starLevelOne;
    public static int reviewUpdatedMessage = R.string.reviewUpdatedMessage;
    public static int reviewSubmittedMessage = R.string.reviewSubmittedMessage;
    public static int allCategory = R.string.allCategory;
    public static int welfareProductTitle = R.string.welfareProductTitle;
    public static int tabAll = R.string.tabAll;
    public static int tabEarned = R.string.tabEarned;
    public static int tabUsed = R.string.tabUsed;
    public static int coinsHistoryTitle = R.string.coinsHistoryTitle;
    public static int coinsWithdrawTitle = R.string.coinsWithdrawTitle;
    public static int withdrawSubmitSuccess = R.string.withdrawSubmitSuccess;
    public static int withdrawAmountMaxTip = R.string.withdrawAmountMaxTip;
    public static int withdrawAmountMinTip = R.string.withdrawAmountMinTip;
    public static int withdrawAmountInvalidTip = R.string.withdrawAmountInvalidTip;
    public static int myCoinsTitle = R.string.myCoinsTitle;
    public static int rpTips = R.string.rpTips;
    /**
     * withdrawStatus0, withdrawStatus1 and withdrawStatus2 are distinct from withdrawalStatusZero,
     * withdrawalStatusOne and withdrawalStatusTwo declared earlier; the two sets read different R
     * entries and may resolve to different texts.
     */
    public static int withdrawStatus0 = R.string.withdrawStatus0;
    public static int withdrawStatus1 = R.string.withdrawStatus1;
    public static int withdrawStatus2 = R.string.withdrawStatus2;
    public static int couponDetailTitle = R.string.couponDetailTitle;
    public static int currentCoinsFormat = R.string.currentCoinsFormat;
    public static int couponValidDays = R.string.couponValidDays;
    public static int couponExpireTime = R.string.couponExpireTime;
    public static int couponLimitCount = R.string.couponLimitCount;
    public static int couponNoLimit = R.string.couponNoLimit;
    public static int skip_countdown = R.string.skip_countdown;
    /**
     * Several members name cash-on-delivery wording through different resources: payment_cod here,
     * and paymentCod, codName and cashOnDelivery further down. Each has its own id, so changing
     * one resource's text affects only readers of that member.
     */
    public static int payment_cod = R.string.payment_cod;
    public static int order_detail_title = R.string.order_detail_title;
    public static int copied = R.string.copied;
    public static int status_multiple_packages = R.string.status_multiple_packages;
    public static int status_waiting_pay = R.string.status_waiting_pay;
    public static int status_waiting_send = R.string.status_waiting_send;
    public static int waiting_send_hint = R.string.waiting_send_hint;
    public static int status_shipped = R.string.status_shipped;
    public static int status_received = R.string.status_received;
    public static int status_cancelled_format = R.string.status_cancelled_format;
    public static int cancel_ship_process_text = R.string.cancel_ship_process_text;
    public static int cancel_status_1_text = R.string.cancel_status_1_text;
    public static int cancel_status_0_text = R.string.cancel_status_0_text;
    public static int cancel_status_2_text = R.string.cancel_status_2_text;
    public static int cancel_status_3_text = R.string.cancel_status_3_text;
    public static int status_cancelled = R.string.status_cancelled;
    public static int payment_online = R.string.payment_online;
    public static int cancel_order_confirm = R.string.cancel_order_confirm;
    public static int after_sales_commission_welfare_warning = R.string.after_sales_commission_welfare_warning;
    public static int after_sales_commission_warning = R.string.after_sales_commission_warning;
    public static int after_sales_welfare_warning = R.string.after_sales_welfare_warning;
    public static int confirm_receipt_message = R.string.confirm_receipt_message;
    public static int cancel_reason_hint = R.string.cancel_reason_hint;
    public static int cancel_reason_hint_simple = R.string.cancel_reason_hint_simple;
    public static int cancel_reason_hint_cod_commission = R.string.cancel_reason_hint_cod_commission;
    public static int cancel_reason_hint_cod_welfare = R.string.cancel_reason_hint_cod_welfare;
    public static int cancel_reason_hint_cod_welfare_commission = R.string.cancel_reason_hint_cod_welfare_commission;
    public static int order_cancelled_toast = R.string.order_cancelled_toast;
    /**
     * payment_gopay, paymentGopay and paymentGoPay are three separate fields. The last two differ
     * only in the case of one letter, and since both exist, a wrong capital still compiles and
     * silently picks the other resource.
     */
    public static int payment_gopay = R.string.payment_gopay;
    public static int payment_gopay_description = R.string.payment_gopay_description;
    public static int cod_disabled_note = R.string.cod_disabled_note;
    public static int cod_description_bound = R.string.cod_description_bound;
    public static int cod_description_unbound = R.string.cod_description_unbound;
    /**
     * The snake_case payment ids from payment_akulaku to payment_permata have camelCase
     * counterparts, paymentAkulaku to paymentPermata, that read different R entries. The two lists
     * are in the same order, but nothing keeps their texts in step.
     */
    public static int payment_akulaku = R.string.payment_akulaku;
    public static int payment_cimb_clicks = R.string.payment_cimb_clicks;
    public static int payment_bca = R.string.payment_bca;
    public static int payment_bni = R.string.payment_bni;
    public static int payment_bri = R.string.payment_bri;
    public static int payment_mandiri = R.string.payment_mandiri;
    public static int payment_permata = R.string.payment_permata;
    public static int copiedToast = R.string.copiedToast;
    public static int emptyLogisticShipType0And1 = R.string.emptyLogisticShipType0And1;
    public static int emptyLogisticShipType8And9 = R.string.emptyLogisticShipType8And9;
    public static int emptyLogisticDefault = R.string.emptyLogisticDefault;
    public static int orderStatus1Cod = R.string.orderStatus1Cod;
    public static int orderStatus1 = R.string.orderStatus1;
    public static int orderStatus1Desc = R.string.orderStatus1Desc;
    public static int orderStatus2 = R.string.orderStatus2;
    public static int orderStatus5 = R.string.orderStatus5;
    public static int orderStatus7Format = R.string.orderStatus7Format;
    public static int orderStatus7 = R.string.orderStatus7;
    public static int cancelShipProcess3 = R.string.cancelShipProcess3;
    public static int cancelStatus0 = R.string.cancelStatus0;
    public static int cancelStatus1 = R.string.cancelStatus1;
    public static int cancelStatus2 = R.string.cancelStatus2;
    public static int cancelStatus3 = R.string.cancelStatus3;
    public static int returnOrderTitle = R.string.returnOrderTitle;
    public static int returnExpressTitle = R.string.returnExpressTitle;
    public static int copiedTip = R.string.copiedTip;
    public static int photoRequiredTip = R.string.photoRequiredTip;
    public static int emailRequiredTip = R.string.emailRequiredTip;
    public static int addressRequiredTip = R.string.addressRequiredTip;
    public static int nameRequiredTip = R.string.nameRequiredTip;
    public static int phoneRequiredTip = R.string.phoneRequiredTip;
    public static int orderStatusTip = R.string.orderStatusTip;
    public static int paymentGopay = R.string.paymentGopay;
    public static int paymentGopayDescription = R.string.paymentGopayDescription;
    public static int paymentCod = R.string.paymentCod;
    public static int codDescription = R.string.codDescription;
    public static int paymentDana = R.string.paymentDana;
    public static int orderDetailTitle = R.string.orderDetailTitle;
    public static int copySuccess = R.string.copySuccess;
    public static int orderPackageCount = R.string.orderPackageCount;
    public static int orderPendingPayment = R.string.orderPendingPayment;
    public static int orderPaid = R.string.orderPaid;
    public static int orderPaidTip = R.string.orderPaidTip;
    public static int orderShipped = R.string.orderShipped;
    public static int orderCompleted = R.string.orderCompleted;
    public static int orderCancelledFormat = R.string.orderCancelledFormat;
    public static int cancelStatusShipProcess = R.string.cancelStatusShipProcess;
    public static int cancelStatusOne = R.string.cancelStatusOne;
    public static int cancelStatusZero = R.string.cancelStatusZero;
    public static int cancelStatusTwo = R.string.cancelStatusTwo;
    public static int cancelStatusThree = R.string.cancelStatusThree;
    public static int orderCancelled = R.string.orderCancelled;
    public static int paymentOnline = R.string.paymentOnline;
    public static int orderActionConfirm = R.string.orderActionConfirm;
    public static int orderConfirmMessage = R.string.orderConfirmMessage;
    public static int afterSalesWelfareCommissionTip = R.string.afterSalesWelfareCommissionTip;
    public static int afterSalesCommissionTip = R.string.afterSalesCommissionTip;
    public static int afterSalesWelfareTip = R.string.afterSalesWelfareTip;
    public static int cancelOrderMessageSimple = R.string.cancelOrderMessageSimple;
    public static int cancelOrderMessageCodCommission = R.string.cancelOrderMessageCodCommission;
    public static int cancelOrderMessageCodWelfare = R.string.cancelOrderMessageCodWelfare;
    public static int cancelOrderMessageCodWelfareCommission = R.string.cancelOrderMessageCodWelfareCommission;
    public static int cancelOrderMessage = R.string.cancelOrderMessage;
    public static int orderUnavailable = R.string.orderUnavailable;
    public static int codUnavailable = R.string.codUnavailable;
    public static int codBindMobileRequired = R.string.codBindMobileRequired;
    public static int paymentAkulaku = R.string.paymentAkulaku;
    public static int paymentCimbClicks = R.string.paymentCimbClicks;
    public static int paymentBca = R.string.paymentBca;
    public static int paymentBni = R.string.paymentBni;
    public static int paymentBri = R.string.paymentBri;
    public static int paymentMandiri = R.string.paymentMandiri;
    public static int paymentPermata = R.string.paymentPermata;
    public static int after_sales_title = R.string.after_sales_title;
    public static int refund_type_two_label = R.string.refund_type_two_label;
    public static int refund_type_default_label = R.string.refund_type_default_label;
    public static int reType2Label = R.string.reType2Label;
    public static int reType1Label = R.string.reType1Label;
    /**
     * The statusType ids are declared in the order 0, 4, 10, 1, 3, and there is no statusType2.
     * The numbers in the names are not positions and carry no value of their own in this class.
     */
    public static int statusType0 = R.string.statusType0;
    public static int statusType4 = R.string.statusType4;
    public static int statusType10 = R.string.statusType10;
    public static int statusType1 = R.string.statusType1;
    public static int statusType3 = R.string.statusType3;
    public static int writeReview = R.string.writeReview;
    public static int addReview = R.string.addReview;
    public static int orderStatusUnpaid = R.string.orderStatusUnpaid;
    public static int orderStatusUnreceived = R.string.orderStatusUnreceived;
    public static int orderStatusFailed = R.string.orderStatusFailed;
    public static int orderStatusCanceled = R.string.orderStatusCanceled;
    public static int orderStatusCompleted = R.string.orderStatusCompleted;
    public static int orderStatusClosed = R.string.orderStatusClosed;
    public static int orderStatusRefundRefused = R.string.orderStatusRefundRefused;
    public static int orderStatusUnshipped = R.string.orderStatusUnshipped;
    public static int orderStatusShipped = R.string.orderStatusShipped;
    public static int orderStatus12 = R.string.orderStatus12;
    public static int orderStatus0 = R.string.orderStatus0;
    public static int shipProcessNote = R.string.shipProcessNote;
    public static int orderStatus3 = R.string.orderStatus3;
    public static int orderStatus4 = R.string.orderStatus4;
    public static int orderStatus6Or7 = R.string.orderStatus6Or7;
    public static int warehouseIndexPrefix = R.string.warehouseIndexPrefix;
    public static int refundCommissionWelfareWarning = R.string.refundCommissionWelfareWarning;
    public static int refundCommissionWarning = R.string.refundCommissionWarning;
    public static int refundWelfareWarning = R.string.refundWelfareWarning;
    public static int review_product = R.string.review_product;
    public static int view_review = R.string.view_review;
    public static int welfareProductTag = R.string.welfareProductTag;
    /**
     * The second run of literal copies: stringLowerM8 2131953658, stringLowerT5 2131953257,
     * stringLowerW6 2131953450, stringLowerV6 2131953449, stringB6 2131953466, stringLowerX6
     * 2131953451. Declaring W before V does not change any value; each alias needs only its source
     * declared somewhere above.
     */
    public static int stringLowerM8 = string_lowerM8;
    public static int stringLowerT5 = string_lowerT5;
    public static int stringLowerW6 = string_lowerW6;
    public static int stringLowerV6 = string_lowerV6;
    public static int stringB6 = string_B6;
    public static int stringLowerX6 = string_lowerX6;
    public static int stock_changed_tip = R.string.stock_changed_tip;
    public static int pay99kName = R.string.pay99kName;
    public static int pay99kDesc = R.string.pay99kDesc;
    public static int codName = R.string.codName;
    public static int codDesc = R.string.codDesc;
    public static int midtransName = R.string.midtransName;
    public static int midtransDesc = R.string.midtransDesc;
    public static int danaName = R.string.danaName;
    public static int danaDesc = R.string.danaDesc;
    public static int midtransFirstName = R.string.midtransFirstName;
    public static int midtransFirstDesc = R.string.midtransFirstDesc;
    public static int midtransSecondName = R.string.midtransSecondName;
    public static int midtransSecondDesc = R.string.midtransSecondDesc;
    public static int midtransSecondNote = R.string.midtransSecondNote;
    public static int moreFirstName = R.string.moreFirstName;
    public static int moreFirstDesc = R.string.moreFirstDesc;
    public static int moreNote = R.string.moreNote;
    public static int moreSecondName = R.string.moreSecondName;
    public static int moreSecondDesc = R.string.moreSecondDesc;
    public static int moreThirdName = R.string.moreThirdName;
    public static int moreThirdDesc = R.string.moreThirdDesc;
    public static int moreFourthName = R.string.moreFourthName;
    public static int moreFourthDesc = R.string.moreFourthDesc;
    public static int moreFifthName = R.string.moreFifthName;
    public static int moreFifthDesc = R.string.moreFifthDesc;
    public static int paymentGoPay = R.string.paymentGoPay;
    public static int selectVariation = R.string.selectVariation;
    public static int orderConfirmTitle = R.string.orderConfirmTitle;
    public static int coinsDisabledByType1 = R.string.coinsDisabledByType1;
    public static int coinsDisabledByType2 = R.string.coinsDisabledByType2;
    public static int coinsDisabledByType3 = R.string.coinsDisabledByType3;
    public static int payment99k = R.string.payment99k;
    public static int itemsUnit = R.string.itemsUnit;
    public static int voucherLimitType1 = R.string.voucherLimitType1;
    public static int voucherLimitType2 = R.string.voucherLimitType2;
    public static int noShippingVoucher = R.string.noShippingVoucher;
    public static int availableCoinsFormat = R.string.availableCoinsFormat;
    public static int payment99kDesc = R.string.payment99kDesc;
    public static int paymentGoPayDesc = R.string.paymentGoPayDesc;
    public static int paymentAkulakuDesc = R.string.paymentAkulakuDesc;
    public static int paymentDanaDesc = R.string.paymentDanaDesc;
    public static int remarksHint = R.string.remarksHint;
    public static int codBindMobileDesc = R.string.codBindMobileDesc;
    public static int codUnavailableDesc = R.string.codUnavailableDesc;
    public static int cashOnDelivery = R.string.cashOnDelivery;
    public static int payWayTitle = R.string.payWayTitle;
    public static int codBindMobileHint = R.string.codBindMobileHint;
    public static int codAvailableHint = R.string.codAvailableHint;
    public static int codUnavailableHint = R.string.codUnavailableHint;
    public static int pay_success_title = R.string.pay_success_title;
    public static int pay_success_tip = R.string.pay_success_tip;
    public static int pay_failed_title = R.string.pay_failed_title;
    public static int pay_failed_tip = R.string.pay_failed_tip;
    /**
     * stringA7, stringX, stringB0 and stringK3 copy the literals 2131953596, 2131951796,
     * 2131952077 and 2131952772, interleaved with members read from R. Where these fields are
     * used, a literal copy cannot be told from an R-derived member; only the initializer here
     * shows which kind it is.
     */
    public static int stringA7 = string_A7;
    /**
     * StringId3, StringIdfrom3 and StringIdFrom2 differ in the case of 'from'. Each is its own R
     * entry, and the spelling must match exactly, since a different case names a different or
     * nonexistent field.
     */
    public static int StringId3 = R.string.StringId3;
    public static int StringIdfrom3 = R.string.StringIdfrom3;
    public static int stringX = string_X;
    public static int stringB0 = string_B0;
    public static int StringIdFrom2 = R.string.StringIdFrom2;
    public static int StringId8 = R.string.StringId8;
    public static int StringId9 = R.string.StringId9;
    public static int stringK3 = string_K3;
    public static int StringId15 = R.string.StringId15;
    public static int StringId18 = R.string.StringId18;
    public static int voucherUseLimitTypeOne = R.string.voucherUseLimitTypeOne;
    public static int voucherUseLimitTypeTwo = R.string.voucherUseLimitTypeTwo;
    public static int limitMinMoney = R.string.limitMinMoney;
    public static int limitMinCount = R.string.limitMinCount;
    public static int noLimit = R.string.noLimit;
    public static int limitByAmount = R.string.limitByAmount;
    public static int limitByCount = R.string.limitByCount;
    public static int unavailableAmountTip = R.string.unavailableAmountTip;
    public static int itemCount = R.string.itemCount;
    public static int unavailableCountTip = R.string.unavailableCountTip;
    public static int unavailableTip = R.string.unavailableTip;
    public static int couponLimitFormat = R.string.couponLimitFormat;
    public static int product_tag = R.string.product_tag;
    public static int exclusiveCouponLimitFormat = R.string.exclusiveCouponLimitFormat;
    public static int exclusiveCouponNoLimit = R.string.exclusiveCouponNoLimit;
    public static int itemUnit = R.string.itemUnit;
    public static int order_tab_first = R.string.order_tab_first;
    public static int order_tab_second = R.string.order_tab_second;
    public static int order_tab_third = R.string.order_tab_third;
    public static int order_tab_fourth = R.string.order_tab_fourth;
    public static int order_notification_title = R.string.order_notification_title;
    public static int logistic_notification = R.string.logistic_notification;
    public static int arrow_n1 = R.string.arrow_n1;
    public static int notificationChannelId = R.string.notificationChannelId;
    public static int newCustomerCouponCollectTitle = R.string.newCustomerCouponCollectTitle;
    public static int collectAll = R.string.collectAll;
    public static int newCustomerCouponRegisterTitle = R.string.newCustomerCouponRegisterTitle;
    public static int useNow = R.string.useNow;
    public static int inviteRewardMessage = R.string.inviteRewardMessage;
    public static int coinsRewardFormat = R.string.coinsRewardFormat;
    public static int coinsAmountFormat = R.string.coinsAmountFormat;
    public static int favoriteTitle = R.string.favoriteTitle;
    public static int actionTitleEditing = R.string.actionTitleEditing;
    public static int actionTitleBrowsing = R.string.actionTitleBrowsing;
    public static int freight_unavailable = R.string.freight_unavailable;
    public static int aging_unknown = R.string.aging_unknown;
    /**
     * P8 reads R.string.P8 and is not linked to the literal string_P8 (2131953762). They are
     * different fields, and whether they hold equal values depends on the build.
     */
    public static int P8 = R.string.P8;
    public static int noShippingFee = R.string.noShippingFee;
    public static int noReceivedTime = R.string.noReceivedTime;
    public static int topProductsFirstTab = R.string.topProductsFirstTab;
    public static int topProductsSecondTab = R.string.topProductsSecondTab;
    public static int topProductsTitle = R.string.topProductsTitle;
    public static int todayLatestTitle = R.string.todayLatestTitle;
    public static int bundle_deals = R.string.bundle_deals;
    /**
     * The bundle ids come as tiers, ranges, gaps and selected states, with plain, WithDiscount and
     * WithCount variants. Each is a single id, and nothing here picks between a plain member and
     * its variant.
     */
    public static int bundlePriceTier = R.string.bundlePriceTier;
    public static int bundlePriceRange = R.string.bundlePriceRange;
    public static int bundleAmountPriceRange = R.string.bundleAmountPriceRange;
    public static int bundleDiscountTier = R.string.bundleDiscountTier;
    public static int bundleDiscountRange = R.string.bundleDiscountRange;
    public static int bundleFreeTier = R.string.bundleFreeTier;
    public static int bundleSelectedDiscount = R.string.bundleSelectedDiscount;
    public static int bundleDiscountGap = R.string.bundleDiscountGap;
    public static int bundleDiscountGapWithDiscount = R.string.bundleDiscountGapWithDiscount;
    public static int bundlePriceNext = R.string.bundlePriceNext;
    public static int bundlePriceNextRange = R.string.bundlePriceNextRange;
    public static int bundlePriceGap = R.string.bundlePriceGap;
    public static int bundlePriceGapWithDiscount = R.string.bundlePriceGapWithDiscount;
    public static int bundleFreeSelected = R.string.bundleFreeSelected;
    public static int bundleFreeGapWithCount = R.string.bundleFreeGapWithCount;
    public static int bundleFreeGap = R.string.bundleFreeGap;
    public static int bundleLastThresholdDiscount = R.string.bundleLastThresholdDiscount;
    public static int addToCartSuccess = R.string.addToCartSuccess;
    public static int currentCoinsText = R.string.currentCoinsText;
    public static int defaultCategoryName = R.string.defaultCategoryName;
    public static int showLess = R.string.showLess;
    public static int showMore = R.string.showMore;
    public static int shareCategoryText = R.string.shareCategoryText;
    public static int addCartSuccess = R.string.addCartSuccess;
    public static int noItemSelected = R.string.noItemSelected;
    public static int categoryTitle = R.string.categoryTitle;
    public static int aboutTitle = R.string.aboutTitle;
    public static int aboutUs = R.string.aboutUs;
    public static int shippingInfo = R.string.shippingInfo;
    public static int privacyPolicy = R.string.privacyPolicy;
    public static int termOfUse = R.string.termOfUse;
    public static int returnPolicy = R.string.returnPolicy;
    public static int companyInformation = R.string.companyInformation;
    public static int expiringVoucherTip = R.string.expiringVoucherTip;
    public static int invitationCodeFormat = R.string.invitationCodeFormat;
    public static int defaultUserName = R.string.defaultUserName;
    public static int questionsTitle = R.string.questionsTitle;
    public static int countDownFormat = R.string.countDownFormat;
    public static int shareCoinsFormat = R.string.shareCoinsFormat;
    public static int childCoinsFormat = R.string.childCoinsFormat;
    public static int checkInCoinsFormat = R.string.checkInCoinsFormat;
    public static int taskCheckInTitle = R.string.taskCheckInTitle;
    public static int taskCheckInDesc = R.string.taskCheckInDesc;
    public static int taskCheckInAction = R.string.taskCheckInAction;
    public static int taskReviewTitle = R.string.taskReviewTitle;
    public static int taskReviewDesc = R.string.taskReviewDesc;
    public static int taskReviewAction = R.string.taskReviewAction;
    public static int placeOrder = R.string.placeOrder;
    public static int taskOrderAction = R.string.taskOrderAction;
    public static int taskInviteTitle = R.string.taskInviteTitle;
    public static int taskFriendsDesc = R.string.taskFriendsDesc;
    public static int taskInviteAction = R.string.taskInviteAction;
    public static int taskEmailTitle = R.string.taskEmailTitle;
    public static int taskContactDesc = R.string.taskContactDesc;
    public static int taskEmailAction = R.string.taskEmailAction;
    public static int taskFriendOrderTitle = R.string.taskFriendOrderTitle;
    public static int taskNicknameTitle = R.string.taskNicknameTitle;
    public static int taskProfileDesc = R.string.taskProfileDesc;
    public static int taskProfileAction = R.string.taskProfileAction;
    public static int taskGravatarTitle = R.string.taskGravatarTitle;
    public static int taskMobileTitle = R.string.taskMobileTitle;
    public static int taskMobileAction = R.string.taskMobileAction;
    public static int taskBirthdayTitle = R.string.taskBirthdayTitle;
    public static int memberCenterTitle = R.string.memberCenterTitle;
    public static int memberRules = R.string.memberRules;
    public static int memberTaskTip = R.string.memberTaskTip;
    public static int memberUpgradeContent = R.string.memberUpgradeContent;
    public static int ParticipationInstructionsIsAppointmentRequired = R.string.ParticipationInstructionsIsAppointmentRequired;
    public static int GoodsDeliveryMethodResult = R.string.GoodsDeliveryMethodResult;
    public static int superVipTitle = R.string.superVipTitle;
    /**
     * SHARE_EARN_TITLE and SAVE_SUCCESS are spelled like constants but, like every member here,
     * are non-final and assignable. SAVE_SUCCESS is also separate from saveSuccessText,
     * posterSaved and posterSavedTip, which read other R entries.
     */
    public static int SHARE_EARN_TITLE = R.string.SHARE_EARN_TITLE;
    public static int SAVE_SUCCESS = R.string.SAVE_SUCCESS;
    public static int friend_tab_first = R.string.friend_tab_first;
    public static int friend_tab_second = R.string.friend_tab_second;
    public static int friend_tab_list_title = R.string.friend_tab_list_title;
    public static int friendsTitleType1 = R.string.friendsTitleType1;
    public static int friendsTitleType2 = R.string.friendsTitleType2;
    public static int friendsTitleType3 = R.string.friendsTitleType3;
    public static int friendsTitleType4 = R.string.friendsTitleType4;
    public static int friendsFirstTabTitle = R.string.friendsFirstTabTitle;
    public static int friendsSecondTabTitle = R.string.friendsSecondTabTitle;
    public static int totalFriendsTitle = R.string.totalFriendsTitle;
    public static int friend_details_title = R.string.friend_details_title;
    public static int registerDatePrefix = R.string.registerDatePrefix;
    public static int feedback_contact_email = R.string.feedback_contact_email;
    public static int feedback_contact_mobile = R.string.feedback_contact_mobile;
    public static int feedbackTitle = R.string.feedbackTitle;
    public static int user_guide = R.string.user_guide;
    public static int checkInTitle = R.string.checkInTitle;
    public static int signSuccessTip = R.string.signSuccessTip;
    public static int shortLinkLabel = R.string.shortLinkLabel;
    public static int applySuccess = R.string.applySuccess;
    public static int cancelSuccess = R.string.cancelSuccess;
    public static int posterPageTitle = R.string.posterPageTitle;
    public static int posterSavedTip = R.string.posterSavedTip;
    public static int share_title = R.string.share_title;
    public static int redeem_code_prefix = R.string.redeem_code_prefix;
    public static int link_prefix = R.string.link_prefix;
    /**
     * copy_success is one of five separately declared copy confirmations, along with copied,
     * copiedToast, copiedTip and copySuccess. In the same way, cancel_success and cancelSuccess
     * differ only in naming style but read different R fields.
     */
    public static int copy_success = R.string.copy_success;
    public static int cancel_success = R.string.cancel_success;
    public static int commissionAward = R.string.commissionAward;
    public static int noInviteCode = R.string.noInviteCode;
    public static int promotionActionNormal = R.string.promotionActionNormal;
    public static int promotionActionCountdown = R.string.promotionActionCountdown;
    public static int countdownRemaining = R.string.countdownRemaining;
    public static int couponLimitWithAmount = R.string.couponLimitWithAmount;
    public static int couponRangeOther = R.string.couponRangeOther;
    public static int limitAmount = R.string.limitAmount;
    public static int defaultSummaryLabel = R.string.defaultSummaryLabel;
    public static int editTitle = R.string.editTitle;
    public static int editDoneTitle = R.string.editDoneTitle;
    public static int no_address = R.string.no_address;
    public static int no_item_selected = R.string.no_item_selected;
    public static int remove_idle_confirm = R.string.remove_idle_confirm;
    public static int remove_cart_confirm = R.string.remove_cart_confirm;
    public static int uncheckedDifferMoneyTip = R.string.uncheckedDifferMoneyTip;
    public static int differCountTip = R.string.differCountTip;
    public static int checkedReduceTip = R.string.checkedReduceTip;
    public static int checkedDifferMoneyTip = R.string.checkedDifferMoneyTip;
    public static int productTypeZeroTitle = R.string.productTypeZeroTitle;
    public static int productTypeOneTitle = R.string.productTypeOneTitle;
    public static int coinsCompletedText = R.string.coinsCompletedText;
    public static int continuousCheckInDays = R.string.continuousCheckInDays;
    public static int searchKeyEmpty = R.string.searchKeyEmpty;
    public static int earnFormat = R.string.earnFormat;
    public static int cityTabHint = R.string.cityTabHint;
    public static int districtTabHint = R.string.districtTabHint;
    public static int titleAddressList = R.string.titleAddressList;
    public static int titleEditAddress = R.string.titleEditAddress;
    public static int titleAddAddress = R.string.titleAddAddress;
    public static int location_failed = R.string.location_failed;
    public static int search_province_hint = R.string.search_province_hint;
    public static int search_city_hint = R.string.search_city_hint;
    public static int search_district_hint = R.string.search_district_hint;
    public static int select_province = R.string.select_province;
    public static int select_city = R.string.select_city;
    public static int select_district = R.string.select_district;
    public static int provinceHeader = R.string.provinceHeader;
    public static int cityHeader = R.string.cityHeader;
    public static int districtHeader = R.string.districtHeader;
    /**
     * orderNumberFormat is a separate resource from orderNoFormat near the top. Both read
     * R.string, so their texts come from the resource files, not from here.
     */
    public static int orderNumberFormat = R.string.orderNumberFormat;
    public static int orderAmountFormat = R.string.orderAmountFormat;
    public static int coinFormat = R.string.coinFormat;
    public static int growthFormat = R.string.growthFormat;
    public static int settleDaysFormat = R.string.settleDaysFormat;
    public static int settleContentFormat = R.string.settleContentFormat;
    public static int reasonContentFormat = R.string.reasonContentFormat;
    public static int refundCoinContentFormat = R.string.refundCoinContentFormat;
    public static int refundReasonContentFormat = R.string.refundReasonContentFormat;
    public static int refundCoinsWithReasonFormat = R.string.refundCoinsWithReasonFormat;
    public static int refundCoinsFormat = R.string.refundCoinsFormat;
    public static int refundAmountWithReasonFormat = R.string.refundAmountWithReasonFormat;
    /**
     * refundAmountFormat is the last initializer. Once it runs, class initialization is complete
     * and every member holds its startup value. A first read from another thread waits until then,
     * so that reader sees every field set; only a read made on this thread while StringIds is
     * still initializing can see unset fields.
     */
    public static int refundAmountFormat = R.string.refundAmountFormat;
}
