package com.moe.koutlet;

// Resource id constants.
public final class ResourceIds {

    /**
     * Each field's value is the number in its own name, so the name doubles as the value. Java
     * forbids two fields of one class from sharing a name, so no two fields here start with the
     * same value. A new entry whose number already appears will fail to compile as a duplicate
     * name rather than silently alias an existing one.
     */
    public static int id_2131361948 = 2131361948;

    public static int id_2131362150 = 2131362150;

    public static int id_2131362216 = 2131362216;

    public static int id_2131362273 = 2131362273;

    public static int id_2131362336 = 2131362336;

    public static int id_2131362514 = 2131362514;

    public static int id_2131362687 = 2131362687;

    public static int id_2131362851 = 2131362851;

    public static int id_2131362910 = 2131362910;

    public static int id_2131362963 = 2131362963;

    public static int id_2131363023 = 2131363023;

    public static int id_2131363118 = 2131363118;

    public static int id_2131363218 = 2131363218;

    public static int id_2131363495 = 2131363495;

    public static int id_2131363650 = 2131363650;

    public static int id_2131363723 = 2131363723;

    public static int id_2131363794 = 2131363794;

    public static int id_2131363941 = 2131363941;

    public static int id_2131364162 = 2131364162;

    public static int id_2131364218 = 2131364218;

    public static int id_2131364272 = 2131364272;

    public static int id_2131364324 = 2131364324;

    public static int id_2131364378 = 2131364378;

    public static int id_2131364438 = 2131364438;

    public static int id_2131364503 = 2131364503;

    public static int id_2131364555 = 2131364555;

    public static int id_2131364612 = 2131364612;

    public static int id_2131364690 = 2131364690;

    /**
     * A new run begins here at 2131361952, below the 2131364690 that ends the run above. Each of
     * the runs before line 1463 holds 28 fields: 26 runs times 28 gives the 728 fields declared on
     * lines 7 to 1461.
     */
    public static int id_2131361952 = 2131361952;

    public static int id_2131362151 = 2131362151;

    public static int id_2131362217 = 2131362217;

    public static int id_2131362274 = 2131362274;

    public static int id_2131362337 = 2131362337;

    public static int id_2131362515 = 2131362515;

    public static int id_2131362689 = 2131362689;

    public static int id_2131362852 = 2131362852;

    public static int id_2131362911 = 2131362911;

    public static int id_2131362964 = 2131362964;

    public static int id_2131363024 = 2131363024;

    public static int id_2131363128 = 2131363128;

    public static int id_2131363219 = 2131363219;

    public static int id_2131363496 = 2131363496;

    public static int id_2131363651 = 2131363651;

    public static int id_2131363724 = 2131363724;

    public static int id_2131363795 = 2131363795;

    public static int id_2131363953 = 2131363953;

    public static int id_2131364163 = 2131364163;

    public static int id_2131364220 = 2131364220;

    public static int id_2131364273 = 2131364273;

    public static int id_2131364325 = 2131364325;

    public static int id_2131364379 = 2131364379;

    public static int id_2131364439 = 2131364439;

    public static int id_2131364504 = 2131364504;

    public static int id_2131364556 = 2131364556;

    public static int id_2131364613 = 2131364613;

    public static int id_2131364691 = 2131364691;

    public static int id_2131361953 = 2131361953;

    public static int id_2131362152 = 2131362152;

    public static int id_2131362218 = 2131362218;

    public static int id_2131362275 = 2131362275;

    public static int id_2131362339 = 2131362339;

    public static int id_2131362516 = 2131362516;

    public static int id_2131362693 = 2131362693;

    public static int id_2131362853 = 2131362853;

    public static int id_2131362912 = 2131362912;

    public static int id_2131362965 = 2131362965;

    public static int id_2131363025 = 2131363025;

    public static int id_2131363129 = 2131363129;

    public static int id_2131363244 = 2131363244;

    public static int id_2131363500 = 2131363500;

    public static int id_2131363653 = 2131363653;

    public static int id_2131363725 = 2131363725;

    public static int id_2131363796 = 2131363796;

    public static int id_2131363962 = 2131363962;

    public static int id_2131364164 = 2131364164;

    public static int id_2131364221 = 2131364221;

    public static int id_2131364274 = 2131364274;

    public static int id_2131364326 = 2131364326;

    public static int id_2131364380 = 2131364380;

    public static int id_2131364440 = 2131364440;

    public static int id_2131364505 = 2131364505;

    public static int id_2131364559 = 2131364559;

    public static int id_2131364614 = 2131364614;

    public static int id_2131364693 = 2131364693;

    public static int id_2131361961 = 2131361961;

    public static int id_2131362153 = 2131362153;

    public static int id_2131362219 = 2131362219;

    public static int id_2131362276 = 2131362276;

    public static int id_2131362341 = 2131362341;

    public static int id_2131362517 = 2131362517;

    public static int id_2131362694 = 2131362694;

    public static int id_2131362854 = 2131362854;

    public static int id_2131362913 = 2131362913;

    public static int id_2131362966 = 2131362966;

    public static int id_2131363026 = 2131363026;

    public static int id_2131363130 = 2131363130;

    public static int id_2131363250 = 2131363250;

    public static int id_2131363502 = 2131363502;

    public static int id_2131363654 = 2131363654;

    public static int id_2131363727 = 2131363727;

    public static int id_2131363798 = 2131363798;

    public static int id_2131363963 = 2131363963;

    public static int id_2131364165 = 2131364165;

    public static int id_2131364222 = 2131364222;

    public static int id_2131364275 = 2131364275;

    public static int id_2131364327 = 2131364327;

    public static int id_2131364381 = 2131364381;

    public static int id_2131364441 = 2131364441;

    public static int id_2131364506 = 2131364506;

    public static int id_2131364560 = 2131364560;

    public static int id_2131364615 = 2131364615;

    public static int id_2131364694 = 2131364694;

    public static int id_2131361963 = 2131361963;

    public static int id_2131362155 = 2131362155;

    public static int id_2131362221 = 2131362221;

    public static int id_2131362277 = 2131362277;

    public static int id_2131362343 = 2131362343;

    public static int id_2131362519 = 2131362519;

    public static int id_2131362695 = 2131362695;

    public static int id_2131362855 = 2131362855;

    public static int id_2131362914 = 2131362914;

    public static int id_2131362967 = 2131362967;

    public static int id_2131363027 = 2131363027;

    public static int id_2131363131 = 2131363131;

    public static int id_2131363253 = 2131363253;

    public static int id_2131363504 = 2131363504;

    public static int id_2131363655 = 2131363655;

    public static int id_2131363728 = 2131363728;

    public static int id_2131363799 = 2131363799;

    public static int id_2131363967 = 2131363967;

    public static int id_2131364166 = 2131364166;

    public static int id_2131364223 = 2131364223;

    public static int id_2131364276 = 2131364276;

    public static int id_2131364328 = 2131364328;

    public static int id_2131364382 = 2131364382;

    public static int id_2131364442 = 2131364442;

    public static int id_2131364507 = 2131364507;

    public static int id_2131364561 = 2131364561;

    public static int id_2131364616 = 2131364616;

    public static int id_2131364695 = 2131364695;

    public static int id_2131361964 = 2131361964;

    public static int id_2131362166 = 2131362166;

    public static int id_2131362222 = 2131362222;

    public static int id_2131362278 = 2131362278;

    public static int id_2131362354 = 2131362354;

    public static int id_2131362520 = 2131362520;

    public static int id_2131362697 = 2131362697;

    public static int id_2131362856 = 2131362856;

    public static int id_2131362915 = 2131362915;

    public static int id_2131362968 = 2131362968;

    public static int id_2131363028 = 2131363028;

    public static int id_2131363132 = 2131363132;

    public static int id_2131363257 = 2131363257;

    public static int id_2131363505 = 2131363505;

    public static int id_2131363656 = 2131363656;

    public static int id_2131363729 = 2131363729;

    public static int id_2131363800 = 2131363800;

    public static int id_2131363969 = 2131363969;

    public static int id_2131364167 = 2131364167;

    public static int id_2131364224 = 2131364224;

    public static int id_2131364277 = 2131364277;

    public static int id_2131364329 = 2131364329;

    public static int id_2131364383 = 2131364383;

    public static int id_2131364444 = 2131364444;

    public static int id_2131364508 = 2131364508;

    public static int id_2131364562 = 2131364562;

    public static int id_2131364617 = 2131364617;

    public static int id_2131364696 = 2131364696;

    public static int id_2131361979 = 2131361979;

    public static int id_2131362167 = 2131362167;

    public static int id_2131362223 = 2131362223;

    public static int id_2131362279 = 2131362279;

    public static int id_2131362355 = 2131362355;

    public static int id_2131362531 = 2131362531;

    public static int id_2131362698 = 2131362698;

    public static int id_2131362857 = 2131362857;

    public static int id_2131362916 = 2131362916;

    public static int id_2131362969 = 2131362969;

    public static int id_2131363029 = 2131363029;

    public static int id_2131363133 = 2131363133;

    public static int id_2131363279 = 2131363279;

    public static int id_2131363506 = 2131363506;

    public static int id_2131363657 = 2131363657;

    public static int id_2131363739 = 2131363739;

    public static int id_2131363801 = 2131363801;

    public static int id_2131363973 = 2131363973;

    public static int id_2131364168 = 2131364168;

    public static int id_2131364225 = 2131364225;

    public static int id_2131364278 = 2131364278;

    public static int id_2131364330 = 2131364330;

    public static int id_2131364384 = 2131364384;

    public static int id_2131364445 = 2131364445;

    public static int id_2131364509 = 2131364509;

    public static int id_2131364563 = 2131364563;

    public static int id_2131364618 = 2131364618;

    public static int id_2131364697 = 2131364697;

    public static int id_2131361981 = 2131361981;

    public static int id_2131362168 = 2131362168;

    public static int id_2131362224 = 2131362224;

    public static int id_2131362280 = 2131362280;

    public static int id_2131362358 = 2131362358;

    public static int id_2131362551 = 2131362551;

    public static int id_2131362699 = 2131362699;

    public static int id_2131362858 = 2131362858;

    public static int id_2131362917 = 2131362917;

    public static int id_2131362972 = 2131362972;

    public static int id_2131363030 = 2131363030;

    public static int id_2131363134 = 2131363134;

    public static int id_2131363283 = 2131363283;

    public static int id_2131363533 = 2131363533;

    public static int id_2131363658 = 2131363658;

    public static int id_2131363740 = 2131363740;

    public static int id_2131363802 = 2131363802;

    public static int id_2131363974 = 2131363974;

    public static int id_2131364169 = 2131364169;

    public static int id_2131364226 = 2131364226;

    public static int id_2131364279 = 2131364279;

    public static int id_2131364331 = 2131364331;

    public static int id_2131364386 = 2131364386;

    public static int id_2131364446 = 2131364446;

    public static int id_2131364510 = 2131364510;

    public static int id_2131364564 = 2131364564;

    public static int id_2131364619 = 2131364619;

    public static int id_2131364698 = 2131364698;

    public static int id_2131361982 = 2131361982;

    public static int id_2131362170 = 2131362170;

    public static int id_2131362225 = 2131362225;

    public static int id_2131362281 = 2131362281;

    public static int id_2131362359 = 2131362359;

    public static int id_2131362552 = 2131362552;

    public static int id_2131362700 = 2131362700;

    public static int id_2131362859 = 2131362859;

    public static int id_2131362918 = 2131362918;

    public static int id_2131362973 = 2131362973;

    public static int id_2131363031 = 2131363031;

    public static int id_2131363135 = 2131363135;

    public static int id_2131363284 = 2131363284;

    public static int id_2131363534 = 2131363534;

    public static int id_2131363659 = 2131363659;

    public static int id_2131363741 = 2131363741;

    public static int id_2131363806 = 2131363806;

    public static int id_2131363975 = 2131363975;

    public static int id_2131364170 = 2131364170;

    public static int id_2131364227 = 2131364227;

    public static int id_2131364280 = 2131364280;

    public static int id_2131364332 = 2131364332;

    public static int id_2131364387 = 2131364387;

    public static int id_2131364447 = 2131364447;

    public static int id_2131364511 = 2131364511;

    public static int id_2131364565 = 2131364565;

    public static int id_2131364620 = 2131364620;

    public static int id_2131364699 = 2131364699;

    public static int id_2131361985 = 2131361985;

    public static int id_2131362171 = 2131362171;

    public static int id_2131362226 = 2131362226;

    public static int id_2131362282 = 2131362282;

    public static int id_2131362360 = 2131362360;

    public static int id_2131362553 = 2131362553;

    public static int id_2131362701 = 2131362701;

    public static int id_2131362860 = 2131362860;

    public static int id_2131362919 = 2131362919;

    public static int id_2131362974 = 2131362974;

    public static int id_2131363032 = 2131363032;

    public static int id_2131363136 = 2131363136;

    public static int id_2131363288 = 2131363288;

    public static int id_2131363535 = 2131363535;

    public static int id_2131363660 = 2131363660;

    public static int id_2131363742 = 2131363742;

    public static int id_2131363812 = 2131363812;

    public static int id_2131363977 = 2131363977;

    public static int id_2131364171 = 2131364171;

    public static int id_2131364228 = 2131364228;

    public static int id_2131364281 = 2131364281;

    public static int id_2131364333 = 2131364333;

    public static int id_2131364388 = 2131364388;

    public static int id_2131364448 = 2131364448;

    public static int id_2131364512 = 2131364512;

    public static int id_2131364566 = 2131364566;

    public static int id_2131364621 = 2131364621;

    public static int id_2131364700 = 2131364700;

    public static int id_2131361994 = 2131361994;

    public static int id_2131362172 = 2131362172;

    public static int id_2131362227 = 2131362227;

    public static int id_2131362283 = 2131362283;

    public static int id_2131362362 = 2131362362;

    public static int id_2131362555 = 2131362555;

    public static int id_2131362702 = 2131362702;

    public static int id_2131362861 = 2131362861;

    public static int id_2131362920 = 2131362920;

    public static int id_2131362975 = 2131362975;

    public static int id_2131363033 = 2131363033;

    public static int id_2131363137 = 2131363137;

    public static int id_2131363290 = 2131363290;

    public static int id_2131363540 = 2131363540;

    public static int id_2131363661 = 2131363661;

    public static int id_2131363743 = 2131363743;

    public static int id_2131363813 = 2131363813;

    public static int id_2131363978 = 2131363978;

    public static int id_2131364172 = 2131364172;

    public static int id_2131364229 = 2131364229;

    public static int id_2131364282 = 2131364282;

    public static int id_2131364334 = 2131364334;

    public static int id_2131364389 = 2131364389;

    public static int id_2131364451 = 2131364451;

    public static int id_2131364513 = 2131364513;

    public static int id_2131364567 = 2131364567;

    public static int id_2131364622 = 2131364622;

    public static int id_2131364701 = 2131364701;

    public static int id_2131361995 = 2131361995;

    public static int id_2131362173 = 2131362173;

    public static int id_2131362228 = 2131362228;

    public static int id_2131362284 = 2131362284;

    public static int id_2131362364 = 2131362364;

    public static int id_2131362556 = 2131362556;

    public static int id_2131362703 = 2131362703;

    public static int id_2131362862 = 2131362862;

    public static int id_2131362921 = 2131362921;

    public static int id_2131362976 = 2131362976;

    public static int id_2131363034 = 2131363034;

    public static int id_2131363138 = 2131363138;

    public static int id_2131363291 = 2131363291;

    public static int id_2131363541 = 2131363541;

    public static int id_2131363662 = 2131363662;

    public static int id_2131363744 = 2131363744;

    public static int id_2131363816 = 2131363816;

    public static int id_2131363979 = 2131363979;

    public static int id_2131364174 = 2131364174;

    public static int id_2131364230 = 2131364230;

    public static int id_2131364283 = 2131364283;

    public static int id_2131364335 = 2131364335;

    public static int id_2131364390 = 2131364390;

    public static int id_2131364452 = 2131364452;

    public static int id_2131364514 = 2131364514;

    public static int id_2131364568 = 2131364568;

    public static int id_2131364623 = 2131364623;

    public static int id_2131364702 = 2131364702;

    public static int id_2131361997 = 2131361997;

    public static int id_2131362174 = 2131362174;

    public static int id_2131362229 = 2131362229;

    public static int id_2131362285 = 2131362285;

    public static int id_2131362365 = 2131362365;

    public static int id_2131362558 = 2131362558;

    public static int id_2131362704 = 2131362704;

    public static int id_2131362863 = 2131362863;

    public static int id_2131362922 = 2131362922;

    public static int id_2131362977 = 2131362977;

    public static int id_2131363035 = 2131363035;

    public static int id_2131363139 = 2131363139;

    public static int id_2131363292 = 2131363292;

    public static int id_2131363545 = 2131363545;

    public static int id_2131363663 = 2131363663;

    public static int id_2131363745 = 2131363745;

    public static int id_2131363820 = 2131363820;

    public static int id_2131363983 = 2131363983;

    public static int id_2131364176 = 2131364176;

    public static int id_2131364231 = 2131364231;

    public static int id_2131364284 = 2131364284;

    public static int id_2131364336 = 2131364336;

    public static int id_2131364391 = 2131364391;

    public static int id_2131364454 = 2131364454;

    public static int id_2131364515 = 2131364515;

    public static int id_2131364569 = 2131364569;

    public static int id_2131364630 = 2131364630;

    public static int id_2131364704 = 2131364704;

    public static int id_2131361998 = 2131361998;

    public static int id_2131362175 = 2131362175;

    public static int id_2131362230 = 2131362230;

    public static int id_2131362286 = 2131362286;

    public static int id_2131362366 = 2131362366;

    public static int id_2131362559 = 2131362559;

    public static int id_2131362705 = 2131362705;

    public static int id_2131362864 = 2131362864;

    public static int id_2131362923 = 2131362923;

    public static int id_2131362978 = 2131362978;

    public static int id_2131363036 = 2131363036;

    public static int id_2131363140 = 2131363140;

    public static int id_2131363293 = 2131363293;

    public static int id_2131363546 = 2131363546;

    public static int id_2131363664 = 2131363664;

    public static int id_2131363746 = 2131363746;

    public static int id_2131363822 = 2131363822;

    public static int id_2131363984 = 2131363984;

    public static int id_2131364177 = 2131364177;

    public static int id_2131364232 = 2131364232;

    public static int id_2131364285 = 2131364285;

    public static int id_2131364337 = 2131364337;

    public static int id_2131364392 = 2131364392;

    public static int id_2131364455 = 2131364455;

    public static int id_2131364516 = 2131364516;

    public static int id_2131364570 = 2131364570;

    public static int id_2131364631 = 2131364631;

    public static int id_2131364706 = 2131364706;

    public static int id_2131361999 = 2131361999;

    public static int id_2131362176 = 2131362176;

    public static int id_2131362231 = 2131362231;

    public static int id_2131362287 = 2131362287;

    public static int id_2131362367 = 2131362367;

    public static int id_2131362562 = 2131362562;

    public static int id_2131362706 = 2131362706;

    public static int id_2131362865 = 2131362865;

    public static int id_2131362924 = 2131362924;

    public static int id_2131362980 = 2131362980;

    public static int id_2131363037 = 2131363037;

    public static int id_2131363141 = 2131363141;

    public static int id_2131363294 = 2131363294;

    public static int id_2131363548 = 2131363548;

    public static int id_2131363665 = 2131363665;

    public static int id_2131363747 = 2131363747;

    public static int id_2131363825 = 2131363825;

    public static int id_2131363985 = 2131363985;

    public static int id_2131364178 = 2131364178;

    public static int id_2131364233 = 2131364233;

    public static int id_2131364286 = 2131364286;

    public static int id_2131364338 = 2131364338;

    public static int id_2131364394 = 2131364394;

    public static int id_2131364456 = 2131364456;

    public static int id_2131364517 = 2131364517;

    public static int id_2131364571 = 2131364571;

    public static int id_2131364632 = 2131364632;

    public static int id_2131364708 = 2131364708;

    public static int id_2131362000 = 2131362000;

    public static int id_2131362177 = 2131362177;

    public static int id_2131362232 = 2131362232;

    public static int id_2131362288 = 2131362288;

    public static int id_2131362368 = 2131362368;

    public static int id_2131362566 = 2131362566;

    public static int id_2131362707 = 2131362707;

    public static int id_2131362866 = 2131362866;

    public static int id_2131362925 = 2131362925;

    public static int id_2131362981 = 2131362981;

    public static int id_2131363038 = 2131363038;

    public static int id_2131363142 = 2131363142;

    public static int id_2131363295 = 2131363295;

    public static int id_2131363549 = 2131363549;

    public static int id_2131363666 = 2131363666;

    public static int id_2131363749 = 2131363749;

    public static int id_2131363828 = 2131363828;

    public static int id_2131363987 = 2131363987;

    public static int id_2131364179 = 2131364179;

    public static int id_2131364234 = 2131364234;

    public static int id_2131364287 = 2131364287;

    public static int id_2131364339 = 2131364339;

    public static int id_2131364395 = 2131364395;

    public static int id_2131364457 = 2131364457;

    public static int id_2131364518 = 2131364518;

    public static int id_2131364572 = 2131364572;

    public static int id_2131364633 = 2131364633;

    public static int id_2131364709 = 2131364709;

    public static int id_2131362004 = 2131362004;

    public static int id_2131362178 = 2131362178;

    public static int id_2131362233 = 2131362233;

    public static int id_2131362289 = 2131362289;

    public static int id_2131362372 = 2131362372;

    public static int id_2131362567 = 2131362567;

    public static int id_2131362708 = 2131362708;

    public static int id_2131362869 = 2131362869;

    public static int id_2131362926 = 2131362926;

    public static int id_2131362982 = 2131362982;

    public static int id_2131363039 = 2131363039;

    public static int id_2131363143 = 2131363143;

    public static int id_2131363303 = 2131363303;

    public static int id_2131363550 = 2131363550;

    public static int id_2131363667 = 2131363667;

    public static int id_2131363750 = 2131363750;

    public static int id_2131363829 = 2131363829;

    public static int id_2131363991 = 2131363991;

    public static int id_2131364180 = 2131364180;

    public static int id_2131364235 = 2131364235;

    public static int id_2131364288 = 2131364288;

    public static int id_2131364340 = 2131364340;

    public static int id_2131364396 = 2131364396;

    public static int id_2131364458 = 2131364458;

    public static int id_2131364519 = 2131364519;

    public static int id_2131364573 = 2131364573;

    public static int id_2131364634 = 2131364634;

    public static int id_2131364710 = 2131364710;

    public static int id_2131362005 = 2131362005;

    public static int id_2131362179 = 2131362179;

    public static int id_2131362234 = 2131362234;

    public static int id_2131362290 = 2131362290;

    public static int id_2131362396 = 2131362396;

    public static int id_2131362568 = 2131362568;

    public static int id_2131362709 = 2131362709;

    public static int id_2131362870 = 2131362870;

    public static int id_2131362927 = 2131362927;

    public static int id_2131362983 = 2131362983;

    public static int id_2131363040 = 2131363040;

    public static int id_2131363144 = 2131363144;

    public static int id_2131363304 = 2131363304;

    public static int id_2131363551 = 2131363551;

    public static int id_2131363668 = 2131363668;

    public static int id_2131363751 = 2131363751;

    public static int id_2131363831 = 2131363831;

    public static int id_2131363992 = 2131363992;

    public static int id_2131364181 = 2131364181;

    public static int id_2131364236 = 2131364236;

    public static int id_2131364289 = 2131364289;

    public static int id_2131364341 = 2131364341;

    public static int id_2131364397 = 2131364397;

    public static int id_2131364459 = 2131364459;

    public static int id_2131364520 = 2131364520;

    public static int id_2131364574 = 2131364574;

    public static int id_2131364635 = 2131364635;

    public static int id_2131364718 = 2131364718;

    public static int id_2131362006 = 2131362006;

    public static int id_2131362180 = 2131362180;

    public static int id_2131362235 = 2131362235;

    public static int id_2131362291 = 2131362291;

    public static int id_2131362397 = 2131362397;

    public static int id_2131362569 = 2131362569;

    public static int id_2131362711 = 2131362711;

    public static int id_2131362872 = 2131362872;

    public static int id_2131362928 = 2131362928;

    public static int id_2131362984 = 2131362984;

    public static int id_2131363041 = 2131363041;

    public static int id_2131363145 = 2131363145;

    public static int id_2131363305 = 2131363305;

    public static int id_2131363552 = 2131363552;

    public static int id_2131363669 = 2131363669;

    public static int id_2131363752 = 2131363752;

    public static int id_2131363834 = 2131363834;

    public static int id_2131363996 = 2131363996;

    public static int id_2131364182 = 2131364182;

    public static int id_2131364237 = 2131364237;

    public static int id_2131364290 = 2131364290;

    public static int id_2131364342 = 2131364342;

    public static int id_2131364398 = 2131364398;

    public static int id_2131364461 = 2131364461;

    public static int id_2131364521 = 2131364521;

    public static int id_2131364575 = 2131364575;

    public static int id_2131364636 = 2131364636;

    public static int id_2131364719 = 2131364719;

    public static int id_2131362011 = 2131362011;

    public static int id_2131362181 = 2131362181;

    public static int id_2131362236 = 2131362236;

    public static int id_2131362293 = 2131362293;

    public static int id_2131362398 = 2131362398;

    public static int id_2131362570 = 2131362570;

    public static int id_2131362712 = 2131362712;

    public static int id_2131362873 = 2131362873;

    public static int id_2131362929 = 2131362929;

    public static int id_2131362985 = 2131362985;

    public static int id_2131363042 = 2131363042;

    public static int id_2131363146 = 2131363146;

    public static int id_2131363306 = 2131363306;

    public static int id_2131363553 = 2131363553;

    public static int id_2131363670 = 2131363670;

    public static int id_2131363753 = 2131363753;

    public static int id_2131363836 = 2131363836;

    public static int id_2131363998 = 2131363998;

    public static int id_2131364183 = 2131364183;

    public static int id_2131364238 = 2131364238;

    public static int id_2131364291 = 2131364291;

    public static int id_2131364343 = 2131364343;

    public static int id_2131364399 = 2131364399;

    public static int id_2131364462 = 2131364462;

    public static int id_2131364522 = 2131364522;

    public static int id_2131364576 = 2131364576;

    public static int id_2131364637 = 2131364637;

    public static int id_2131364721 = 2131364721;

    public static int id_2131362012 = 2131362012;

    public static int id_2131362182 = 2131362182;

    public static int id_2131362237 = 2131362237;

    public static int id_2131362294 = 2131362294;

    public static int id_2131362405 = 2131362405;

    public static int id_2131362571 = 2131362571;

    public static int id_2131362719 = 2131362719;

    public static int id_2131362874 = 2131362874;

    public static int id_2131362930 = 2131362930;

    public static int id_2131362986 = 2131362986;

    public static int id_2131363044 = 2131363044;

    public static int id_2131363147 = 2131363147;

    public static int id_2131363307 = 2131363307;

    public static int id_2131363555 = 2131363555;

    public static int id_2131363683 = 2131363683;

    public static int id_2131363754 = 2131363754;

    public static int id_2131363840 = 2131363840;

    public static int id_2131364014 = 2131364014;

    public static int id_2131364184 = 2131364184;

    public static int id_2131364239 = 2131364239;

    public static int id_2131364292 = 2131364292;

    public static int id_2131364344 = 2131364344;

    public static int id_2131364400 = 2131364400;

    public static int id_2131364463 = 2131364463;

    public static int id_2131364523 = 2131364523;

    public static int id_2131364577 = 2131364577;

    public static int id_2131364643 = 2131364643;

    public static int id_2131364724 = 2131364724;

    public static int id_2131362019 = 2131362019;

    public static int id_2131362183 = 2131362183;

    public static int id_2131362238 = 2131362238;

    public static int id_2131362296 = 2131362296;

    public static int id_2131362406 = 2131362406;

    public static int id_2131362572 = 2131362572;

    public static int id_2131362737 = 2131362737;

    public static int id_2131362875 = 2131362875;

    public static int id_2131362931 = 2131362931;

    public static int id_2131362987 = 2131362987;

    public static int id_2131363046 = 2131363046;

    public static int id_2131363148 = 2131363148;

    public static int id_2131363308 = 2131363308;

    public static int id_2131363557 = 2131363557;

    public static int id_2131363684 = 2131363684;

    public static int id_2131363756 = 2131363756;

    public static int id_2131363847 = 2131363847;

    public static int id_2131364015 = 2131364015;

    public static int id_2131364185 = 2131364185;

    public static int id_2131364240 = 2131364240;

    public static int id_2131364293 = 2131364293;

    public static int id_2131364345 = 2131364345;

    public static int id_2131364401 = 2131364401;

    public static int id_2131364464 = 2131364464;

    public static int id_2131364524 = 2131364524;

    public static int id_2131364578 = 2131364578;

    public static int id_2131364651 = 2131364651;

    public static int id_2131364725 = 2131364725;

    public static int id_2131362037 = 2131362037;

    public static int id_2131362184 = 2131362184;

    public static int id_2131362239 = 2131362239;

    public static int id_2131362297 = 2131362297;

    public static int id_2131362407 = 2131362407;

    public static int id_2131362573 = 2131362573;

    public static int id_2131362751 = 2131362751;

    public static int id_2131362876 = 2131362876;

    public static int id_2131362933 = 2131362933;

    public static int id_2131362988 = 2131362988;

    public static int id_2131363047 = 2131363047;

    public static int id_2131363149 = 2131363149;

    public static int id_2131363309 = 2131363309;

    public static int id_2131363558 = 2131363558;

    public static int id_2131363685 = 2131363685;

    public static int id_2131363757 = 2131363757;

    public static int id_2131363851 = 2131363851;

    public static int id_2131364092 = 2131364092;

    public static int id_2131364186 = 2131364186;

    public static int id_2131364241 = 2131364241;

    public static int id_2131364294 = 2131364294;

    public static int id_2131364346 = 2131364346;

    public static int id_2131364402 = 2131364402;

    public static int id_2131364465 = 2131364465;

    public static int id_2131364525 = 2131364525;

    public static int id_2131364580 = 2131364580;

    public static int id_2131364660 = 2131364660;

    public static int id_2131364739 = 2131364739;

    public static int id_2131362038 = 2131362038;

    public static int id_2131362185 = 2131362185;

    public static int id_2131362240 = 2131362240;

    public static int id_2131362298 = 2131362298;

    public static int id_2131362409 = 2131362409;

    public static int id_2131362579 = 2131362579;

    public static int id_2131362752 = 2131362752;

    public static int id_2131362877 = 2131362877;

    public static int id_2131362934 = 2131362934;

    public static int id_2131362989 = 2131362989;

    public static int id_2131363048 = 2131363048;

    public static int id_2131363150 = 2131363150;

    public static int id_2131363310 = 2131363310;

    public static int id_2131363559 = 2131363559;

    public static int id_2131363687 = 2131363687;

    public static int id_2131363758 = 2131363758;

    public static int id_2131363852 = 2131363852;

    public static int id_2131364093 = 2131364093;

    public static int id_2131364187 = 2131364187;

    public static int id_2131364242 = 2131364242;

    public static int id_2131364295 = 2131364295;

    public static int id_2131364347 = 2131364347;

    public static int id_2131364403 = 2131364403;

    public static int id_2131364466 = 2131364466;

    public static int id_2131364526 = 2131364526;

    public static int id_2131364581 = 2131364581;

    public static int id_2131364661 = 2131364661;

    public static int id_2131364740 = 2131364740;

    public static int id_2131362040 = 2131362040;

    public static int id_2131362186 = 2131362186;

    public static int id_2131362241 = 2131362241;

    public static int id_2131362299 = 2131362299;

    public static int id_2131362410 = 2131362410;

    public static int id_2131362581 = 2131362581;

    public static int id_2131362755 = 2131362755;

    public static int id_2131362878 = 2131362878;

    public static int id_2131362935 = 2131362935;

    public static int id_2131362990 = 2131362990;

    public static int id_2131363049 = 2131363049;

    public static int id_2131363151 = 2131363151;

    public static int id_2131363393 = 2131363393;

    public static int id_2131363560 = 2131363560;

    public static int id_2131363688 = 2131363688;

    public static int id_2131363759 = 2131363759;

    public static int id_2131363853 = 2131363853;

    public static int id_2131364100 = 2131364100;

    public static int id_2131364188 = 2131364188;

    public static int id_2131364243 = 2131364243;

    public static int id_2131364296 = 2131364296;

    public static int id_2131364348 = 2131364348;

    public static int id_2131364404 = 2131364404;

    public static int id_2131364467 = 2131364467;

    public static int id_2131364527 = 2131364527;

    public static int id_2131364582 = 2131364582;

    public static int id_2131364662 = 2131364662;

    public static int id_2131364741 = 2131364741;

    public static int id_2131362041 = 2131362041;

    public static int id_2131362187 = 2131362187;

    public static int id_2131362242 = 2131362242;

    public static int id_2131362300 = 2131362300;

    public static int id_2131362413 = 2131362413;

    public static int id_2131362636 = 2131362636;

    public static int id_2131362756 = 2131362756;

    public static int id_2131362879 = 2131362879;

    public static int id_2131362936 = 2131362936;

    public static int id_2131362991 = 2131362991;

    public static int id_2131363050 = 2131363050;

    public static int id_2131363152 = 2131363152;

    public static int id_2131363394 = 2131363394;

    public static int id_2131363561 = 2131363561;

    public static int id_2131363689 = 2131363689;

    public static int id_2131363760 = 2131363760;

    public static int id_2131363855 = 2131363855;

    public static int id_2131364102 = 2131364102;

    public static int id_2131364189 = 2131364189;

    public static int id_2131364245 = 2131364245;

    public static int id_2131364297 = 2131364297;

    public static int id_2131364349 = 2131364349;

    public static int id_2131364405 = 2131364405;

    public static int id_2131364468 = 2131364468;

    public static int id_2131364528 = 2131364528;

    public static int id_2131364583 = 2131364583;

    public static int id_2131364663 = 2131364663;

    public static int id_2131364742 = 2131364742;

    /**
     * This is the smallest value in the class, 2131361828. From here to line 2157 each run holds
     * 29 fields: 12 runs times 29 gives 348 fields.
     */
    public static int id_2131361828 = 2131361828;

    public static int id_2131362042 = 2131362042;

    public static int id_2131362188 = 2131362188;

    public static int id_2131362243 = 2131362243;

    public static int id_2131362301 = 2131362301;

    public static int id_2131362414 = 2131362414;

    public static int id_2131362637 = 2131362637;

    public static int id_2131362757 = 2131362757;

    public static int id_2131362881 = 2131362881;

    public static int id_2131362937 = 2131362937;

    public static int id_2131362992 = 2131362992;

    public static int id_2131363051 = 2131363051;

    public static int id_2131363153 = 2131363153;

    public static int id_2131363395 = 2131363395;

    public static int id_2131363562 = 2131363562;

    public static int id_2131363690 = 2131363690;

    public static int id_2131363761 = 2131363761;

    public static int id_2131363864 = 2131363864;

    public static int id_2131364107 = 2131364107;

    public static int id_2131364190 = 2131364190;

    public static int id_2131364246 = 2131364246;

    public static int id_2131364298 = 2131364298;

    public static int id_2131364350 = 2131364350;

    public static int id_2131364406 = 2131364406;

    public static int id_2131364469 = 2131364469;

    public static int id_2131364529 = 2131364529;

    public static int id_2131364584 = 2131364584;

    public static int id_2131364664 = 2131364664;

    public static int id_2131364743 = 2131364743;

    public static int id_2131361829 = 2131361829;

    public static int id_2131362044 = 2131362044;

    public static int id_2131362189 = 2131362189;

    public static int id_2131362244 = 2131362244;

    public static int id_2131362302 = 2131362302;

    public static int id_2131362415 = 2131362415;

    public static int id_2131362639 = 2131362639;

    public static int id_2131362769 = 2131362769;

    public static int id_2131362882 = 2131362882;

    public static int id_2131362938 = 2131362938;

    public static int id_2131362993 = 2131362993;

    public static int id_2131363052 = 2131363052;

    public static int id_2131363154 = 2131363154;

    public static int id_2131363409 = 2131363409;

    public static int id_2131363563 = 2131363563;

    public static int id_2131363691 = 2131363691;

    public static int id_2131363762 = 2131363762;

    public static int id_2131363867 = 2131363867;

    public static int id_2131364108 = 2131364108;

    public static int id_2131364191 = 2131364191;

    public static int id_2131364247 = 2131364247;

    public static int id_2131364299 = 2131364299;

    public static int id_2131364351 = 2131364351;

    public static int id_2131364407 = 2131364407;

    public static int id_2131364470 = 2131364470;

    public static int id_2131364530 = 2131364530;

    public static int id_2131364585 = 2131364585;

    public static int id_2131364665 = 2131364665;

    public static int id_2131364744 = 2131364744;

    public static int id_2131361830 = 2131361830;

    public static int id_2131362045 = 2131362045;

    public static int id_2131362190 = 2131362190;

    public static int id_2131362245 = 2131362245;

    public static int id_2131362303 = 2131362303;

    public static int id_2131362416 = 2131362416;

    public static int id_2131362640 = 2131362640;

    public static int id_2131362772 = 2131362772;

    public static int id_2131362883 = 2131362883;

    public static int id_2131362939 = 2131362939;

    public static int id_2131362994 = 2131362994;

    public static int id_2131363053 = 2131363053;

    public static int id_2131363156 = 2131363156;

    public static int id_2131363410 = 2131363410;

    public static int id_2131363572 = 2131363572;

    public static int id_2131363692 = 2131363692;

    public static int id_2131363763 = 2131363763;

    public static int id_2131363868 = 2131363868;

    public static int id_2131364109 = 2131364109;

    public static int id_2131364192 = 2131364192;

    public static int id_2131364248 = 2131364248;

    public static int id_2131364300 = 2131364300;

    public static int id_2131364352 = 2131364352;

    public static int id_2131364408 = 2131364408;

    public static int id_2131364471 = 2131364471;

    public static int id_2131364531 = 2131364531;

    public static int id_2131364586 = 2131364586;

    public static int id_2131364666 = 2131364666;

    public static int id_2131364745 = 2131364745;

    public static int id_2131361865 = 2131361865;

    public static int id_2131362046 = 2131362046;

    public static int id_2131362191 = 2131362191;

    public static int id_2131362246 = 2131362246;

    public static int id_2131362304 = 2131362304;

    public static int id_2131362417 = 2131362417;

    public static int id_2131362641 = 2131362641;

    public static int id_2131362775 = 2131362775;

    public static int id_2131362884 = 2131362884;

    public static int id_2131362940 = 2131362940;

    public static int id_2131362995 = 2131362995;

    public static int id_2131363054 = 2131363054;

    public static int id_2131363157 = 2131363157;

    public static int id_2131363411 = 2131363411;

    public static int id_2131363574 = 2131363574;

    public static int id_2131363695 = 2131363695;

    public static int id_2131363764 = 2131363764;

    public static int id_2131363869 = 2131363869;

    public static int id_2131364110 = 2131364110;

    public static int id_2131364193 = 2131364193;

    public static int id_2131364249 = 2131364249;

    public static int id_2131364301 = 2131364301;

    public static int id_2131364353 = 2131364353;

    public static int id_2131364409 = 2131364409;

    public static int id_2131364472 = 2131364472;

    public static int id_2131364532 = 2131364532;

    public static int id_2131364587 = 2131364587;

    public static int id_2131364667 = 2131364667;

    public static int id_2131364746 = 2131364746;

    public static int id_2131361869 = 2131361869;

    public static int id_2131362048 = 2131362048;

    public static int id_2131362192 = 2131362192;

    public static int id_2131362247 = 2131362247;

    public static int id_2131362305 = 2131362305;

    public static int id_2131362423 = 2131362423;

    public static int id_2131362642 = 2131362642;

    public static int id_2131362780 = 2131362780;

    public static int id_2131362885 = 2131362885;

    public static int id_2131362941 = 2131362941;

    public static int id_2131362996 = 2131362996;

    public static int id_2131363055 = 2131363055;

    public static int id_2131363158 = 2131363158;

    public static int id_2131363412 = 2131363412;

    public static int id_2131363575 = 2131363575;

    public static int id_2131363696 = 2131363696;

    public static int id_2131363766 = 2131363766;

    public static int id_2131363871 = 2131363871;

    public static int id_2131364111 = 2131364111;

    public static int id_2131364194 = 2131364194;

    public static int id_2131364250 = 2131364250;

    public static int id_2131364302 = 2131364302;

    public static int id_2131364354 = 2131364354;

    public static int id_2131364410 = 2131364410;

    public static int id_2131364473 = 2131364473;

    public static int id_2131364533 = 2131364533;

    public static int id_2131364588 = 2131364588;

    public static int id_2131364668 = 2131364668;

    public static int id_2131364747 = 2131364747;

    public static int id_2131361890 = 2131361890;

    public static int id_2131362050 = 2131362050;

    public static int id_2131362193 = 2131362193;

    public static int id_2131362248 = 2131362248;

    public static int id_2131362306 = 2131362306;

    public static int id_2131362424 = 2131362424;

    public static int id_2131362652 = 2131362652;

    public static int id_2131362781 = 2131362781;

    public static int id_2131362886 = 2131362886;

    public static int id_2131362942 = 2131362942;

    public static int id_2131362997 = 2131362997;

    public static int id_2131363056 = 2131363056;

    public static int id_2131363160 = 2131363160;

    public static int id_2131363418 = 2131363418;

    public static int id_2131363576 = 2131363576;

    public static int id_2131363697 = 2131363697;

    public static int id_2131363767 = 2131363767;

    public static int id_2131363887 = 2131363887;

    public static int id_2131364112 = 2131364112;

    public static int id_2131364195 = 2131364195;

    public static int id_2131364251 = 2131364251;

    public static int id_2131364303 = 2131364303;

    public static int id_2131364356 = 2131364356;

    public static int id_2131364411 = 2131364411;

    public static int id_2131364474 = 2131364474;

    public static int id_2131364534 = 2131364534;

    public static int id_2131364589 = 2131364589;

    public static int id_2131364669 = 2131364669;

    public static int id_2131364748 = 2131364748;

    public static int id_2131361909 = 2131361909;

    public static int id_2131362059 = 2131362059;

    public static int id_2131362194 = 2131362194;

    public static int id_2131362249 = 2131362249;

    public static int id_2131362307 = 2131362307;

    public static int id_2131362426 = 2131362426;

    public static int id_2131362653 = 2131362653;

    public static int id_2131362782 = 2131362782;

    public static int id_2131362888 = 2131362888;

    public static int id_2131362943 = 2131362943;

    public static int id_2131362998 = 2131362998;

    public static int id_2131363057 = 2131363057;

    public static int id_2131363161 = 2131363161;

    public static int id_2131363424 = 2131363424;

    public static int id_2131363593 = 2131363593;

    public static int id_2131363698 = 2131363698;

    public static int id_2131363768 = 2131363768;

    public static int id_2131363888 = 2131363888;

    public static int id_2131364113 = 2131364113;

    public static int id_2131364196 = 2131364196;

    public static int id_2131364252 = 2131364252;

    public static int id_2131364304 = 2131364304;

    public static int id_2131364357 = 2131364357;

    public static int id_2131364412 = 2131364412;

    public static int id_2131364476 = 2131364476;

    public static int id_2131364535 = 2131364535;

    public static int id_2131364591 = 2131364591;

    public static int id_2131364670 = 2131364670;

    public static int id_2131364749 = 2131364749;

    public static int id_2131361910 = 2131361910;

    public static int id_2131362060 = 2131362060;

    public static int id_2131362195 = 2131362195;

    public static int id_2131362250 = 2131362250;

    public static int id_2131362308 = 2131362308;

    public static int id_2131362431 = 2131362431;

    public static int id_2131362666 = 2131362666;

    public static int id_2131362784 = 2131362784;

    public static int id_2131362889 = 2131362889;

    public static int id_2131362944 = 2131362944;

    public static int id_2131362999 = 2131362999;

    public static int id_2131363058 = 2131363058;

    public static int id_2131363166 = 2131363166;

    public static int id_2131363437 = 2131363437;

    public static int id_2131363619 = 2131363619;

    public static int id_2131363699 = 2131363699;

    public static int id_2131363769 = 2131363769;

    public static int id_2131363889 = 2131363889;

    public static int id_2131364114 = 2131364114;

    public static int id_2131364197 = 2131364197;

    public static int id_2131364253 = 2131364253;

    public static int id_2131364305 = 2131364305;

    public static int id_2131364358 = 2131364358;

    public static int id_2131364413 = 2131364413;

    public static int id_2131364478 = 2131364478;

    public static int id_2131364536 = 2131364536;

    public static int id_2131364592 = 2131364592;

    public static int id_2131364671 = 2131364671;

    public static int id_2131364752 = 2131364752;

    public static int id_2131361911 = 2131361911;

    public static int id_2131362089 = 2131362089;

    public static int id_2131362196 = 2131362196;

    public static int id_2131362251 = 2131362251;

    public static int id_2131362309 = 2131362309;

    public static int id_2131362437 = 2131362437;

    public static int id_2131362667 = 2131362667;

    public static int id_2131362785 = 2131362785;

    public static int id_2131362890 = 2131362890;

    public static int id_2131362945 = 2131362945;

    public static int id_2131363000 = 2131363000;

    public static int id_2131363059 = 2131363059;

    public static int id_2131363167 = 2131363167;

    public static int id_2131363438 = 2131363438;

    public static int id_2131363621 = 2131363621;

    public static int id_2131363700 = 2131363700;

    public static int id_2131363770 = 2131363770;

    public static int id_2131363890 = 2131363890;

    public static int id_2131364115 = 2131364115;

    public static int id_2131364198 = 2131364198;

    public static int id_2131364254 = 2131364254;

    public static int id_2131364306 = 2131364306;

    public static int id_2131364359 = 2131364359;

    public static int id_2131364414 = 2131364414;

    public static int id_2131364479 = 2131364479;

    public static int id_2131364537 = 2131364537;

    public static int id_2131364594 = 2131364594;

    public static int id_2131364672 = 2131364672;

    public static int id_2131364753 = 2131364753;

    public static int id_2131361912 = 2131361912;

    public static int id_2131362090 = 2131362090;

    public static int id_2131362197 = 2131362197;

    public static int id_2131362252 = 2131362252;

    public static int id_2131362310 = 2131362310;

    public static int id_2131362439 = 2131362439;

    public static int id_2131362668 = 2131362668;

    public static int id_2131362788 = 2131362788;

    public static int id_2131362891 = 2131362891;

    public static int id_2131362946 = 2131362946;

    public static int id_2131363001 = 2131363001;

    public static int id_2131363060 = 2131363060;

    public static int id_2131363168 = 2131363168;

    public static int id_2131363439 = 2131363439;

    public static int id_2131363622 = 2131363622;

    public static int id_2131363701 = 2131363701;

    public static int id_2131363771 = 2131363771;

    public static int id_2131363892 = 2131363892;

    public static int id_2131364116 = 2131364116;

    public static int id_2131364199 = 2131364199;

    public static int id_2131364255 = 2131364255;

    public static int id_2131364307 = 2131364307;

    public static int id_2131364360 = 2131364360;

    public static int id_2131364416 = 2131364416;

    public static int id_2131364480 = 2131364480;

    public static int id_2131364538 = 2131364538;

    public static int id_2131364595 = 2131364595;

    public static int id_2131364673 = 2131364673;

    public static int id_2131364760 = 2131364760;

    public static int id_2131361913 = 2131361913;

    public static int id_2131362091 = 2131362091;

    public static int id_2131362198 = 2131362198;

    public static int id_2131362253 = 2131362253;

    public static int id_2131362311 = 2131362311;

    public static int id_2131362440 = 2131362440;

    public static int id_2131362669 = 2131362669;

    public static int id_2131362793 = 2131362793;

    public static int id_2131362892 = 2131362892;

    public static int id_2131362947 = 2131362947;

    public static int id_2131363002 = 2131363002;

    public static int id_2131363075 = 2131363075;

    public static int id_2131363170 = 2131363170;

    public static int id_2131363441 = 2131363441;

    public static int id_2131363623 = 2131363623;

    public static int id_2131363703 = 2131363703;

    public static int id_2131363772 = 2131363772;

    public static int id_2131363893 = 2131363893;

    public static int id_2131364117 = 2131364117;

    public static int id_2131364200 = 2131364200;

    public static int id_2131364256 = 2131364256;

    public static int id_2131364308 = 2131364308;

    public static int id_2131364361 = 2131364361;

    public static int id_2131364419 = 2131364419;

    public static int id_2131364484 = 2131364484;

    public static int id_2131364539 = 2131364539;

    public static int id_2131364596 = 2131364596;

    public static int id_2131364674 = 2131364674;

    public static int id_2131364764 = 2131364764;

    public static int id_2131361914 = 2131361914;

    public static int id_2131362092 = 2131362092;

    public static int id_2131362199 = 2131362199;

    public static int id_2131362254 = 2131362254;

    public static int id_2131362312 = 2131362312;

    public static int id_2131362441 = 2131362441;

    public static int id_2131362671 = 2131362671;

    public static int id_2131362817 = 2131362817;

    public static int id_2131362894 = 2131362894;

    public static int id_2131362948 = 2131362948;

    public static int id_2131363003 = 2131363003;

    public static int id_2131363076 = 2131363076;

    public static int id_2131363171 = 2131363171;

    public static int id_2131363462 = 2131363462;

    public static int id_2131363625 = 2131363625;

    public static int id_2131363704 = 2131363704;

    public static int id_2131363774 = 2131363774;

    public static int id_2131363896 = 2131363896;

    public static int id_2131364118 = 2131364118;

    public static int id_2131364201 = 2131364201;

    public static int id_2131364257 = 2131364257;

    public static int id_2131364309 = 2131364309;

    public static int id_2131364362 = 2131364362;

    public static int id_2131364421 = 2131364421;

    public static int id_2131364485 = 2131364485;

    public static int id_2131364540 = 2131364540;

    public static int id_2131364597 = 2131364597;

    public static int id_2131364675 = 2131364675;

    /**
     * This is the largest value in the class, 2131364765. The spread from the smallest value is
     * 2131364765 minus 2131361828, which is 2937. So the 1468 distinct values cover 1468 of the
     * 2938 integers in that closed range, and gaps between neighbours are normal.
     */
    public static int id_2131364765 = 2131364765;

    /**
     * From here to the end the runs return to 28 fields each: 14 runs times 28 gives 392 fields.
     * Together with 728 and 348 above, that is 1468 fields in all.
     */
    public static int id_2131361915 = 2131361915;

    public static int id_2131362093 = 2131362093;

    public static int id_2131362200 = 2131362200;

    public static int id_2131362255 = 2131362255;

    public static int id_2131362313 = 2131362313;

    public static int id_2131362442 = 2131362442;

    public static int id_2131362672 = 2131362672;

    public static int id_2131362819 = 2131362819;

    public static int id_2131362895 = 2131362895;

    public static int id_2131362949 = 2131362949;

    public static int id_2131363004 = 2131363004;

    public static int id_2131363081 = 2131363081;

    public static int id_2131363173 = 2131363173;

    public static int id_2131363463 = 2131363463;

    public static int id_2131363626 = 2131363626;

    public static int id_2131363707 = 2131363707;

    public static int id_2131363775 = 2131363775;

    public static int id_2131363897 = 2131363897;

    public static int id_2131364119 = 2131364119;

    public static int id_2131364202 = 2131364202;

    public static int id_2131364258 = 2131364258;

    public static int id_2131364310 = 2131364310;

    public static int id_2131364363 = 2131364363;

    public static int id_2131364422 = 2131364422;

    public static int id_2131364486 = 2131364486;

    public static int id_2131364541 = 2131364541;

    public static int id_2131364598 = 2131364598;

    public static int id_2131364676 = 2131364676;

    public static int id_2131361916 = 2131361916;

    public static int id_2131362094 = 2131362094;

    public static int id_2131362201 = 2131362201;

    public static int id_2131362256 = 2131362256;

    public static int id_2131362314 = 2131362314;

    public static int id_2131362445 = 2131362445;

    public static int id_2131362673 = 2131362673;

    public static int id_2131362821 = 2131362821;

    public static int id_2131362896 = 2131362896;

    public static int id_2131362950 = 2131362950;

    public static int id_2131363005 = 2131363005;

    public static int id_2131363101 = 2131363101;

    public static int id_2131363174 = 2131363174;

    public static int id_2131363464 = 2131363464;

    public static int id_2131363627 = 2131363627;

    public static int id_2131363708 = 2131363708;

    public static int id_2131363776 = 2131363776;

    public static int id_2131363898 = 2131363898;

    public static int id_2131364122 = 2131364122;

    public static int id_2131364205 = 2131364205;

    public static int id_2131364259 = 2131364259;

    public static int id_2131364311 = 2131364311;

    public static int id_2131364364 = 2131364364;

    public static int id_2131364423 = 2131364423;

    public static int id_2131364487 = 2131364487;

    public static int id_2131364542 = 2131364542;

    public static int id_2131364599 = 2131364599;

    public static int id_2131364677 = 2131364677;

    public static int id_2131361918 = 2131361918;

    public static int id_2131362097 = 2131362097;

    public static int id_2131362202 = 2131362202;

    public static int id_2131362257 = 2131362257;

    public static int id_2131362315 = 2131362315;

    public static int id_2131362446 = 2131362446;

    public static int id_2131362674 = 2131362674;

    public static int id_2131362822 = 2131362822;

    public static int id_2131362897 = 2131362897;

    public static int id_2131362951 = 2131362951;

    public static int id_2131363006 = 2131363006;

    public static int id_2131363102 = 2131363102;

    public static int id_2131363175 = 2131363175;

    public static int id_2131363465 = 2131363465;

    public static int id_2131363628 = 2131363628;

    public static int id_2131363709 = 2131363709;

    public static int id_2131363777 = 2131363777;

    public static int id_2131363901 = 2131363901;

    public static int id_2131364123 = 2131364123;

    public static int id_2131364206 = 2131364206;

    public static int id_2131364260 = 2131364260;

    public static int id_2131364312 = 2131364312;

    public static int id_2131364365 = 2131364365;

    public static int id_2131364424 = 2131364424;

    public static int id_2131364488 = 2131364488;

    public static int id_2131364543 = 2131364543;

    public static int id_2131364600 = 2131364600;

    public static int id_2131364678 = 2131364678;

    public static int id_2131361921 = 2131361921;

    public static int id_2131362100 = 2131362100;

    public static int id_2131362203 = 2131362203;

    public static int id_2131362258 = 2131362258;

    public static int id_2131362316 = 2131362316;

    public static int id_2131362447 = 2131362447;

    public static int id_2131362675 = 2131362675;

    public static int id_2131362834 = 2131362834;

    public static int id_2131362898 = 2131362898;

    public static int id_2131362952 = 2131362952;

    public static int id_2131363008 = 2131363008;

    public static int id_2131363105 = 2131363105;

    public static int id_2131363176 = 2131363176;

    public static int id_2131363466 = 2131363466;

    public static int id_2131363629 = 2131363629;

    public static int id_2131363710 = 2131363710;

    public static int id_2131363778 = 2131363778;

    public static int id_2131363902 = 2131363902;

    public static int id_2131364130 = 2131364130;

    public static int id_2131364207 = 2131364207;

    public static int id_2131364261 = 2131364261;

    public static int id_2131364313 = 2131364313;

    public static int id_2131364366 = 2131364366;

    public static int id_2131364425 = 2131364425;

    public static int id_2131364489 = 2131364489;

    public static int id_2131364544 = 2131364544;

    public static int id_2131364601 = 2131364601;

    public static int id_2131364679 = 2131364679;

    public static int id_2131361923 = 2131361923;

    public static int id_2131362101 = 2131362101;

    public static int id_2131362204 = 2131362204;

    public static int id_2131362259 = 2131362259;

    public static int id_2131362317 = 2131362317;

    public static int id_2131362454 = 2131362454;

    public static int id_2131362676 = 2131362676;

    public static int id_2131362840 = 2131362840;

    public static int id_2131362899 = 2131362899;

    public static int id_2131362953 = 2131362953;

    public static int id_2131363009 = 2131363009;

    public static int id_2131363108 = 2131363108;

    public static int id_2131363177 = 2131363177;

    public static int id_2131363467 = 2131363467;

    public static int id_2131363630 = 2131363630;

    public static int id_2131363712 = 2131363712;

    public static int id_2131363779 = 2131363779;

    public static int id_2131363903 = 2131363903;

    public static int id_2131364133 = 2131364133;

    public static int id_2131364208 = 2131364208;

    public static int id_2131364262 = 2131364262;

    public static int id_2131364314 = 2131364314;

    public static int id_2131364368 = 2131364368;

    public static int id_2131364426 = 2131364426;

    public static int id_2131364490 = 2131364490;

    public static int id_2131364545 = 2131364545;

    public static int id_2131364602 = 2131364602;

    public static int id_2131364680 = 2131364680;

    public static int id_2131361928 = 2131361928;

    public static int id_2131362103 = 2131362103;

    public static int id_2131362205 = 2131362205;

    public static int id_2131362261 = 2131362261;

    public static int id_2131362319 = 2131362319;

    public static int id_2131362455 = 2131362455;

    public static int id_2131362677 = 2131362677;

    public static int id_2131362841 = 2131362841;

    public static int id_2131362901 = 2131362901;

    public static int id_2131362954 = 2131362954;

    public static int id_2131363010 = 2131363010;

    public static int id_2131363109 = 2131363109;

    public static int id_2131363178 = 2131363178;

    public static int id_2131363468 = 2131363468;

    public static int id_2131363631 = 2131363631;

    public static int id_2131363713 = 2131363713;

    public static int id_2131363780 = 2131363780;

    public static int id_2131363904 = 2131363904;

    public static int id_2131364139 = 2131364139;

    public static int id_2131364209 = 2131364209;

    public static int id_2131364263 = 2131364263;

    public static int id_2131364315 = 2131364315;

    public static int id_2131364369 = 2131364369;

    public static int id_2131364427 = 2131364427;

    public static int id_2131364491 = 2131364491;

    public static int id_2131364546 = 2131364546;

    public static int id_2131364603 = 2131364603;

    public static int id_2131364681 = 2131364681;

    public static int id_2131361929 = 2131361929;

    public static int id_2131362107 = 2131362107;

    public static int id_2131362206 = 2131362206;

    public static int id_2131362262 = 2131362262;

    public static int id_2131362321 = 2131362321;

    public static int id_2131362466 = 2131362466;

    public static int id_2131362678 = 2131362678;

    public static int id_2131362842 = 2131362842;

    public static int id_2131362902 = 2131362902;

    public static int id_2131362955 = 2131362955;

    public static int id_2131363011 = 2131363011;

    public static int id_2131363110 = 2131363110;

    public static int id_2131363179 = 2131363179;

    public static int id_2131363469 = 2131363469;

    public static int id_2131363632 = 2131363632;

    public static int id_2131363714 = 2131363714;

    public static int id_2131363781 = 2131363781;

    public static int id_2131363905 = 2131363905;

    public static int id_2131364140 = 2131364140;

    public static int id_2131364210 = 2131364210;

    public static int id_2131364264 = 2131364264;

    public static int id_2131364316 = 2131364316;

    public static int id_2131364370 = 2131364370;

    public static int id_2131364428 = 2131364428;

    public static int id_2131364492 = 2131364492;

    public static int id_2131364547 = 2131364547;

    public static int id_2131364604 = 2131364604;

    public static int id_2131364682 = 2131364682;

    public static int id_2131361930 = 2131361930;

    public static int id_2131362108 = 2131362108;

    public static int id_2131362207 = 2131362207;

    public static int id_2131362263 = 2131362263;

    public static int id_2131362322 = 2131362322;

    public static int id_2131362468 = 2131362468;

    public static int id_2131362679 = 2131362679;

    public static int id_2131362843 = 2131362843;

    public static int id_2131362903 = 2131362903;

    public static int id_2131362956 = 2131362956;

    public static int id_2131363012 = 2131363012;

    public static int id_2131363111 = 2131363111;

    public static int id_2131363181 = 2131363181;

    public static int id_2131363470 = 2131363470;

    public static int id_2131363633 = 2131363633;

    public static int id_2131363715 = 2131363715;

    public static int id_2131363782 = 2131363782;

    public static int id_2131363910 = 2131363910;

    public static int id_2131364150 = 2131364150;

    public static int id_2131364211 = 2131364211;

    public static int id_2131364265 = 2131364265;

    public static int id_2131364317 = 2131364317;

    public static int id_2131364371 = 2131364371;

    public static int id_2131364430 = 2131364430;

    public static int id_2131364493 = 2131364493;

    public static int id_2131364548 = 2131364548;

    public static int id_2131364605 = 2131364605;

    public static int id_2131364683 = 2131364683;

    public static int id_2131361931 = 2131361931;

    public static int id_2131362133 = 2131362133;

    public static int id_2131362209 = 2131362209;

    public static int id_2131362265 = 2131362265;

    public static int id_2131362323 = 2131362323;

    public static int id_2131362472 = 2131362472;

    public static int id_2131362680 = 2131362680;

    public static int id_2131362844 = 2131362844;

    public static int id_2131362904 = 2131362904;

    public static int id_2131362957 = 2131362957;

    public static int id_2131363013 = 2131363013;

    public static int id_2131363112 = 2131363112;

    public static int id_2131363183 = 2131363183;

    public static int id_2131363471 = 2131363471;

    public static int id_2131363634 = 2131363634;

    public static int id_2131363716 = 2131363716;

    public static int id_2131363783 = 2131363783;

    public static int id_2131363911 = 2131363911;

    public static int id_2131364156 = 2131364156;

    public static int id_2131364212 = 2131364212;

    public static int id_2131364266 = 2131364266;

    public static int id_2131364318 = 2131364318;

    public static int id_2131364372 = 2131364372;

    public static int id_2131364431 = 2131364431;

    public static int id_2131364494 = 2131364494;

    public static int id_2131364549 = 2131364549;

    public static int id_2131364606 = 2131364606;

    public static int id_2131364684 = 2131364684;

    public static int id_2131361933 = 2131361933;

    public static int id_2131362134 = 2131362134;

    public static int id_2131362210 = 2131362210;

    public static int id_2131362266 = 2131362266;

    public static int id_2131362324 = 2131362324;

    public static int id_2131362473 = 2131362473;

    public static int id_2131362681 = 2131362681;

    public static int id_2131362845 = 2131362845;

    public static int id_2131362905 = 2131362905;

    public static int id_2131362958 = 2131362958;

    public static int id_2131363015 = 2131363015;

    public static int id_2131363113 = 2131363113;

    public static int id_2131363184 = 2131363184;

    public static int id_2131363472 = 2131363472;

    public static int id_2131363635 = 2131363635;

    public static int id_2131363717 = 2131363717;

    public static int id_2131363784 = 2131363784;

    public static int id_2131363917 = 2131363917;

    public static int id_2131364157 = 2131364157;

    public static int id_2131364213 = 2131364213;

    public static int id_2131364267 = 2131364267;

    public static int id_2131364319 = 2131364319;

    public static int id_2131364373 = 2131364373;

    public static int id_2131364433 = 2131364433;

    public static int id_2131364495 = 2131364495;

    public static int id_2131364550 = 2131364550;

    public static int id_2131364607 = 2131364607;

    public static int id_2131364685 = 2131364685;

    public static int id_2131361934 = 2131361934;

    public static int id_2131362135 = 2131362135;

    public static int id_2131362211 = 2131362211;

    public static int id_2131362269 = 2131362269;

    public static int id_2131362326 = 2131362326;

    public static int id_2131362474 = 2131362474;

    public static int id_2131362682 = 2131362682;

    public static int id_2131362846 = 2131362846;

    public static int id_2131362906 = 2131362906;

    public static int id_2131362959 = 2131362959;

    public static int id_2131363016 = 2131363016;

    public static int id_2131363114 = 2131363114;

    public static int id_2131363193 = 2131363193;

    public static int id_2131363473 = 2131363473;

    public static int id_2131363636 = 2131363636;

    public static int id_2131363718 = 2131363718;

    public static int id_2131363785 = 2131363785;

    public static int id_2131363919 = 2131363919;

    public static int id_2131364158 = 2131364158;

    public static int id_2131364214 = 2131364214;

    public static int id_2131364268 = 2131364268;

    public static int id_2131364320 = 2131364320;

    public static int id_2131364374 = 2131364374;

    public static int id_2131364434 = 2131364434;

    public static int id_2131364496 = 2131364496;

    public static int id_2131364551 = 2131364551;

    public static int id_2131364608 = 2131364608;

    public static int id_2131364686 = 2131364686;

    public static int id_2131361944 = 2131361944;

    public static int id_2131362136 = 2131362136;

    public static int id_2131362213 = 2131362213;

    public static int id_2131362270 = 2131362270;

    public static int id_2131362331 = 2131362331;

    public static int id_2131362477 = 2131362477;

    public static int id_2131362683 = 2131362683;

    public static int id_2131362847 = 2131362847;

    public static int id_2131362907 = 2131362907;

    public static int id_2131362960 = 2131362960;

    public static int id_2131363017 = 2131363017;

    public static int id_2131363115 = 2131363115;

    public static int id_2131363202 = 2131363202;

    public static int id_2131363474 = 2131363474;

    public static int id_2131363643 = 2131363643;

    public static int id_2131363719 = 2131363719;

    public static int id_2131363786 = 2131363786;

    public static int id_2131363920 = 2131363920;

    public static int id_2131364159 = 2131364159;

    public static int id_2131364215 = 2131364215;

    public static int id_2131364269 = 2131364269;

    public static int id_2131364321 = 2131364321;

    public static int id_2131364375 = 2131364375;

    public static int id_2131364435 = 2131364435;

    public static int id_2131364497 = 2131364497;

    public static int id_2131364552 = 2131364552;

    public static int id_2131364609 = 2131364609;

    public static int id_2131364687 = 2131364687;

    public static int id_2131361945 = 2131361945;

    public static int id_2131362144 = 2131362144;

    public static int id_2131362214 = 2131362214;

    public static int id_2131362271 = 2131362271;

    public static int id_2131362332 = 2131362332;

    public static int id_2131362495 = 2131362495;

    public static int id_2131362684 = 2131362684;

    public static int id_2131362849 = 2131362849;

    public static int id_2131362908 = 2131362908;

    public static int id_2131362961 = 2131362961;

    public static int id_2131363021 = 2131363021;

    public static int id_2131363116 = 2131363116;

    public static int id_2131363203 = 2131363203;

    public static int id_2131363475 = 2131363475;

    public static int id_2131363646 = 2131363646;

    public static int id_2131363720 = 2131363720;

    public static int id_2131363787 = 2131363787;

    public static int id_2131363930 = 2131363930;

    public static int id_2131364160 = 2131364160;

    public static int id_2131364216 = 2131364216;

    public static int id_2131364270 = 2131364270;

    public static int id_2131364322 = 2131364322;

    public static int id_2131364376 = 2131364376;

    public static int id_2131364436 = 2131364436;

    public static int id_2131364501 = 2131364501;

    public static int id_2131364553 = 2131364553;

    public static int id_2131364610 = 2131364610;

    public static int id_2131364688 = 2131364688;

    public static int id_2131361946 = 2131361946;

    public static int id_2131362149 = 2131362149;

    public static int id_2131362215 = 2131362215;

    public static int id_2131362272 = 2131362272;

    public static int id_2131362335 = 2131362335;

    public static int id_2131362509 = 2131362509;

    public static int id_2131362686 = 2131362686;

    public static int id_2131362850 = 2131362850;

    public static int id_2131362909 = 2131362909;

    public static int id_2131362962 = 2131362962;

    public static int id_2131363022 = 2131363022;

    public static int id_2131363117 = 2131363117;

    public static int id_2131363204 = 2131363204;

    public static int id_2131363491 = 2131363491;

    public static int id_2131363648 = 2131363648;

    public static int id_2131363721 = 2131363721;

    public static int id_2131363789 = 2131363789;

    public static int id_2131363940 = 2131363940;

    public static int id_2131364161 = 2131364161;

    public static int id_2131364217 = 2131364217;

    public static int id_2131364271 = 2131364271;

    public static int id_2131364323 = 2131364323;

    public static int id_2131364377 = 2131364377;

    public static int id_2131364437 = 2131364437;

    public static int id_2131364502 = 2131364502;

    public static int id_2131364554 = 2131364554;

    public static int id_2131364611 = 2131364611;

    /**
     * This last declaration, 2131364689, is neither the largest nor the smallest value. It only
     * closes the final ascending run, which started at 2131361946 on line 2887.
     */
    public static int id_2131364689 = 2131364689;
}
