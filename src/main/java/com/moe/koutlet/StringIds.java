package com.moe.koutlet;

// Raw string resource ids.
public final class StringIds {

    /**
     * Every field here is public static but not final, so it is not a compile-time constant. Each
     * read goes through the field at run time, and an assignment anywhere changes the value for
     * every later reader. Literals must stay within int range (at most 2147483647) or the class
     * will not compile.
     */
    public static int string_A = 2131951741;

    /**
     * Each uppercase letter has a family made of the bare name plus suffixes 0 to 9, and the id
     * rises with the suffix. For example, string_A is 2131951741, string_A0 is 2131952013 and
     * string_A9 is 2131953922.
     */
    public static int string_A0 = 2131952013;

    public static int string_A1 = 2131952245;

    public static int string_A2 = 2131952477;

    public static int string_A3 = 2131952682;

    public static int string_A4 = 2131953040;

    public static int string_A5 = 2131953279;

    public static int string_A6 = 2131953465;

    public static int string_A7 = 2131953596;

    public static int string_A8 = 2131953742;

    public static int string_A9 = 2131953922;

    public static int string_B = 2131951742;

    public static int string_B0 = 2131952077;

    public static int string_B1 = 2131952246;

    public static int string_B2 = 2131952478;

    public static int string_B3 = 2131952683;

    public static int string_B4 = 2131953042;

    public static int string_B5 = 2131953280;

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

    public static int string_D0 = 2131952085;

    public static int string_D1 = 2131952250;

    public static int string_D2 = 2131952483;

    public static int string_D3 = 2131952685;

    public static int string_D4 = 2131953047;

    public static int string_D5 = 2131953282;

    public static int string_D6 = 2131953468;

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

    public static int string_J7 = 2131953611;

    public static int string_J8 = 2131953752;

    public static int string_J9 = 2131953931;

    public static int string_K = 2131951761;

    public static int string_K0 = 2131952097;

    public static int string_K1 = 2131952272;

    public static int string_K2 = 2131952503;

    public static int string_K3 = 2131952772;

    public static int string_K4 = 2131953066;

    public static int string_K5 = 2131953302;

    public static int string_K6 = 2131953475;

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
     * Lowercase families follow the same pattern. Their bare ids (2131951645 for lowerA up to
     * 2131951740 for lowerZ) all sit just below the uppercase bare ids, which start at 2131951741.
     */
    public static int string_lowerA = 2131951645;

    /**
     * Sorted by value, the blocks interleave: lowercase suffix 0 (2131951829 to 2131952008), then
     * uppercase suffix 0 (2131952013 to 2131952172), then lowercase suffix 1, and so on through
     * uppercase suffix 9. Within each block the value rises from A to Z, so no two names here
     * share an id.
     */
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
     * Only the lowerA, lowerB and lowerC families have an "a" member, and lowerD through lowerZ
     * stop at suffix 9. These three hold the largest ids in the class, 2131953963 to 2131953965.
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

    public static int string_lowerZ9 = 2131953921;

    /**
     * The class is final and has only static fields, so an instance carries no state of its own.
     */
    public StringIds() {
    }
}
