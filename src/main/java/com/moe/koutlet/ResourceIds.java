/*
 * Keeps integer identifiers as public static int fields on a final class with no methods, so
 * callers read them as ResourceIds.name. The first block sets fields whose names spell their own
 * number from int literals, and the second block copies each value from the R.id field spelled the
 * same way while the class initializes. No field is final, so none is a compile-time constant. The
 * first read of any field runs the whole static initializer in textual order, and any code may
 * assign a new value that every later read then sees.
 */
package com.moe.koutlet;

// Resource id constants.
public final class ResourceIds {

    /**
     * Fields in this block follow the pattern id_ plus digits, set to those same digits, so
     * id_2131361948 holds 2131361948. Keep the name and the literal identical when editing,
     * because that match is what lets a text search for a number land on its declaration.
     */
    public static int id_2131361948 = 2131361948;

    /**
     * The literal fits an int without an L suffix because 2131362150 is 16121497 below
     * Integer.MAX_VALUE (2147483647). A literal past that limit would not compile as an int
     * initializer.
     */
    public static int id_2131362150 = 2131362150;

    /**
     * Because the field is not final, it is not a constant expression, so a switch case label
     * cannot name ResourceIds.id_2131362216. A switch on these ids needs the literal itself or an
     * if-else chain that compares against the field.
     */
    public static int id_2131362216 = 2131362216;

    /**
     * Other classes that read this field do not get 2131362273 inlined at compile time, since only
     * final fields with constant initializers are inlined. The read happens at run time and
     * returns whatever value was last assigned.
     */
    public static int id_2131362273 = 2131362273;

    /**
     * The id_ prefix is what makes these legal identifiers: a Java name cannot start with a digit,
     * so the bare number 2131362336 could not itself be the field name.
     */
    public static int id_2131362336 = 2131362336;

    /**
     * The values are primitive ints compared with ==. There is no boxing, so a read never yields
     * null, and a comparison with an int from elsewhere needs no unwrapping.
     */
    public static int id_2131362514 = 2131362514;

    /**
     * Declaring id_2131362687 a second time would be a compile error. Two different names holding
     * an equal value would compile without complaint, so the compiler checks names for uniqueness
     * but not values.
     */
    public static int id_2131362687 = 2131362687;

    /**
     * These fields are public and writable, and each exists once per loaded class. An assignment
     * such as ResourceIds.id_2131362851 = 0 is seen by every later reader in the same class
     * loader, not only by the code that made it.
     */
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
     * The ascending run ends just above, at 2131364690, and restarts here at the smaller
     * 2131361952. Declaration order is therefore not numeric order, so a lookup cannot stop at the
     * first larger value; it must scan every field or build a set.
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

    /**
     * The value 2131361953 is one more than 2131361952, which opened the run before. Numbers that
     * differ by one sit in neighbouring runs, so values close in number are far apart in the file.
     */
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

    /**
     * Reading even a literal-initialized field such as this one counts as first use of the class,
     * because non-final statics are not constant variables. That read runs the entire static
     * initializer, including every R.id read in the named block below.
     */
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

    /**
     * Removing a declaration turns each place that reads it into a compile error, which gives a
     * complete list of its users. Changing only the literal keeps those readers compiling, but it
     * breaks the name-equals-value pattern silently.
     */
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

    /**
     * Static initialization runs once per class loader under the JVM class-initialization lock. A
     * thread that reads a field while another thread is initializing the class waits until
     * initialization finishes, so it never sees a half-filled class.
     */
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

    /**
     * If any initializer in this class throws, the first reader gets an
     * ExceptionInInitializerError. Every later access to ResourceIds then throws
     * NoClassDefFoundError, and that includes reads of the literal fields in this block.
     */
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
     * The run opened here starts at 2131361828, which is lower than 2131361948, the first value
     * declared in the file, so the first field is not the smallest. This run also has 29 fields
     * where the first run has 28, so a field's count from the top does not map to a fixed place
     * within a run.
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

    /**
     * The value 2131361829 here, with 2131361830 at the head of the next run, continues the low
     * sequence begun at 2131361828, again one run apart.
     */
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
     * This is the largest literal in the nearby runs, and it still leaves headroom: 2147483647 −
     * 2131364765 = 16118882, so it stays inside the int range with no overflow.
     */
    public static int id_2131364765 = 2131364765;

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
     * This is the last literal field. The named fields that follow keep the same public static int
     * form, but they read R.id during initialization instead of holding a literal.
     */
    public static int id_2131364689 = 2131364689;

    // Named members the code reads, each taken from R.
    public static int clickDelayTag = R.id.clickDelayTag;
    /**
     * A named field copies the int from R.id by value, once, as the class initializes. Assigning
     * ResourceIds.tool_bar later changes only this copy and leaves R.id.tool_bar as it was.
     */
    public static int tool_bar = R.id.tool_bar;
    /**
     * A right-hand side such as R.id.content_layout must name an existing field, or the file does
     * not compile. Every name in this block therefore needs a counterpart with the same spelling
     * under R.id.
     */
    public static int content_layout = R.id.content_layout;
    /**
     * No initializer in this class reads another field of this class; each right-hand side is
     * either a literal or an R.id read. Moving declarations around therefore changes no value,
     * only the order in which the reads run.
     */
    public static int content_list = R.id.content_list;
    public static int header_layout = R.id.header_layout;
    /**
     * The fields header_title, headerTitle, headerTitleText and headerTitleView are four separate
     * fields, each reading its own R.id name. Nothing in this code ties their values together, so
     * pick by the exact name the reader needs.
     */
    public static int header_title = R.id.header_title;
    public static int header_subtitle = R.id.header_subtitle;
    public static int section_layout = R.id.section_layout;
    public static int section_list = R.id.section_list;
    public static int section_icon = R.id.section_icon;
    public static int section_text = R.id.section_text;
    /**
     * Java names are case-sensitive and underscores count, so info_layout here and infoLayout a
     * little further down are unrelated fields. Each copies a different R.id name.
     */
    public static int info_layout = R.id.info_layout;
    public static int info_icon = R.id.info_icon;
    public static int info_title = R.id.info_title;
    public static int info_image = R.id.info_image;
    public static int info_text = R.id.info_text;
    public static int first_action_layout = R.id.first_action_layout;
    public static int first_action_icon = R.id.first_action_icon;
    public static int first_action_text = R.id.first_action_text;
    public static int second_action_layout = R.id.second_action_layout;
    public static int second_action_icon = R.id.second_action_icon;
    public static int second_action_text = R.id.second_action_text;
    public static int second_action_count = R.id.second_action_count;
    public static int third_action_layout = R.id.third_action_layout;
    public static int third_action_icon = R.id.third_action_icon;
    public static int third_action_text = R.id.third_action_text;
    public static int fourth_action_layout = R.id.fourth_action_layout;
    public static int fourth_action_icon = R.id.fourth_action_icon;
    public static int fourth_action_text = R.id.fourth_action_text;
    public static int fifth_action_layout = R.id.fifth_action_layout;
    public static int fifth_action_icon = R.id.fifth_action_icon;
    public static int fifth_action_text = R.id.fifth_action_text;
    public static int more_icon = R.id.more_icon;
    /**
     * The fields loading_view, loadingView, loadView and load_view coexist as four declarations
     * reading four R.id names. Renaming one to match another would create a duplicate-name compile
     * error.
     */
    public static int loading_view = R.id.loading_view;
    /**
     * The fields search_order_view and searchOrderView differ only in spelling style, yet each
     * reads the R.id field of its own exact spelling.
     */
    public static int search_order_view = R.id.search_order_view;
    /**
     * The fields refresh_layout and refreshLayout are distinct fields. A caller that switches
     * spelling style also switches which R.id value it gets.
     */
    public static int refresh_layout = R.id.refresh_layout;
    /**
     * The fields recycler_view and recyclerView are separate. The code here gives no guarantee
     * that the two hold equal values.
     */
    public static int recycler_view = R.id.recycler_view;
    /**
     * The fields empty_view, emptyView and emptyLayout each copy a different R.id field, so they
     * must be compared by value, not by assuming they are the same name.
     */
    public static int empty_view = R.id.empty_view;
    public static int infoLayout = R.id.infoLayout;
    public static int agencyNameView = R.id.agencyNameView;
    public static int agencyCodeView = R.id.agencyCodeView;
    public static int descriptionView = R.id.descriptionView;
    public static int orderView = R.id.orderView;
    public static int hintView = R.id.hintView;
    public static int bottomLayout = R.id.bottomLayout;
    public static int detailLayout = R.id.detailLayout;
    public static int summaryLabelView = R.id.summaryLabelView;
    public static int summaryValueView = R.id.summaryValueView;
    public static int actionView = R.id.actionView;
    public static int gridFirstText = R.id.gridFirstText;
    public static int gridSecondText = R.id.gridSecondText;
    public static int gridCardOneLayout = R.id.gridCardOneLayout;
    public static int gridCardOneImage = R.id.gridCardOneImage;
    public static int gridCardOneText = R.id.gridCardOneText;
    public static int gridCardOneExtraText = R.id.gridCardOneExtraText;
    public static int gridCardTwoLayout = R.id.gridCardTwoLayout;
    public static int gridCardTwoImage = R.id.gridCardTwoImage;
    public static int gridCardTwoText = R.id.gridCardTwoText;
    public static int gridCardThreeLayout = R.id.gridCardThreeLayout;
    public static int gridCardThreeImage = R.id.gridCardThreeImage;
    public static int gridCardThreeText = R.id.gridCardThreeText;
    public static int gridCardFourLayout = R.id.gridCardFourLayout;
    public static int gridCardFourImage = R.id.gridCardFourImage;
    public static int gridCardFourText = R.id.gridCardFourText;
    public static int gridCardFiveLayout = R.id.gridCardFiveLayout;
    public static int gridCardFiveImage = R.id.gridCardFiveImage;
    public static int gridCardFiveText = R.id.gridCardFiveText;
    /**
     * The fields appBarLayout, app_bar_layout and appBar are three fields reading three R.id
     * names. Assigning to one leaves the other two unchanged.
     */
    public static int appBarLayout = R.id.appBarLayout;
    public static int headerImage = R.id.headerImage;
    public static int headerDivider = R.id.headerDivider;
    public static int entryLayout = R.id.entryLayout;
    public static int entryIcon = R.id.entryIcon;
    public static int checkInTitleText = R.id.checkInTitleText;
    public static int checkInSubtitleText = R.id.checkInSubtitleText;
    public static int checkInView = R.id.checkInView;
    /**
     * The fields fragmentContainer, fragment_container, frameContainer and frame_container are
     * four distinct fields. Each is initialized from the R.id entry of its exact spelling.
     */
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int bottomDivider = R.id.bottomDivider;
    /**
     * The names toolbar, tool_bar, toolBar and toolbar_tool_bar are legal side by side because
     * Java compares names exactly, including case. Each reads its own R.id field.
     */
    public static int toolbar = R.id.toolbar;
    public static int upperText = R.id.upperText;
    public static int lowerText = R.id.lowerText;
    public static int imageItemView = R.id.imageItemView;
    public static int imageItemText = R.id.imageItemText;
    public static int refreshLayout = R.id.refreshLayout;
    public static int refreshList = R.id.refreshList;
    public static int loadingView = R.id.loadingView;
    public static int emptyView = R.id.emptyView;
    public static int detailCoordinatorLayout = R.id.detailCoordinatorLayout;
    public static int detailAppBarLayout = R.id.detailAppBarLayout;
    /**
     * The digits in names such as detailRelativeLayout3 are part of both the field name and the
     * R.id name it reads. Renumbering a field therefore means changing the R.id reference on the
     * same line too.
     */
    public static int detailRelativeLayout3 = R.id.detailRelativeLayout3;
    public static int detailBanner = R.id.detailBanner;
    public static int detailTextView5 = R.id.detailTextView5;
    public static int detailLinearLayout6 = R.id.detailLinearLayout6;
    public static int detailConstraintLayout7 = R.id.detailConstraintLayout7;
    public static int detailTextView8 = R.id.detailTextView8;
    public static int detailConstraintLayout9 = R.id.detailConstraintLayout9;
    public static int detailTextView10 = R.id.detailTextView10;
    public static int detailLinearLayout11 = R.id.detailLinearLayout11;
    public static int detailTextView12 = R.id.detailTextView12;
    public static int detailLinearLayout13 = R.id.detailLinearLayout13;
    public static int detailTextView14 = R.id.detailTextView14;
    public static int detailTextView15 = R.id.detailTextView15;
    public static int detailTextView16 = R.id.detailTextView16;
    public static int detailLinearLayout17 = R.id.detailLinearLayout17;
    /**
     * The field ratingBar sits among the numbered detail fields but reads the plain name
     * R.id.ratingBar. The field rating_bar further down is a different field with its own source.
     */
    public static int ratingBar = R.id.ratingBar;
    public static int detailTextView19 = R.id.detailTextView19;
    public static int detailConstraintLayout20 = R.id.detailConstraintLayout20;
    public static int detailRoundLinearLayout21 = R.id.detailRoundLinearLayout21;
    public static int detailTextView22 = R.id.detailTextView22;
    public static int detailRoundLinearLayout23 = R.id.detailRoundLinearLayout23;
    public static int detailTextView24 = R.id.detailTextView24;
    public static int detailLinearLayout25 = R.id.detailLinearLayout25;
    public static int detailTextView26 = R.id.detailTextView26;
    public static int detailRoundFrameLayout = R.id.detailRoundFrameLayout;
    public static int detailImageView28 = R.id.detailImageView28;
    public static int detailTextView29 = R.id.detailTextView29;
    public static int detailConstraintLayout30 = R.id.detailConstraintLayout30;
    public static int detailImageView31 = R.id.detailImageView31;
    public static int detailMarqueeTextView = R.id.detailMarqueeTextView;
    public static int detailImageView33 = R.id.detailImageView33;
    public static int detailLinearLayout34 = R.id.detailLinearLayout34;
    public static int detailTextView35 = R.id.detailTextView35;
    public static int detailRelativeLayout36 = R.id.detailRelativeLayout36;
    public static int detailFragmentContainer37 = R.id.detailFragmentContainer37;
    public static int detailLinearLayout38 = R.id.detailLinearLayout38;
    public static int detailTextView39 = R.id.detailTextView39;
    public static int detailTextView40 = R.id.detailTextView40;
    public static int detailLinearLayout41 = R.id.detailLinearLayout41;
    public static int detailRelativeLayout42 = R.id.detailRelativeLayout42;
    public static int detailLinearLayout43 = R.id.detailLinearLayout43;
    public static int detailRelativeLayout44 = R.id.detailRelativeLayout44;
    public static int detailRelativeLayout45 = R.id.detailRelativeLayout45;
    public static int detailConstraintLayout46 = R.id.detailConstraintLayout46;
    public static int detailTextView47 = R.id.detailTextView47;
    public static int detailRoundButton = R.id.detailRoundButton;
    public static int detailImageView49 = R.id.detailImageView49;
    public static int detailTextView50 = R.id.detailTextView50;
    public static int detailTextView51 = R.id.detailTextView51;
    public static int detailTextView52 = R.id.detailTextView52;
    public static int detailTextView53 = R.id.detailTextView53;
    public static int detailTextView54 = R.id.detailTextView54;
    public static int detailImageView55 = R.id.detailImageView55;
    public static int detailLinearLayout56 = R.id.detailLinearLayout56;
    public static int detailTextView57 = R.id.detailTextView57;
    public static int detailLinearLayout58 = R.id.detailLinearLayout58;
    public static int detailRelativeLayout59 = R.id.detailRelativeLayout59;
    public static int detailRecyclerView = R.id.detailRecyclerView;
    public static int detailLinearLayout61 = R.id.detailLinearLayout61;
    public static int detailFrameLayout = R.id.detailFrameLayout;
    public static int detailFragmentContainer63 = R.id.detailFragmentContainer63;
    public static int detailView = R.id.detailView;
    /**
     * The field toolBar differs from toolbar only in the case of one letter, which is enough for
     * the compiler to treat them as separate fields.
     */
    public static int toolBar = R.id.toolBar;
    public static int detailLinearLayout66 = R.id.detailLinearLayout66;
    public static int detailLinearLayout67 = R.id.detailLinearLayout67;
    public static int submitBar = R.id.submitBar;
    public static int detailLinearLayout69 = R.id.detailLinearLayout69;
    public static int detailImageView70 = R.id.detailImageView70;
    public static int detailTextView71 = R.id.detailTextView71;
    public static int detailConstraintLayout72 = R.id.detailConstraintLayout72;
    public static int detailImageView73 = R.id.detailImageView73;
    public static int detailTextView74 = R.id.detailTextView74;
    public static int detailConstraintLayout75 = R.id.detailConstraintLayout75;
    public static int detailTextView76 = R.id.detailTextView76;
    /**
     * The field loadView is a separate declaration from loadingView and load_view, reading
     * R.id.loadView.
     */
    public static int loadView = R.id.loadView;
    public static int recyclerView = R.id.recyclerView;
    public static int layoutOne = R.id.layoutOne;
    public static int itemTextTwo = R.id.itemTextTwo;
    public static int imageTwo = R.id.imageTwo;
    public static int layoutTwo = R.id.layoutTwo;
    public static int itemTextThree = R.id.itemTextThree;
    public static int imageThree = R.id.imageThree;
    public static int itemTextFour = R.id.itemTextFour;
    public static int imageFour = R.id.imageFour;
    public static int layoutThree = R.id.layoutThree;
    public static int itemTextOne = R.id.itemTextOne;
    public static int imageOne = R.id.imageOne;
    public static int layoutFour = R.id.layoutFour;
    public static int emptyStateRefreshLayout = R.id.emptyStateRefreshLayout;
    public static int emptyStateRecyclerView = R.id.emptyStateRecyclerView;
    public static int backImage = R.id.backImage;
    public static int nameText = R.id.nameText;
    public static int headImage = R.id.headImage;
    public static int statusText = R.id.statusText;
    public static int descText = R.id.descText;
    public static int labelText = R.id.labelText;
    public static int moreImage = R.id.moreImage;
    public static int productImage = R.id.productImage;
    public static int productLayout = R.id.productLayout;
    public static int closeImage = R.id.closeImage;
    public static int tipText = R.id.tipText;
    public static int bottomLine = R.id.bottomLine;
    public static int listHeaderLayout = R.id.listHeaderLayout;
    public static int listTitleText = R.id.listTitleText;
    public static int listFooterText = R.id.listFooterText;
    public static int listSubtitleText = R.id.listSubtitleText;
    public static int listRecyclerView = R.id.listRecyclerView;
    public static int profile_avatar = R.id.profile_avatar;
    public static int profile_layout = R.id.profile_layout;
    public static int profile_text = R.id.profile_text;
    public static int profile_icon = R.id.profile_icon;
    public static int profile_recycler_view = R.id.profile_recycler_view;
    public static int profile_sub_text = R.id.profile_sub_text;
    public static int twoTextSubtitleText = R.id.twoTextSubtitleText;
    public static int twoTextRecyclerView = R.id.twoTextRecyclerView;
    public static int twoTextTitleText = R.id.twoTextTitleText;
    public static int barLayoutOne = R.id.barLayoutOne;
    public static int barLinearOne = R.id.barLinearOne;
    public static int barTextOne = R.id.barTextOne;
    public static int barTextTwo = R.id.barTextTwo;
    public static int barButton = R.id.barButton;
    public static int barTextThree = R.id.barTextThree;
    public static int barLayoutTwo = R.id.barLayoutTwo;
    public static int barLinearTwo = R.id.barLinearTwo;
    public static int barTextFour = R.id.barTextFour;
    public static int barTextFive = R.id.barTextFive;
    public static int barTextSix = R.id.barTextSix;
    /**
     * The pairs tabLayout and tab_layout, and viewPager and view_pager, are each two fields. Each
     * field copies the R.id field that matches its own spelling.
     */
    public static int tabLayout = R.id.tabLayout;
    public static int viewPager = R.id.viewPager;
    public static int switchFirstImage = R.id.switchFirstImage;
    public static int headerText = R.id.headerText;
    public static int switchThirdLayout = R.id.switchThirdLayout;
    public static int switchFifthImage = R.id.switchFifthImage;
    public static int switchThirdImage = R.id.switchThirdImage;
    public static int switchThirdText = R.id.switchThirdText;
    public static int switchSecondLayout = R.id.switchSecondLayout;
    public static int switchFourthImage = R.id.switchFourthImage;
    public static int switchSecondImage = R.id.switchSecondImage;
    public static int switchSecondText = R.id.switchSecondText;
    public static int switchFirstLayout = R.id.switchFirstLayout;
    public static int switchFirstText = R.id.switchFirstText;
    public static int switchButton = R.id.switchButton;
    /**
     * The fields item_text and itemText both exist. Code that reads one does not observe
     * assignments made to the other.
     */
    public static int item_text = R.id.item_text;
    public static int countDownHeader = R.id.countDownHeader;
    public static int countDownView = R.id.countDownView;
    public static int countDownIcon = R.id.countDownIcon;
    public static int countDownTitle = R.id.countDownTitle;
    public static int countDownList = R.id.countDownList;
    /**
     * The name container is short and generic. A static import of ResourceIds members would put it
     * in scope, where a local variable or parameter named container hides it.
     */
    public static int container = R.id.container;
    public static int commonToolBar = R.id.commonToolBar;
    public static int mainContentLayout = R.id.mainContentLayout;
    public static int mainImageView = R.id.mainImageView;
    public static int mainTitleText = R.id.mainTitleText;
    public static int mainRefreshLayout = R.id.mainRefreshLayout;
    public static int mainRecyclerView = R.id.mainRecyclerView;
    public static int mainEmptyView = R.id.mainEmptyView;
    public static int sectionTitleText = R.id.sectionTitleText;
    public static int sectionIcon = R.id.sectionIcon;
    public static int sectionSubtitleText = R.id.sectionSubtitleText;
    public static int sectionList = R.id.sectionList;
    public static int sectionMoreText = R.id.sectionMoreText;
    public static int load_view = R.id.load_view;
    public static int avatarImage = R.id.avatarImage;
    public static int avatarTitle = R.id.avatarTitle;
    public static int avatarIcon = R.id.avatarIcon;
    public static int avatarSubtitle = R.id.avatarSubtitle;
    public static int avatarDesc = R.id.avatarDesc;
    public static int dividerLine = R.id.dividerLine;
    public static int photoImage = R.id.photoImage;
    public static int photoCaption = R.id.photoCaption;
    public static int imageListTitleText = R.id.imageListTitleText;
    public static int imageListRightImage = R.id.imageListRightImage;
    public static int imageListCenterImage = R.id.imageListCenterImage;
    public static int imageListContentLayout = R.id.imageListContentLayout;
    public static int imageListFooterText = R.id.imageListFooterText;
    public static int imageListSubtitleText = R.id.imageListSubtitleText;
    public static int imageListLeftImage = R.id.imageListLeftImage;
    public static int imageListRecyclerView = R.id.imageListRecyclerView;
    public static int topCardLayout = R.id.topCardLayout;
    public static int cardTitle = R.id.cardTitle;
    public static int valueText = R.id.valueText;
    public static int valueLayout = R.id.valueLayout;
    public static int noticeText = R.id.noticeText;
    public static int bottomCardLayout = R.id.bottomCardLayout;
    public static int startText = R.id.startText;
    public static int endText = R.id.endText;
    public static int cardImage = R.id.cardImage;
    public static int leadingImageView = R.id.leadingImageView;
    public static int primaryTextView = R.id.primaryTextView;
    public static int secondaryTextView = R.id.secondaryTextView;
    public static int y8 = R.id.y8;
    public static int X9 = R.id.X9;
    public static int em = R.id.em;
    public static int z1 = R.id.z1;
    public static int k8 = R.id.k8;
    public static int l8 = R.id.l8;
    public static int m8 = R.id.m8;
    public static int n8 = R.id.n8;
    public static int o8 = R.id.o8;
    public static int Dp = R.id.Dp;
    public static int ka = R.id.ka;
    public static int image_second = R.id.image_second;
    public static int image_first = R.id.image_first;
    public static int text_second = R.id.text_second;
    public static int text_first = R.id.text_first;
    public static int recycler_list = R.id.recycler_list;
    public static int container_layout = R.id.container_layout;
    /**
     * The fields text_title, titleText, title_text and titleTextView are all separate fields
     * reading separate R.id names.
     */
    public static int text_title = R.id.text_title;
    public static int formFourthText = R.id.formFourthText;
    public static int formFirstText = R.id.formFirstText;
    public static int formSecondView = R.id.formSecondView;
    public static int formInput = R.id.formInput;
    public static int formFirstView = R.id.formFirstView;
    public static int formButton = R.id.formButton;
    public static int formSecondText = R.id.formSecondText;
    public static int scrollView = R.id.scrollView;
    public static int formThirdText = R.id.formThirdText;
    public static int gridImage = R.id.gridImage;
    public static int gridTitle = R.id.gridTitle;
    public static int gridSubtitle = R.id.gridSubtitle;
    public static int gridDesc = R.id.gridDesc;
    public static int gridIcon = R.id.gridIcon;
    public static int firstEntryLayout = R.id.firstEntryLayout;
    public static int firstEntryIcon = R.id.firstEntryIcon;
    public static int secondEntryLayout = R.id.secondEntryLayout;
    public static int secondEntryIcon = R.id.secondEntryIcon;
    public static int thirdEntryLayout = R.id.thirdEntryLayout;
    public static int thirdEntryIcon = R.id.thirdEntryIcon;
    public static int fourthEntryLayout = R.id.fourthEntryLayout;
    public static int fourthEntryIcon = R.id.fourthEntryIcon;
    public static int single_image = R.id.single_image;
    public static int pic_refresh_layout = R.id.pic_refresh_layout;
    public static int pic_list = R.id.pic_list;
    public static int no_data = R.id.no_data;
    public static int editLayout = R.id.editLayout;
    public static int editScrollView = R.id.editScrollView;
    public static int editFirstInput = R.id.editFirstInput;
    public static int editLabel = R.id.editLabel;
    public static int editRecyclerView = R.id.editRecyclerView;
    public static int editSecondInput = R.id.editSecondInput;
    public static int editThirdInput = R.id.editThirdInput;
    public static int editButton = R.id.editButton;
    /**
     * The numbered coupon detail names read R.id fields with the same digits. Only the suffixes
     * declared here exist as fields, so a suffix that is not declared cannot be read through this
     * class.
     */
    public static int couponDetailText1 = R.id.couponDetailText1;
    public static int couponDetailText2 = R.id.couponDetailText2;
    public static int couponDetailLayout3 = R.id.couponDetailLayout3;
    public static int couponDetailCountDown = R.id.couponDetailCountDown;
    public static int couponDetailRoundLayout5 = R.id.couponDetailRoundLayout5;
    public static int couponDetailButton6 = R.id.couponDetailButton6;
    public static int couponDetailRoundLayout7 = R.id.couponDetailRoundLayout7;
    public static int couponDetailButton8 = R.id.couponDetailButton8;
    public static int couponDetailLayout9 = R.id.couponDetailLayout9;
    public static int couponDetailFrame = R.id.couponDetailFrame;
    public static int couponDetailImage = R.id.couponDetailImage;
    public static int couponDetailLayout12 = R.id.couponDetailLayout12;
    public static int couponDetailText13 = R.id.couponDetailText13;
    public static int couponDetailText14 = R.id.couponDetailText14;
    public static int couponDetailText15 = R.id.couponDetailText15;
    public static int couponDetailText16 = R.id.couponDetailText16;
    public static int couponDetailText17 = R.id.couponDetailText17;
    public static int couponDetailText18 = R.id.couponDetailText18;
    public static int couponDetailText19 = R.id.couponDetailText19;
    public static int couponDetailText20 = R.id.couponDetailText20;
    public static int couponDetailText21 = R.id.couponDetailText21;
    public static int cardTitleText = R.id.cardTitleText;
    public static int cardSubText = R.id.cardSubText;
    public static int cardIconImage = R.id.cardIconImage;
    public static int cardDivider = R.id.cardDivider;
    public static int profileFirstLayout = R.id.profileFirstLayout;
    public static int profileImage = R.id.profileImage;
    public static int profileIcon = R.id.profileIcon;
    public static int profileButton = R.id.profileButton;
    public static int profileFirstText = R.id.profileFirstText;
    public static int profileSecondText = R.id.profileSecondText;
    public static int profileThirdText = R.id.profileThirdText;
    public static int profileSecondLayout = R.id.profileSecondLayout;
    public static int profileFourthText = R.id.profileFourthText;
    public static int accountLayout = R.id.accountLayout;
    public static int accountText = R.id.accountText;
    public static int subtitleText = R.id.subtitleText;
    public static int accountDot = R.id.accountDot;
    public static int accountArrow = R.id.accountArrow;
    public static int messageLayout = R.id.messageLayout;
    public static int messageText = R.id.messageText;
    public static int messageCountText = R.id.messageCountText;
    public static int messageDot = R.id.messageDot;
    public static int messageArrow = R.id.messageArrow;
    public static int optionsLayout = R.id.optionsLayout;
    public static int noticeLayout = R.id.noticeLayout;
    public static int noticeDot = R.id.noticeDot;
    public static int noticeArrow = R.id.noticeArrow;
    public static int privacyLayout = R.id.privacyLayout;
    public static int blockLayout = R.id.blockLayout;
    public static int autoPlayLayout = R.id.autoPlayLayout;
    public static int autoPlaySwitch = R.id.autoPlaySwitch;
    public static int languageLayout = R.id.languageLayout;
    public static int languageText = R.id.languageText;
    public static int languageArrow = R.id.languageArrow;
    public static int versionLayout = R.id.versionLayout;
    public static int versionText = R.id.versionText;
    public static int versionDot = R.id.versionDot;
    public static int versionArrow = R.id.versionArrow;
    public static int aboutLayout = R.id.aboutLayout;
    public static int aboutText = R.id.aboutText;
    public static int aboutDot = R.id.aboutDot;
    public static int aboutArrow = R.id.aboutArrow;
    public static int feedbackLayout = R.id.feedbackLayout;
    public static int feedbackArrow = R.id.feedbackArrow;
    public static int cacheLayout = R.id.cacheLayout;
    public static int cacheArrow = R.id.cacheArrow;
    public static int agreementLayout = R.id.agreementLayout;
    public static int nightModeLayout = R.id.nightModeLayout;
    public static int nightModeSwitch = R.id.nightModeSwitch;
    public static int logoutText = R.id.logoutText;
    public static int emptyLayout = R.id.emptyLayout;
    public static int reviewHeader = R.id.reviewHeader;
    public static int reviewList = R.id.reviewList;
    public static int listRefreshLayout = R.id.listRefreshLayout;
    public static int listEmptyView = R.id.listEmptyView;
    public static int detailRefreshLayout = R.id.detailRefreshLayout;
    public static int detailCoordinator = R.id.detailCoordinator;
    public static int detailAppBar = R.id.detailAppBar;
    public static int detailLayoutOne = R.id.detailLayoutOne;
    public static int detailImageOne = R.id.detailImageOne;
    public static int detailBlurView = R.id.detailBlurView;
    public static int detailImageTwo = R.id.detailImageTwo;
    public static int detailLayoutTwo = R.id.detailLayoutTwo;
    public static int detailLayoutThree = R.id.detailLayoutThree;
    public static int detailTextOne = R.id.detailTextOne;
    public static int detailIconOne = R.id.detailIconOne;
    public static int detailListOne = R.id.detailListOne;
    public static int detailTextTwo = R.id.detailTextTwo;
    public static int detailIconTwo = R.id.detailIconTwo;
    public static int detailLinearLayout = R.id.detailLinearLayout;
    public static int detailLayoutFour = R.id.detailLayoutFour;
    public static int detailTextThree = R.id.detailTextThree;
    public static int detailTextFour = R.id.detailTextFour;
    public static int detailButtonOne = R.id.detailButtonOne;
    public static int detailLayoutFive = R.id.detailLayoutFive;
    public static int detailTextFive = R.id.detailTextFive;
    public static int detailTextSix = R.id.detailTextSix;
    public static int detailButtonTwo = R.id.detailButtonTwo;
    public static int detailLayoutSix = R.id.detailLayoutSix;
    public static int detailIconThree = R.id.detailIconThree;
    public static int detailTextSeven = R.id.detailTextSeven;
    public static int detailButtonThree = R.id.detailButtonThree;
    public static int detailLayoutSeven = R.id.detailLayoutSeven;
    public static int detailIconFour = R.id.detailIconFour;
    public static int detailTextEight = R.id.detailTextEight;
    public static int detailButtonFour = R.id.detailButtonFour;
    public static int detailLayoutEight = R.id.detailLayoutEight;
    public static int detailLayoutNine = R.id.detailLayoutNine;
    public static int detailIconFive = R.id.detailIconFive;
    public static int detailTextNine = R.id.detailTextNine;
    public static int detailIconSix = R.id.detailIconSix;
    public static int detailLayoutTen = R.id.detailLayoutTen;
    public static int detailIconSeven = R.id.detailIconSeven;
    public static int detailTextTen = R.id.detailTextTen;
    public static int detailTextEleven = R.id.detailTextEleven;
    public static int detailProgressBar = R.id.detailProgressBar;
    public static int detailTextTwelve = R.id.detailTextTwelve;
    public static int detailTextThirteen = R.id.detailTextThirteen;
    public static int detailTextFourteen = R.id.detailTextFourteen;
    public static int detailLayoutEleven = R.id.detailLayoutEleven;
    public static int detailTextFifteen = R.id.detailTextFifteen;
    public static int detailImageThree = R.id.detailImageThree;
    public static int detailListTwo = R.id.detailListTwo;
    public static int detailLayoutTwelve = R.id.detailLayoutTwelve;
    public static int detailImageFour = R.id.detailImageFour;
    public static int detailTextSixteen = R.id.detailTextSixteen;
    public static int detailIconEight = R.id.detailIconEight;
    public static int detailIconNine = R.id.detailIconNine;
    public static int detailTextSeventeen = R.id.detailTextSeventeen;
    public static int detailIconTen = R.id.detailIconTen;
    public static int roundTitleText = R.id.roundTitleText;
    public static int roundSubtitleText = R.id.roundSubtitleText;
    public static int imageTextCover = R.id.imageTextCover;
    public static int imageTextTitle = R.id.imageTextTitle;
    public static int imageTextInfoLayout = R.id.imageTextInfoLayout;
    public static int imageTextFirstLine = R.id.imageTextFirstLine;
    public static int imageTextSecondLine = R.id.imageTextSecondLine;
    public static int imageTextIcon = R.id.imageTextIcon;
    public static int imageTextThirdLine = R.id.imageTextThirdLine;
    public static int simpleText = R.id.simpleText;
    public static int m9 = R.id.m9;
    public static int qp = R.id.qp;
    public static int Bn = R.id.Bn;
    public static int Zo = R.id.Zo;
    public static int listLinearLayout = R.id.listLinearLayout;
    public static int listConstraintLayout = R.id.listConstraintLayout;
    public static int listImageView = R.id.listImageView;
    public static int listTextView = R.id.listTextView;
    public static int listFragmentContainer = R.id.listFragmentContainer;
    public static int cardContentLayout = R.id.cardContentLayout;
    public static int cardIcon = R.id.cardIcon;
    public static int cardDescText = R.id.cardDescText;
    public static int cardActionText = R.id.cardActionText;
    public static int posterImage = R.id.posterImage;
    public static int posterMask = R.id.posterMask;
    public static int posterIcon = R.id.posterIcon;
    public static int posterTitle = R.id.posterTitle;
    public static int posterSubtitle = R.id.posterSubtitle;
    public static int posterInfo = R.id.posterInfo;
    public static int posterDesc = R.id.posterDesc;
    public static int thirdIcon = R.id.thirdIcon;
    public static int firstIcon = R.id.firstIcon;
    public static int secondIcon = R.id.secondIcon;
    public static int orderTitleText = R.id.orderTitleText;
    public static int orderContentLayout = R.id.orderContentLayout;
    public static int orderImage = R.id.orderImage;
    public static int orderImageText = R.id.orderImageText;
    public static int orderActionLayout = R.id.orderActionLayout;
    public static int orderDescText = R.id.orderDescText;
    public static int orderLeftText = R.id.orderLeftText;
    public static int orderMiddleText = R.id.orderMiddleText;
    public static int orderRightText = R.id.orderRightText;
    public static int orderExtraText = R.id.orderExtraText;
    public static int headerLayout = R.id.headerLayout;
    public static int userAvatar = R.id.userAvatar;
    public static int userNameText = R.id.userNameText;
    public static int addressLayout = R.id.addressLayout;
    public static int addressText = R.id.addressText;
    public static int contactText = R.id.contactText;
    public static int phoneText = R.id.phoneText;
    public static int priceText = R.id.priceText;
    public static int totalText = R.id.totalText;
    public static int amountText = R.id.amountText;
    public static int countText = R.id.countText;
    public static int orderLayout = R.id.orderLayout;
    public static int orderNumberText = R.id.orderNumberText;
    public static int separatorView = R.id.separatorView;
    public static int orderTimeText = R.id.orderTimeText;
    public static int payTimeText = R.id.payTimeText;
    public static int goodsList = R.id.goodsList;
    public static int footerDivider = R.id.footerDivider;
    public static int remarkText = R.id.remarkText;
    public static int copyText = R.id.copyText;
    public static int actionText = R.id.actionText;
    /**
     * The fields collapsingToolbarLayout, collapsing_toolbar_layout and collapsingToolbar are
     * three separate fields initialized from three R.id names.
     */
    public static int collapsingToolbarLayout = R.id.collapsingToolbarLayout;
    public static int headerBackground = R.id.headerBackground;
    public static int leftIcon = R.id.leftIcon;
    public static int rightIcon = R.id.rightIcon;
    public static int titleText = R.id.titleText;
    public static int detailRoundLayout = R.id.detailRoundLayout;
    public static int detailText1 = R.id.detailText1;
    public static int detailLayout1 = R.id.detailLayout1;
    public static int detailLinearLayout1 = R.id.detailLinearLayout1;
    public static int detailText2 = R.id.detailText2;
    public static int detailText3 = R.id.detailText3;
    public static int detailText4 = R.id.detailText4;
    public static int detailLayout2 = R.id.detailLayout2;
    public static int detailLinearLayout2 = R.id.detailLinearLayout2;
    public static int detailText5 = R.id.detailText5;
    public static int detailText6 = R.id.detailText6;
    public static int detailText7 = R.id.detailText7;
    public static int detailRadioButton = R.id.detailRadioButton;
    public static int cardTextOne = R.id.cardTextOne;
    public static int cardTextTwo = R.id.cardTextTwo;
    public static int cardRoundLayout = R.id.cardRoundLayout;
    public static int cardButton = R.id.cardButton;
    public static int cardTextThree = R.id.cardTextThree;
    public static int cardTextFour = R.id.cardTextFour;
    public static int cardTextFive = R.id.cardTextFive;
    public static int settingsTitleText = R.id.settingsTitleText;
    public static int settingsIconImage = R.id.settingsIconImage;
    public static int settingsLabelText = R.id.settingsLabelText;
    public static int settingsSwitch = R.id.settingsSwitch;
    public static int settingsRecyclerView = R.id.settingsRecyclerView;
    public static int settingsDivider = R.id.settingsDivider;
    public static int settingsFrameLayout = R.id.settingsFrameLayout;
    public static int settingsEndImage = R.id.settingsEndImage;
    public static int title_text = R.id.title_text;
    public static int count_text = R.id.count_text;
    /**
     * The name icon is generic. With a static import of ResourceIds.*, any local variable named
     * icon takes precedence inside its scope, and the bare name no longer reaches this field.
     */
    public static int icon = R.id.icon;
    public static int tag_text = R.id.tag_text;
    public static int subtitle_text = R.id.subtitle_text;
    public static int follow_button = R.id.follow_button;
    public static int coverImage = R.id.coverImage;
    public static int itemList = R.id.itemList;
    public static int actionButton = R.id.actionButton;
    public static int imageTextImage = R.id.imageTextImage;
    public static int imageTextLabel = R.id.imageTextLabel;
    public static int headerAvatar = R.id.headerAvatar;
    public static int headerIcon = R.id.headerIcon;
    public static int headerInfoLayout = R.id.headerInfoLayout;
    public static int headerTitleText = R.id.headerTitleText;
    public static int headerActionImage = R.id.headerActionImage;
    public static int headerNameText = R.id.headerNameText;
    public static int headerSubtitleText = R.id.headerSubtitleText;
    public static int headerStatsLayout = R.id.headerStatsLayout;
    public static int headerStatsText = R.id.headerStatsText;
    public static int headerBottomLayout = R.id.headerBottomLayout;
    public static int headerBottomImage = R.id.headerBottomImage;
    public static int headerBottomText = R.id.headerBottomText;
    public static int headerCountText = R.id.headerCountText;
    public static int headerDateText = R.id.headerDateText;
    public static int tagTitle = R.id.tagTitle;
    public static int tagWrapLayout = R.id.tagWrapLayout;
    public static int label_text = R.id.label_text;
    public static int primary_text = R.id.primary_text;
    public static int icon_image = R.id.icon_image;
    public static int detail_simple_image = R.id.detail_simple_image;
    /**
     * The fields detail_button and detailButton differ in spelling style and are distinct fields
     * with distinct R.id sources.
     */
    public static int detail_button = R.id.detail_button;
    public static int detail_first_icon = R.id.detail_first_icon;
    public static int detail_barrier = R.id.detail_barrier;
    public static int detail_first_text = R.id.detail_first_text;
    public static int detail_second_text = R.id.detail_second_text;
    public static int detail_linear_layout = R.id.detail_linear_layout;
    public static int detail_third_text = R.id.detail_third_text;
    public static int detail_second_icon = R.id.detail_second_icon;
    public static int detail_fourth_text = R.id.detail_fourth_text;
    public static int detail_inner_layout = R.id.detail_inner_layout;
    public static int detail_fifth_text = R.id.detail_fifth_text;
    public static int detail_sixth_text = R.id.detail_sixth_text;
    public static int detail_seventh_text = R.id.detail_seventh_text;
    public static int detail_eighth_text = R.id.detail_eighth_text;
    public static int detail_ninth_text = R.id.detail_ninth_text;
    public static int detail_tenth_text = R.id.detail_tenth_text;
    public static int detail_view = R.id.detail_view;
    public static int detail_eleventh_text = R.id.detail_eleventh_text;
    public static int app_bar_refresh_layout = R.id.app_bar_refresh_layout;
    public static int app_bar_layout = R.id.app_bar_layout;
    /**
     * The field collapsing_toolbar_layout is the underscore spelling. Its camel-case counterpart,
     * collapsingToolbarLayout, is declared separately above.
     */
    public static int collapsing_toolbar_layout = R.id.collapsing_toolbar_layout;
    public static int app_bar_image = R.id.app_bar_image;
    public static int app_bar_recycler_view = R.id.app_bar_recycler_view;
    public static int app_bar_icon = R.id.app_bar_icon;
    public static int app_bar_side_icon = R.id.app_bar_side_icon;
    public static int app_bar_text = R.id.app_bar_text;
    public static int pagedRefreshLayout = R.id.pagedRefreshLayout;
    public static int pagedRecyclerView = R.id.pagedRecyclerView;
    public static int pagedFirstLayout = R.id.pagedFirstLayout;
    public static int pagedSecondLayout = R.id.pagedSecondLayout;
    public static int pagedText = R.id.pagedText;
    public static int pager_view_pager = R.id.pager_view_pager;
    public static int pager_root_layout = R.id.pager_root_layout;
    public static int pager_title_text = R.id.pager_title_text;
    public static int titleBar = R.id.titleBar;
    public static int formFirstRow = R.id.formFirstRow;
    public static int formSecondRow = R.id.formSecondRow;
    public static int formRating = R.id.formRating;
    public static int formInputLabel = R.id.formInputLabel;
    public static int formListLabel = R.id.formListLabel;
    public static int formList = R.id.formList;
    public static int formOptionRow = R.id.formOptionRow;
    public static int formCheckBox = R.id.formCheckBox;
    public static int formFooterText = R.id.formFooterText;
    public static int header_arrow = R.id.header_arrow;
    public static int avatar_image = R.id.avatar_image;
    public static int name_text = R.id.name_text;
    public static int stat_left_value = R.id.stat_left_value;
    public static int stat_left_label = R.id.stat_left_label;
    public static int stat_right_value = R.id.stat_right_value;
    public static int stat_right_label = R.id.stat_right_label;
    public static int info_content = R.id.info_content;
    public static int info_hint = R.id.info_hint;
    public static int detail_layout = R.id.detail_layout;
    /**
     * The fields detail_title and detailTitle are separate fields. Keep callers on one spelling if
     * they must compare against the same value.
     */
    public static int detail_title = R.id.detail_title;
    public static int detail_content = R.id.detail_content;
    public static int detail_time = R.id.detail_time;
    public static int detail_status = R.id.detail_status;
    public static int section_divider = R.id.section_divider;
    public static int row_top = R.id.row_top;
    public static int row_top_text = R.id.row_top_text;
    public static int row_top_line = R.id.row_top_line;
    public static int row_middle = R.id.row_middle;
    public static int row_middle_text = R.id.row_middle_text;
    public static int row_middle_line = R.id.row_middle_line;
    public static int row_bottom = R.id.row_bottom;
    public static int row_bottom_text = R.id.row_bottom_text;
    public static int row_bottom_line = R.id.row_bottom_line;
    public static int list_title = R.id.list_title;
    public static int list_view = R.id.list_view;
    /**
     * The digits in the tagsPanel names are not contiguous (Button4, TextView5, Button7). Each
     * name reads exactly the R.id field it spells, so adding a field requires an R.id name of that
     * spelling.
     */
    public static int tagsPanelConstraintLayout1 = R.id.tagsPanelConstraintLayout1;
    public static int tagsPanelSimpleImageView = R.id.tagsPanelSimpleImageView;
    public static int tagsPanelTextView3 = R.id.tagsPanelTextView3;
    public static int tagsPanelButton4 = R.id.tagsPanelButton4;
    public static int tagsPanelTextView5 = R.id.tagsPanelTextView5;
    public static int tagsPanelButton7 = R.id.tagsPanelButton7;
    public static int tagsPanelConstraintLayout8 = R.id.tagsPanelConstraintLayout8;
    public static int tagsPanelTextView9 = R.id.tagsPanelTextView9;
    public static int tagsPanelImageView = R.id.tagsPanelImageView;
    public static int tagsPanelTextView11 = R.id.tagsPanelTextView11;
    public static int tagsPanelTextView12 = R.id.tagsPanelTextView12;
    public static int tagsPanelFrameLayout13 = R.id.tagsPanelFrameLayout13;
    public static int tagsPanelTextView14 = R.id.tagsPanelTextView14;
    public static int tagsPanelTextView15 = R.id.tagsPanelTextView15;
    public static int tagsPanelWrapLayout16 = R.id.tagsPanelWrapLayout16;
    public static int tagsPanelConstraintLayout17 = R.id.tagsPanelConstraintLayout17;
    public static int tagsPanelTextView18 = R.id.tagsPanelTextView18;
    public static int tagsPanelTextView19 = R.id.tagsPanelTextView19;
    public static int tagsPanelTextView20 = R.id.tagsPanelTextView20;
    public static int tagsPanelFrameLayout21 = R.id.tagsPanelFrameLayout21;
    public static int tagsPanelTextView22 = R.id.tagsPanelTextView22;
    public static int tagsPanelTextView23 = R.id.tagsPanelTextView23;
    public static int tagsPanelWrapLayout24 = R.id.tagsPanelWrapLayout24;
    public static int tagsPanelLinearLayout = R.id.tagsPanelLinearLayout;
    public static int tagsPanelTextView26 = R.id.tagsPanelTextView26;
    public static int tagsPanelTextView27 = R.id.tagsPanelTextView27;
    public static int searchOrderView = R.id.searchOrderView;
    /**
     * The fields divider, dividerView, divider_view and dividerLine are four fields. None is
     * derived from another; each copies its own R.id entry.
     */
    public static int divider = R.id.divider;
    public static int avatar = R.id.avatar;
    public static int fans_divider = R.id.fans_divider;
    public static int desc_text = R.id.desc_text;
    public static int contentScrollView = R.id.contentScrollView;
    public static int contentText = R.id.contentText;
    public static int footerText = R.id.footerText;
    public static int banner = R.id.banner;
    public static int bannerFirstImage = R.id.bannerFirstImage;
    public static int bannerSecondImage = R.id.bannerSecondImage;
    public static int bannerThirdImage = R.id.bannerThirdImage;
    public static int selectFrame = R.id.selectFrame;
    public static int selectTitleText = R.id.selectTitleText;
    public static int selectContentLayout = R.id.selectContentLayout;
    public static int selectInfoLayout = R.id.selectInfoLayout;
    public static int selectInfoText = R.id.selectInfoText;
    public static int selectLabelText = R.id.selectLabelText;
    public static int selectValueText = R.id.selectValueText;
    public static int selectOptionLayout = R.id.selectOptionLayout;
    public static int selectOptionInfoLayout = R.id.selectOptionInfoLayout;
    public static int selectOptionText = R.id.selectOptionText;
    public static int selectOptionHintText = R.id.selectOptionHintText;
    public static int selectOptionDescText = R.id.selectOptionDescText;
    public static int selectRadioButton = R.id.selectRadioButton;
    public static int formLayout = R.id.formLayout;
    public static int formTitle = R.id.formTitle;
    public static int formSubtitle = R.id.formSubtitle;
    public static int topDivider = R.id.topDivider;
    public static int firstInputLabel = R.id.firstInputLabel;
    public static int firstInput = R.id.firstInput;
    public static int firstDivider = R.id.firstDivider;
    public static int secondInputLabel = R.id.secondInputLabel;
    public static int secondInput = R.id.secondInput;
    public static int secondDivider = R.id.secondDivider;
    public static int thirdInputLabel = R.id.thirdInputLabel;
    public static int thirdInput = R.id.thirdInput;
    public static int thirdInputHint = R.id.thirdInputHint;
    public static int submitText = R.id.submitText;
    public static int bottomIcon = R.id.bottomIcon;
    public static int bottomTitle = R.id.bottomTitle;
    public static int bottomSubtitle = R.id.bottomSubtitle;
    public static int image_left = R.id.image_left;
    /**
     * The name text is very generic. If two classes are both imported statically on demand and
     * both declare text, an unqualified use of text becomes an ambiguous-reference compile error,
     * so qualify it as ResourceIds.text.
     */
    public static int text = R.id.text;
    public static int image_right = R.id.image_right;
    public static int sortHeaderLayout = R.id.sortHeaderLayout;
    public static int sortFirstGroup = R.id.sortFirstGroup;
    public static int sortTitle = R.id.sortTitle;
    public static int sortFirstText = R.id.sortFirstText;
    public static int sortSecondText = R.id.sortSecondText;
    public static int sortOptionLayout = R.id.sortOptionLayout;
    public static int sortSecondGroup = R.id.sortSecondGroup;
    public static int sortThirdText = R.id.sortThirdText;
    public static int sortFourthText = R.id.sortFourthText;
    public static int sortFifthText = R.id.sortFifthText;
    public static int sortRadioButton = R.id.sortRadioButton;
    public static int imageLeft = R.id.imageLeft;
    public static int arrowImage = R.id.arrowImage;
    public static int linearContainer = R.id.linearContainer;
    public static int hintText = R.id.hintText;
    public static int relativeRow = R.id.relativeRow;
    public static int unitText = R.id.unitText;
    public static int errorText = R.id.errorText;
    public static int inputNumber = R.id.inputNumber;
    public static int imageRight = R.id.imageRight;
    public static int editSecondImage = R.id.editSecondImage;
    public static int editInput = R.id.editInput;
    public static int editFirstImage = R.id.editFirstImage;
    public static int editFirstText = R.id.editFirstText;
    public static int editFirstButton = R.id.editFirstButton;
    public static int editSecondButton = R.id.editSecondButton;
    /**
     * The imageCard names carry the suffixes 2, 5, 6, 7 and 9 beside plain names. The suffix is
     * part of the R.id name read, not a position in any list this code keeps.
     */
    public static int imageCardSimpleImageView = R.id.imageCardSimpleImageView;
    public static int imageCardTextView2 = R.id.imageCardTextView2;
    public static int imageCardBarrier = R.id.imageCardBarrier;
    public static int imageCardScrollView = R.id.imageCardScrollView;
    public static int imageCardTextView5 = R.id.imageCardTextView5;
    public static int imageCardView6 = R.id.imageCardView6;
    public static int imageCardTextView7 = R.id.imageCardTextView7;
    public static int imageCardView8 = R.id.imageCardView8;
    public static int imageCardTextView9 = R.id.imageCardTextView9;
    public static int frameContainer = R.id.frameContainer;
    public static int cardRecyclerView = R.id.cardRecyclerView;
    public static int smartRefresh = R.id.smartRefresh;
    public static int smartRecycler = R.id.smartRecycler;
    /**
     * The fields profileAvatarImage, profileAvatar and profile_avatar are distinct fields, each
     * reading the R.id field with its own exact name.
     */
    public static int profileAvatarImage = R.id.profileAvatarImage;
    public static int profileBadgeImage = R.id.profileBadgeImage;
    public static int profileNameText = R.id.profileNameText;
    public static int profileInfoText = R.id.profileInfoText;
    public static int profileDetailText = R.id.profileDetailText;
    public static int profileActionLayout = R.id.profileActionLayout;
    public static int profileActionView = R.id.profileActionView;
    public static int profileFirstDivider = R.id.profileFirstDivider;
    public static int itemIconImage = R.id.itemIconImage;
    public static int itemLabelText = R.id.itemLabelText;
    public static int profileExtraText = R.id.profileExtraText;
    public static int profileSecondDivider = R.id.profileSecondDivider;
    public static int topLayout = R.id.topLayout;
    public static int icon10 = R.id.icon10;
    public static int progressLayout = R.id.progressLayout;
    /**
     * Declaration order here does not follow the numeric suffixes; textView3 comes before
     * textView1. Because no initializer depends on another field, this order has no effect on any
     * value.
     */
    public static int textView3 = R.id.textView3;
    public static int icon8 = R.id.icon8;
    public static int progressBar = R.id.progressBar;
    public static int icon3 = R.id.icon3;
    public static int icon9 = R.id.icon9;
    public static int textView1 = R.id.textView1;
    public static int icon7 = R.id.icon7;
    public static int textView7 = R.id.textView7;
    public static int textView8 = R.id.textView8;
    public static int middleLayout = R.id.middleLayout;
    public static int icon5 = R.id.icon5;
    public static int textView9 = R.id.textView9;
    public static int textView4 = R.id.textView4;
    public static int icon6 = R.id.icon6;
    public static int textView6 = R.id.textView6;
    public static int footerLayout = R.id.footerLayout;
    public static int icon4 = R.id.icon4;
    public static int textView5 = R.id.textView5;
    public static int icon2 = R.id.icon2;
    public static int textView2 = R.id.textView2;
    public static int icon1 = R.id.icon1;
    public static int p6 = R.id.p6;
    public static int Hk = R.id.Hk;
    public static int settingsFirstImage = R.id.settingsFirstImage;
    public static int settingsFirstLayout = R.id.settingsFirstLayout;
    public static int settingsPicture = R.id.settingsPicture;
    public static int settingsFirstText = R.id.settingsFirstText;
    public static int settingsFirstGroup = R.id.settingsFirstGroup;
    public static int settingsSecondText = R.id.settingsSecondText;
    public static int settingsSecondLayout = R.id.settingsSecondLayout;
    public static int settingsSecondImage = R.id.settingsSecondImage;
    public static int settingsThirdText = R.id.settingsThirdText;
    public static int settingsFourthText = R.id.settingsFourthText;
    public static int settingsFifthText = R.id.settingsFifthText;
    public static int settingsSecondGroup = R.id.settingsSecondGroup;
    public static int settingsSixthText = R.id.settingsSixthText;
    public static int settingsFirstView = R.id.settingsFirstView;
    public static int settingsScrollView = R.id.settingsScrollView;
    public static int settingsThirdGroup = R.id.settingsThirdGroup;
    public static int settingsSecondView = R.id.settingsSecondView;
    public static int settingsThirdLayout = R.id.settingsThirdLayout;
    public static int settingsSeventhText = R.id.settingsSeventhText;
    public static int settingsEighthText = R.id.settingsEighthText;
    public static int settingsNinthText = R.id.settingsNinthText;
    public static int settingsInputNumber = R.id.settingsInputNumber;
    public static int settingsRelativeLayout = R.id.settingsRelativeLayout;
    public static int settingsTenthText = R.id.settingsTenthText;
    public static int settingsFourthGroup = R.id.settingsFourthGroup;
    public static int settingsEleventhText = R.id.settingsEleventhText;
    public static int settingsTwelfthText = R.id.settingsTwelfthText;
    public static int imageView = R.id.imageView;
    public static int labelIcon = R.id.labelIcon;
    public static int searchLayout = R.id.searchLayout;
    public static int searchLabel = R.id.searchLabel;
    public static int searchTip = R.id.searchTip;
    public static int searchBarLayout = R.id.searchBarLayout;
    public static int searchButtonText = R.id.searchButtonText;
    public static int searchInput = R.id.searchInput;
    public static int searchStatusText = R.id.searchStatusText;
    public static int searchList = R.id.searchList;
    public static int searchHint = R.id.searchHint;
    public static int orderItemImage = R.id.orderItemImage;
    public static int sharedItemText = R.id.sharedItemText;
    public static int orderItemLayout = R.id.orderItemLayout;
    public static int orderItemText4 = R.id.orderItemText4;
    public static int orderItemText5 = R.id.orderItemText5;
    public static int orderItemText6 = R.id.orderItemText6;
    public static int sharedItemSubText = R.id.sharedItemSubText;
    public static int orderItemText8 = R.id.orderItemText8;
    public static int orderItemText9 = R.id.orderItemText9;
    public static int orderItemText10 = R.id.orderItemText10;
    public static int orderItemText11 = R.id.orderItemText11;
    /**
     * The field headerTitle is the camel-case sibling of header_title. The two fields are
     * initialized independently.
     */
    public static int headerTitle = R.id.headerTitle;
    public static int floatImage = R.id.floatImage;
    public static int toolbar_tool_bar = R.id.toolbar_tool_bar;
    public static int toolbar_recycler_view = R.id.toolbar_recycler_view;
    public static int tab_layout = R.id.tab_layout;
    public static int view_pager = R.id.view_pager;
    public static int textOne = R.id.textOne;
    public static int rootLayout = R.id.rootLayout;
    public static int nameInputOne = R.id.nameInputOne;
    public static int textFive = R.id.textFive;
    public static int textFour = R.id.textFour;
    public static int listOne = R.id.listOne;
    public static int nameInputFour = R.id.nameInputFour;
    public static int textSeven = R.id.textSeven;
    public static int listTwo = R.id.listTwo;
    public static int textTwo = R.id.textTwo;
    public static int nameInputTwo = R.id.nameInputTwo;
    public static int textThree = R.id.textThree;
    public static int nameInputThree = R.id.nameInputThree;
    public static int textSix = R.id.textSix;
    public static int detailTitle = R.id.detailTitle;
    public static int detailIcon = R.id.detailIcon;
    public static int detailScroll = R.id.detailScroll;
    public static int detailContent = R.id.detailContent;
    public static int detailImage = R.id.detailImage;
    public static int detailFirstText = R.id.detailFirstText;
    public static int detailSecondText = R.id.detailSecondText;
    public static int detailDivider = R.id.detailDivider;
    public static int detailList = R.id.detailList;
    public static int backgroundView = R.id.backgroundView;
    public static int topBarLayout = R.id.topBarLayout;
    public static int dividerView = R.id.dividerView;
    public static int topIconView = R.id.topIconView;
    public static int optionLayout = R.id.optionLayout;
    public static int optionTextView = R.id.optionTextView;
    public static int optionIconView = R.id.optionIconView;
    public static int tipTextView = R.id.tipTextView;
    public static int item_image = R.id.item_image;
    public static int item_check = R.id.item_check;
    public static int detailHeaderLayout = R.id.detailHeaderLayout;
    public static int detailInfoLayout = R.id.detailInfoLayout;
    public static int detailInfoTitle = R.id.detailInfoTitle;
    public static int detailSummaryLayout = R.id.detailSummaryLayout;
    public static int detailSummaryTitle = R.id.detailSummaryTitle;
    public static int detailValueLayout = R.id.detailValueLayout;
    public static int detailValueText = R.id.detailValueText;
    public static int detailValueLabel = R.id.detailValueLabel;
    public static int detailRatingLayout = R.id.detailRatingLayout;
    public static int ratingText = R.id.ratingText;
    public static int detailActionLayout = R.id.detailActionLayout;
    public static int detailActionButton = R.id.detailActionButton;
    public static int detailActionText = R.id.detailActionText;
    public static int detailExtraButton = R.id.detailExtraButton;
    public static int detailExtraText = R.id.detailExtraText;
    public static int detailBottomBar = R.id.detailBottomBar;
    public static int detailBottomText = R.id.detailBottomText;
    public static int detailBadgeLayout = R.id.detailBadgeLayout;
    public static int detailBadgeIcon = R.id.detailBadgeIcon;
    public static int detailFooterText = R.id.detailFooterText;
    public static int swipeLayout = R.id.swipeLayout;
    public static int swipeContentLayout = R.id.swipeContentLayout;
    public static int swipeImage = R.id.swipeImage;
    public static int swipeFirstText = R.id.swipeFirstText;
    public static int swipeInfoLayout = R.id.swipeInfoLayout;
    public static int swipeSecondText = R.id.swipeSecondText;
    public static int swipeThirdText = R.id.swipeThirdText;
    public static int swipeFourthText = R.id.swipeFourthText;
    public static int swipeFifthText = R.id.swipeFifthText;
    public static int swipeSixthText = R.id.swipeSixthText;
    public static int swipeSeventhText = R.id.swipeSeventhText;
    public static int swipeEighthText = R.id.swipeEighthText;
    public static int swipeActionLayout = R.id.swipeActionLayout;
    public static int swipeActionIcon = R.id.swipeActionIcon;
    public static int swipeActionText = R.id.swipeActionText;
    public static int swipeDivider = R.id.swipeDivider;
    public static int cover_image = R.id.cover_image;
    public static int card_button = R.id.card_button;
    public static int button_card_text = R.id.button_card_text;
    public static int button_card_sub_text = R.id.button_card_sub_text;
    public static int button_card_extra_text = R.id.button_card_extra_text;
    public static int form_back_icon = R.id.form_back_icon;
    public static int form_arrow_icon = R.id.form_arrow_icon;
    public static int form_panel_layout = R.id.form_panel_layout;
    public static int form_date_text = R.id.form_date_text;
    public static int form_time_text = R.id.form_time_text;
    public static int form_cancel_text = R.id.form_cancel_text;
    public static int form_confirm_text = R.id.form_confirm_text;
    public static int form_bottom_bar = R.id.form_bottom_bar;
    public static int form_options_row = R.id.form_options_row;
    public static int form_search_input = R.id.form_search_input;
    public static int form_email_input = R.id.form_email_input;
    public static int form_header_layout = R.id.form_header_layout;
    public static int form_menu_icon = R.id.form_menu_icon;
    public static int form_subtitle_text = R.id.form_subtitle_text;
    public static int form_count_text = R.id.form_count_text;
    public static int form_detail_text = R.id.form_detail_text;
    public static int form_button_row = R.id.form_button_row;
    public static int form_password_input = R.id.form_password_input;
    public static int form_nickname_input = R.id.form_nickname_input;
    public static int form_footer_layout = R.id.form_footer_layout;
    public static int form_clear_icon = R.id.form_clear_icon;
    public static int form_title_text = R.id.form_title_text;
    public static int form_error_text = R.id.form_error_text;
    public static int form_content_layout = R.id.form_content_layout;
    public static int form_status_text = R.id.form_status_text;
    public static int form_close_icon = R.id.form_close_icon;
    public static int form_avatar_image = R.id.form_avatar_image;
    public static int listAvatarImage = R.id.listAvatarImage;
    public static int listProfileLayout = R.id.listProfileLayout;
    public static int listInfoLayout = R.id.listInfoLayout;
    public static int listNameText = R.id.listNameText;
    public static int listActionImage = R.id.listActionImage;
    public static int listTitleDivider = R.id.listTitleDivider;
    public static int listSummaryText = R.id.listSummaryText;
    public static int listLabelText = R.id.listLabelText;
    public static int listCountText = R.id.listCountText;
    public static int listTotalText = R.id.listTotalText;
    public static int listContentLayout = R.id.listContentLayout;
    public static int listHintText = R.id.listHintText;
    public static int listInfoText = R.id.listInfoText;
    public static int listIconImage = R.id.listIconImage;
    public static int listDetailText = R.id.listDetailText;
    public static int listFirstRowLayout = R.id.listFirstRowLayout;
    public static int listFirstRowText = R.id.listFirstRowText;
    public static int listFirstRowSubText = R.id.listFirstRowSubText;
    public static int listFirstRowDivider = R.id.listFirstRowDivider;
    public static int listSecondRowLayout = R.id.listSecondRowLayout;
    public static int listSecondRowText = R.id.listSecondRowText;
    public static int listSecondRowSubText = R.id.listSecondRowSubText;
    public static int listSecondRowDivider = R.id.listSecondRowDivider;
    public static int listThirdRowLayout = R.id.listThirdRowLayout;
    public static int listThirdRowText = R.id.listThirdRowText;
    public static int listThirdRowSubText = R.id.listThirdRowSubText;
    public static int listThirdRowDivider = R.id.listThirdRowDivider;
    public static int listFourthRowLayout = R.id.listFourthRowLayout;
    public static int listFourthRowText = R.id.listFourthRowText;
    public static int listFourthRowSubText = R.id.listFourthRowSubText;
    public static int toolBarContentLayout = R.id.toolBarContentLayout;
    public static int toolBarAvatarView = R.id.toolBarAvatarView;
    public static int toolBarRightLayout = R.id.toolBarRightLayout;
    public static int toolBarSubtitleText = R.id.toolBarSubtitleText;
    public static int toolBarLeftLayout = R.id.toolBarLeftLayout;
    public static int toolBarTitleText = R.id.toolBarTitleText;
    public static int toolBarImageView = R.id.toolBarImageView;
    public static int infoIcon = R.id.infoIcon;
    public static int infoTextOne = R.id.infoTextOne;
    public static int infoTextTwo = R.id.infoTextTwo;
    public static int infoTextThree = R.id.infoTextThree;
    public static int infoTextFour = R.id.infoTextFour;
    public static int infoTextFive = R.id.infoTextFive;
    public static int infoTextSix = R.id.infoTextSix;
    public static int pagerRecyclerView = R.id.pagerRecyclerView;
    public static int itemFirstIcon = R.id.itemFirstIcon;
    public static int itemFirstText = R.id.itemFirstText;
    public static int itemSecondText = R.id.itemSecondText;
    public static int itemSecondIcon = R.id.itemSecondIcon;
    public static int tabs = R.id.tabs;
    public static int pagerRefreshLayout = R.id.pagerRefreshLayout;
    public static int pagerList = R.id.pagerList;
    public static int U3 = R.id.U3;
    public static int x = R.id.x;
    public static int E3 = R.id.E3;
    public static int Wa = R.id.Wa;
    public static int xo = R.id.xo;
    public static int rq = R.id.rq;
    public static int Ho = R.id.Ho;
    public static int q4 = R.id.q4;
    public static int P1 = R.id.P1;
    public static int hr = R.id.hr;
    public static int oh = R.id.oh;
    public static int vd = R.id.vd;
    public static int wg = R.id.wg;
    public static int nh = R.id.nh;
    public static int Dg = R.id.Dg;
    public static int Tf = R.id.Tf;
    public static int Gg = R.id.Gg;
    public static int ad = R.id.ad;
    public static int o7 = R.id.o7;
    public static int bd = R.id.bd;
    public static int N0 = R.id.N0;
    public static int Q6 = R.id.Q6;
    public static int ni = R.id.ni;
    public static int k1 = R.id.k1;
    public static int Zk = R.id.Zk;
    public static int X0 = R.id.X0;
    public static int Xj = R.id.Xj;
    public static int d2 = R.id.d2;
    public static int V8 = R.id.V8;
    public static int Qm = R.id.Qm;
    public static int Xa = R.id.Xa;
    public static int wb = R.id.wb;
    public static int detailCover = R.id.detailCover;
    public static int detailMoreLayout = R.id.detailMoreLayout;
    public static int detailMoreIcon = R.id.detailMoreIcon;
    public static int detailMoreText = R.id.detailMoreText;
    public static int detailActionIcon = R.id.detailActionIcon;
    public static int detailExtraIcon = R.id.detailExtraIcon;
    public static int detailButton = R.id.detailButton;
    public static int imageLabelImage = R.id.imageLabelImage;
    public static int imageLabelText = R.id.imageLabelText;
    public static int coverTitleText = R.id.coverTitleText;
    public static int coverDescText = R.id.coverDescText;
    public static int inputLayout = R.id.inputLayout;
    public static int inputEdit = R.id.inputEdit;
    public static int codeLayout = R.id.codeLayout;
    public static int codeEdit = R.id.codeEdit;
    public static int optionText = R.id.optionText;
    public static int extraLayout = R.id.extraLayout;
    public static int extraText = R.id.extraText;
    public static int itemContainer = R.id.itemContainer;
    public static int singleText = R.id.singleText;
    public static int cardFirstLabel = R.id.cardFirstLabel;
    public static int cardFirstValue = R.id.cardFirstValue;
    public static int cardFirstDivider = R.id.cardFirstDivider;
    public static int cardSecondLabel = R.id.cardSecondLabel;
    public static int cardSecondValue = R.id.cardSecondValue;
    public static int cardSecondDivider = R.id.cardSecondDivider;
    public static int cardThirdLabel = R.id.cardThirdLabel;
    public static int cardThirdValue = R.id.cardThirdValue;
    public static int cardThirdDivider = R.id.cardThirdDivider;
    public static int cardFourthLabel = R.id.cardFourthLabel;
    public static int cardFourthValue = R.id.cardFourthValue;
    public static int couponItemLayout1 = R.id.couponItemLayout1;
    public static int couponItemLayout2 = R.id.couponItemLayout2;
    public static int couponItemText4 = R.id.couponItemText4;
    public static int cp = R.id.cp;
    public static int lq = R.id.lq;
    public static int frame_container = R.id.frame_container;
    public static int searchProductView = R.id.searchProductView;
    public static int topRecyclerView = R.id.topRecyclerView;
    public static int firstOptionLayout = R.id.firstOptionLayout;
    public static int firstOptionText = R.id.firstOptionText;
    public static int secondOptionLayout = R.id.secondOptionLayout;
    public static int secondOptionText = R.id.secondOptionText;
    public static int secondOptionIcon = R.id.secondOptionIcon;
    public static int thirdOptionLayout = R.id.thirdOptionLayout;
    public static int thirdOptionText = R.id.thirdOptionText;
    public static int thirdOptionIcon = R.id.thirdOptionIcon;
    public static int card_image = R.id.card_image;
    public static int card_frame = R.id.card_frame;
    public static int card_icon = R.id.card_icon;
    public static int card_photo = R.id.card_photo;
    public static int card_text = R.id.card_text;
    public static int card_sub_text = R.id.card_sub_text;
    public static int card_inner_frame = R.id.card_inner_frame;
    public static int card_mark = R.id.card_mark;
    public static int card_badge = R.id.card_badge;
    public static int iconImage = R.id.iconImage;
    public static int dateText = R.id.dateText;
    public static int statTextOne = R.id.statTextOne;
    public static int statTextTwo = R.id.statTextTwo;
    public static int statTextThree = R.id.statTextThree;
    public static int statTextFour = R.id.statTextFour;
    public static int statIconOne = R.id.statIconOne;
    public static int statIconTwo = R.id.statIconTwo;
    public static int cardHeader = R.id.cardHeader;
    public static int cardTagLayout = R.id.cardTagLayout;
    public static int cardTagText = R.id.cardTagText;
    public static int cardInfoText = R.id.cardInfoText;
    public static int simpleRowText = R.id.simpleRowText;
    public static int simpleRowDivider = R.id.simpleRowDivider;
    public static int dialogTitleText = R.id.dialogTitleText;
    public static int cancelButton = R.id.cancelButton;
    public static int confirmButton = R.id.confirmButton;
    public static int Q7 = R.id.Q7;
    public static int Nk = R.id.Nk;
    public static int Fk = R.id.Fk;
    public static int Rh = R.id.Rh;
    public static int Mq = R.id.Mq;
    public static int Qh = R.id.Qh;
    public static int sa = R.id.sa;
    public static int W = R.id.W;
    public static int pi = R.id.pi;
    public static int detailThirdText = R.id.detailThirdText;
    public static int detailFourthText = R.id.detailFourthText;
    public static int detailFifthText = R.id.detailFifthText;
    public static int detailSixthText = R.id.detailSixthText;
    public static int detailSeventhText = R.id.detailSeventhText;
    public static int submit_top = R.id.submit_top;
    /**
     * The fields close, close_image, closeImage, close_img, closeImg and ivClose are six separate
     * fields. A caller must use the exact spelling whose R.id value it expects.
     */
    public static int close = R.id.close;
    public static int search_view = R.id.search_view;
    public static int top_container = R.id.top_container;
    public static int topItemLayout = R.id.topItemLayout;
    public static int topItemIcon = R.id.topItemIcon;
    public static int topItemArrow = R.id.topItemArrow;
    public static int middleItemLayout = R.id.middleItemLayout;
    public static int middleItemIcon = R.id.middleItemIcon;
    public static int middleItemArrow = R.id.middleItemArrow;
    public static int middleItemTitle = R.id.middleItemTitle;
    public static int middleItemValue = R.id.middleItemValue;
    public static int bottomItemLayout = R.id.bottomItemLayout;
    public static int bottomItemDivider = R.id.bottomItemDivider;
    public static int bottomItemTitle = R.id.bottomItemTitle;
    public static int bottomItemValue = R.id.bottomItemValue;
    public static int bottomItemIcon = R.id.bottomItemIcon;
    public static int bottomItemArrow = R.id.bottomItemArrow;
    public static int frame_top = R.id.frame_top;
    public static int frame_bottom = R.id.frame_bottom;
    public static int mask_view = R.id.mask_view;
    public static int close_image = R.id.close_image;
    public static int bannerImageView = R.id.bannerImageView;
    public static int infoCardLayout = R.id.infoCardLayout;
    public static int itemRecyclerView = R.id.itemRecyclerView;
    public static int countTextView = R.id.countTextView;
    public static int moreTextView = R.id.moreTextView;
    /**
     * The fields smartRefreshLayout and smartRefresh are distinct fields reading distinct R.id
     * names.
     */
    public static int smartRefreshLayout = R.id.smartRefreshLayout;
    public static int Wc = R.id.Wc;
    public static int Yc = R.id.Yc;
    public static int B = R.id.B;
    public static int C = R.id.C;
    public static int V = R.id.V;
    public static int yc = R.id.yc;
    public static int Tc = R.id.Tc;
    public static int Aj = R.id.Aj;
    public static int x4 = R.id.x4;
    public static int contentRecycler = R.id.contentRecycler;
    public static int footerIconStart = R.id.footerIconStart;
    public static int footerIconEnd = R.id.footerIconEnd;
    public static int footerTitle = R.id.footerTitle;
    public static int footerSubtitle = R.id.footerSubtitle;
    public static int pairFirstImage = R.id.pairFirstImage;
    public static int pairSecondImage = R.id.pairSecondImage;
    public static int pairList = R.id.pairList;
    public static int pairText = R.id.pairText;
    public static int countFirstText = R.id.countFirstText;
    public static int countSecondText = R.id.countSecondText;
    public static int countThirdText = R.id.countThirdText;
    public static int sectionTitleView = R.id.sectionTitleView;
    public static int sectionRecyclerView = R.id.sectionRecyclerView;
    public static int footerTextView = R.id.footerTextView;
    public static int editorBackIcon = R.id.editorBackIcon;
    public static int editorTitle = R.id.editorTitle;
    public static int editorMenuIcon = R.id.editorMenuIcon;
    public static int editorInputLayout = R.id.editorInputLayout;
    public static int editorInputIcon = R.id.editorInputIcon;
    public static int editorInput = R.id.editorInput;
    public static int editorClearIcon = R.id.editorClearIcon;
    public static int editorHint = R.id.editorHint;
    public static int editorActionText = R.id.editorActionText;
    public static int editorFirstOptionIcon = R.id.editorFirstOptionIcon;
    public static int editorFirstOptionText = R.id.editorFirstOptionText;
    public static int editorSecondOptionIcon = R.id.editorSecondOptionIcon;
    public static int editorThirdOptionIcon = R.id.editorThirdOptionIcon;
    public static int editorSecondOptionText = R.id.editorSecondOptionText;
    public static int titleTextView = R.id.titleTextView;
    public static int iconImageView = R.id.iconImageView;
    public static int optionRecyclerView = R.id.optionRecyclerView;
    public static int cover = R.id.cover;
    /**
     * The field title shares its name with many common identifiers. Inside a class that declares
     * its own title, an unqualified title refers to that class's member, not this one.
     */
    public static int title = R.id.title;
    public static int log_time = R.id.log_time;
    public static int log_container = R.id.log_container;
    public static int jump_origin = R.id.jump_origin;
    public static int source = R.id.source;
    public static int transfer_test = R.id.transfer_test;
    public static int statsValueText = R.id.statsValueText;
    public static int statsLabelText = R.id.statsLabelText;
    public static int statsExtraText = R.id.statsExtraText;
    public static int statsIcon = R.id.statsIcon;
    public static int statsHintText = R.id.statsHintText;
    public static int headerLeftText = R.id.headerLeftText;
    public static int headerRightText = R.id.headerRightText;
    public static int backIcon = R.id.backIcon;
    /**
     * The fields nickNameText and nicknameText differ only in the case of one letter and are
     * separate fields. Using the wrong spelling reads a different R.id value.
     */
    public static int nickNameText = R.id.nickNameText;
    public static int signatureText = R.id.signatureText;
    public static int cardsLayout = R.id.cardsLayout;
    public static int leftCardLayout = R.id.leftCardLayout;
    public static int leftCardImage = R.id.leftCardImage;
    public static int leftCardTitleText = R.id.leftCardTitleText;
    public static int leftCardInfoLayout = R.id.leftCardInfoLayout;
    public static int leftCardNameText = R.id.leftCardNameText;
    public static int leftCardCountText = R.id.leftCardCountText;
    public static int leftCardTimeText = R.id.leftCardTimeText;
    public static int rightCardLayout = R.id.rightCardLayout;
    public static int rightCardImage = R.id.rightCardImage;
    public static int rightCardTitleText = R.id.rightCardTitleText;
    public static int rightCardInfoLayout = R.id.rightCardInfoLayout;
    public static int rightCardNameText = R.id.rightCardNameText;
    public static int rightCardCountText = R.id.rightCardCountText;
    public static int rightCardTimeText = R.id.rightCardTimeText;
    public static int bottomFrameLayout = R.id.bottomFrameLayout;
    public static int cornerIcon = R.id.cornerIcon;
    public static int headerBanner = R.id.headerBanner;
    public static int bannerIcon = R.id.bannerIcon;
    public static int bannerText = R.id.bannerText;
    public static int grid_fourth_layout = R.id.grid_fourth_layout;
    public static int grid_status_text = R.id.grid_status_text;
    public static int grid_action_text = R.id.grid_action_text;
    public static int grid_third_layout = R.id.grid_third_layout;
    public static int grid_description_text = R.id.grid_description_text;
    public static int grid_date_text = R.id.grid_date_text;
    public static int grid_second_layout = R.id.grid_second_layout;
    public static int grid_price_text = R.id.grid_price_text;
    public static int grid_count_text = R.id.grid_count_text;
    public static int grid_first_layout = R.id.grid_first_layout;
    public static int grid_title_text = R.id.grid_title_text;
    public static int grid_subtitle_text = R.id.grid_subtitle_text;
    public static int refreshRecyclerView = R.id.refreshRecyclerView;
    public static int listRecycler = R.id.listRecycler;
    public static int bottomBar = R.id.bottomBar;
    public static int checkBox = R.id.checkBox;
    public static int checkLabel = R.id.checkLabel;
    public static int actionLabel = R.id.actionLabel;
    public static int itemLayout = R.id.itemLayout;
    public static int firstRow = R.id.firstRow;
    public static int firstRowTitle = R.id.firstRowTitle;
    public static int firstRowValue = R.id.firstRowValue;
    /**
     * The field named id reads R.id.id. The qualified R.id path resolves through R, so this
     * field's name does not clash with the id in R.id.id.
     */
    public static int id = R.id.id;
    public static int infoText = R.id.infoText;
    public static int secondLayout = R.id.secondLayout;
    public static int secondRow = R.id.secondRow;
    public static int secondRowTitle = R.id.secondRowTitle;
    public static int secondRowValue = R.id.secondRowValue;
    public static int descriptionText = R.id.descriptionText;
    public static int radioButton = R.id.radioButton;
    public static int no_network = R.id.no_network;
    public static int go_top = R.id.go_top;
    public static int total_page = R.id.total_page;
    public static int no_data_head = R.id.no_data_head;
    public static int smallIcon = R.id.smallIcon;
    public static int smallText = R.id.smallText;
    public static int itemImage = R.id.itemImage;
    public static int itemIcon = R.id.itemIcon;
    public static int itemLabel = R.id.itemLabel;
    public static int containerRecyclerView = R.id.containerRecyclerView;
    public static int headerContainer = R.id.headerContainer;
    public static int headerPrimaryLayout = R.id.headerPrimaryLayout;
    public static int headerSecondaryLayout = R.id.headerSecondaryLayout;
    public static int headerTipText = R.id.headerTipText;
    public static int countDownLayout = R.id.countDownLayout;
    public static int itemTitleText = R.id.itemTitleText;
    public static int itemSubtitleText = R.id.itemSubtitleText;
    public static int itemValueText = R.id.itemValueText;
    public static int itemCountText = R.id.itemCountText;
    public static int itemInfoLayout = R.id.itemInfoLayout;
    public static int itemTagLayout = R.id.itemTagLayout;
    public static int itemExtraLayout = R.id.itemExtraLayout;
    public static int itemExtraText = R.id.itemExtraText;
    public static int itemExtraIcon = R.id.itemExtraIcon;
    public static int itemExtraHintText = R.id.itemExtraHintText;
    public static int remarkRow = R.id.remarkRow;
    public static int amountRow = R.id.amountRow;
    public static int amountLabelText = R.id.amountLabelText;
    public static int amountValueText = R.id.amountValueText;
    public static int actionRow = R.id.actionRow;
    public static int actionLabelText = R.id.actionLabelText;
    public static int actionValueText = R.id.actionValueText;
    public static int actionHintText = R.id.actionHintText;
    public static int actionDescText = R.id.actionDescText;
    public static int firstDetailRow = R.id.firstDetailRow;
    public static int firstDetailText = R.id.firstDetailText;
    public static int firstDetailDivider = R.id.firstDetailDivider;
    public static int secondDetailRow = R.id.secondDetailRow;
    public static int secondDetailText = R.id.secondDetailText;
    public static int secondDetailDivider = R.id.secondDetailDivider;
    public static int thirdDetailRow = R.id.thirdDetailRow;
    public static int thirdDetailText = R.id.thirdDetailText;
    public static int thirdDetailDivider = R.id.thirdDetailDivider;
    public static int summaryRow = R.id.summaryRow;
    public static int summaryTitleText = R.id.summaryTitleText;
    public static int summarySubtitleText = R.id.summarySubtitleText;
    public static int summaryFirstLabelText = R.id.summaryFirstLabelText;
    public static int summaryFirstValueText = R.id.summaryFirstValueText;
    public static int summarySecondLabelText = R.id.summarySecondLabelText;
    public static int summarySecondValueText = R.id.summarySecondValueText;
    public static int summaryThirdLabelText = R.id.summaryThirdLabelText;
    public static int summaryThirdValueText = R.id.summaryThirdValueText;
    public static int summaryFourthLabelText = R.id.summaryFourthLabelText;
    public static int summaryFourthValueText = R.id.summaryFourthValueText;
    public static int tag_icon = R.id.tag_icon;
    public static int tag_wrap_layout = R.id.tag_wrap_layout;
    public static int productName = R.id.productName;
    public static int productContent = R.id.productContent;
    public static int productLabelText = R.id.productLabelText;
    public static int productDescText = R.id.productDescText;
    public static int productTipText = R.id.productTipText;
    public static int productCountDown = R.id.productCountDown;
    public static int productSubtitle = R.id.productSubtitle;
    public static int productIcon = R.id.productIcon;
    public static int tripleTextFirst = R.id.tripleTextFirst;
    public static int tripleTextThird = R.id.tripleTextThird;
    public static int tripleTextSecond = R.id.tripleTextSecond;
    public static int relativeTopLayout = R.id.relativeTopLayout;
    public static int relativeFirstPanel = R.id.relativeFirstPanel;
    public static int relativeTitleText = R.id.relativeTitleText;
    public static int relativeInfoText = R.id.relativeInfoText;
    public static int relativeActionButton = R.id.relativeActionButton;
    public static int relativeHintText = R.id.relativeHintText;
    public static int relativeBottomLayout = R.id.relativeBottomLayout;
    public static int relativeSecondPanel = R.id.relativeSecondPanel;
    public static int relativeBottomText = R.id.relativeBottomText;
    public static int relativeSecondPanelText = R.id.relativeSecondPanelText;
    public static int relativeFooterText = R.id.relativeFooterText;
    public static int profileIconImage = R.id.profileIconImage;
    public static int profileDivider = R.id.profileDivider;
    public static int formToolBar = R.id.formToolBar;
    public static int codeInput = R.id.codeInput;
    public static int phoneInput = R.id.phoneInput;
    public static int countDown = R.id.countDown;
    public static int sendCode = R.id.sendCode;
    public static int agreement = R.id.agreement;
    public static int pageView = R.id.pageView;
    public static int pageRecyclerView = R.id.pageRecyclerView;
    public static int pageImage1 = R.id.pageImage1;
    public static int pageImage2 = R.id.pageImage2;
    public static int line_view = R.id.line_view;
    public static int end_view = R.id.end_view;
    public static int start_view = R.id.start_view;
    public static int status_bar_view = R.id.status_bar_view;
    public static int loginButton = R.id.loginButton;
    public static int accountNameText = R.id.accountNameText;
    public static int accountIdText = R.id.accountIdText;
    public static int accountHintText = R.id.accountHintText;
    public static int accountStatusText = R.id.accountStatusText;
    public static int accountInfoLayout = R.id.accountInfoLayout;
    public static int accountArrowIcon = R.id.accountArrowIcon;
    public static int accountEntryLayout = R.id.accountEntryLayout;
    public static int profileLayout = R.id.profileLayout;
    public static int profileEntryLayout = R.id.profileEntryLayout;
    public static int linkLayout = R.id.linkLayout;
    public static int linkTitleText = R.id.linkTitleText;
    public static int linkEntryLayout = R.id.linkEntryLayout;
    public static int phoneLayout = R.id.phoneLayout;
    public static int emailLayout = R.id.emailLayout;
    public static int notificationLayout = R.id.notificationLayout;
    public static int notificationText = R.id.notificationText;
    public static int notificationIcon = R.id.notificationIcon;
    public static int privacyText = R.id.privacyText;
    public static int privacyIcon = R.id.privacyIcon;
    public static int cacheSizeText = R.id.cacheSizeText;
    public static int cacheIcon = R.id.cacheIcon;
    public static int languageIcon = R.id.languageIcon;
    public static int updateLayout = R.id.updateLayout;
    public static int updateText = R.id.updateText;
    public static int updateIcon = R.id.updateIcon;
    public static int themeLayout = R.id.themeLayout;
    public static int themeText = R.id.themeText;
    public static int themeIcon = R.id.themeIcon;
    public static int fontLayout = R.id.fontLayout;
    public static int fontText = R.id.fontText;
    public static int fontIcon = R.id.fontIcon;
    public static int autoPlayText = R.id.autoPlayText;
    public static int feedbackText = R.id.feedbackText;
    public static int feedbackIcon = R.id.feedbackIcon;
    public static int aboutIcon = R.id.aboutIcon;
    public static int aboutArrowIcon = R.id.aboutArrowIcon;
    public static int nicknameText = R.id.nicknameText;
    public static int logoutButton = R.id.logoutButton;
    public static int userIdText = R.id.userIdText;
    public static int agreementCheck = R.id.agreementCheck;
    public static int agreementText = R.id.agreementText;
    public static int pushTitleText = R.id.pushTitleText;
    public static int pushHintText = R.id.pushHintText;
    public static int soundLayout = R.id.soundLayout;
    public static int soundText = R.id.soundText;
    public static int vibrateLayout = R.id.vibrateLayout;
    public static int vibrateText = R.id.vibrateText;
    public static int wifiLayout = R.id.wifiLayout;
    public static int wifiText = R.id.wifiText;
    public static int downloadLayout = R.id.downloadLayout;
    public static int downloadText = R.id.downloadText;
    public static int storageLayout = R.id.storageLayout;
    public static int storageText = R.id.storageText;
    public static int debugLayout = R.id.debugLayout;
    public static int debugTitleText = R.id.debugTitleText;
    public static int debugHintText = R.id.debugHintText;
    public static int footerHintText = R.id.footerHintText;
    public static int frameLayout = R.id.frameLayout;
    /**
     * The layout, image and text suffixes here are declared out of numeric order. As with the
     * other fields, order only decides when each R.id read runs, not what value it yields.
     */
    public static int layout3 = R.id.layout3;
    public static int image5 = R.id.image5;
    public static int layout2 = R.id.layout2;
    public static int image2 = R.id.image2;
    public static int text2 = R.id.text2;
    public static int layout1 = R.id.layout1;
    public static int image1 = R.id.image1;
    public static int text1 = R.id.text1;
    public static int layout5 = R.id.layout5;
    public static int image4 = R.id.image4;
    public static int text5 = R.id.text5;
    public static int text4 = R.id.text4;
    public static int layout4 = R.id.layout4;
    public static int image3 = R.id.image3;
    public static int text6 = R.id.text6;
    public static int text3 = R.id.text3;
    public static int bottomBarLayout = R.id.bottomBarLayout;
    public static int checkLayout = R.id.checkLayout;
    public static int checkText = R.id.checkText;
    public static int bottomActionText = R.id.bottomActionText;
    public static int leftPanel = R.id.leftPanel;
    public static int priceView = R.id.priceView;
    public static int footerView = R.id.footerView;
    public static int titleView = R.id.titleView;
    public static int contentLayout = R.id.contentLayout;
    public static int rightPanel = R.id.rightPanel;
    public static int badgeView = R.id.badgeView;
    public static int subtitleView = R.id.subtitleView;
    public static int countView = R.id.countView;
    public static int bannerImage = R.id.bannerImage;
    public static int overlayContainer = R.id.overlayContainer;
    public static int overlayIconFirst = R.id.overlayIconFirst;
    public static int overlayIconSecond = R.id.overlayIconSecond;
    public static int overlayIconThird = R.id.overlayIconThird;
    public static int piece_count = R.id.piece_count;
    public static int images = R.id.images;
    public static int image_ll = R.id.image_ll;
    public static int piece_select_count = R.id.piece_select_count;
    public static int select = R.id.select;
    public static int itemTitle = R.id.itemTitle;
    public static int itemSubtitle = R.id.itemSubtitle;
    public static int simpleItemIcon = R.id.simpleItemIcon;
    public static int simpleItemTitle = R.id.simpleItemTitle;
    public static int simpleItemSubtitle = R.id.simpleItemSubtitle;
    public static int entryText = R.id.entryText;
    public static int cardBottomText = R.id.cardBottomText;
    public static int cardMiddleText = R.id.cardMiddleText;
    public static int cardAvatar = R.id.cardAvatar;
    public static int cardCover = R.id.cardCover;
    public static int cardSideText = R.id.cardSideText;
    public static int cardTopText = R.id.cardTopText;
    public static int headerBackIcon = R.id.headerBackIcon;
    public static int searchIcon = R.id.searchIcon;
    public static int headerMenuIcon = R.id.headerMenuIcon;
    public static int appBar = R.id.appBar;
    public static int headerSectionFirst = R.id.headerSectionFirst;
    public static int headerSectionSecond = R.id.headerSectionSecond;
    public static int headerSectionThird = R.id.headerSectionThird;
    public static int headerSectionFourth = R.id.headerSectionFourth;
    public static int headerDividerFirst = R.id.headerDividerFirst;
    public static int headerDividerSecond = R.id.headerDividerSecond;
    public static int filterLayoutFirst = R.id.filterLayoutFirst;
    public static int filterButtonFirst = R.id.filterButtonFirst;
    public static int filterButtonSecond = R.id.filterButtonSecond;
    public static int filterText = R.id.filterText;
    public static int actionLayoutFirst = R.id.actionLayoutFirst;
    public static int actionButtonFirst = R.id.actionButtonFirst;
    public static int actionButtonSecond = R.id.actionButtonSecond;
    public static int actionLayoutSecond = R.id.actionLayoutSecond;
    public static int optionButtonFirst = R.id.optionButtonFirst;
    public static int optionButtonSecond = R.id.optionButtonSecond;
    public static int resultListFirst = R.id.resultListFirst;
    public static int resultListSecond = R.id.resultListSecond;
    public static int settingsRowFirst = R.id.settingsRowFirst;
    public static int settingsInputFirst = R.id.settingsInputFirst;
    public static int settingsRowSecond = R.id.settingsRowSecond;
    public static int settingsInputSecond = R.id.settingsInputSecond;
    public static int settingsRowThird = R.id.settingsRowThird;
    public static int settingsLabel = R.id.settingsLabel;
    public static int settingsRowFourth = R.id.settingsRowFourth;
    public static int settingsInputThird = R.id.settingsInputThird;
    public static int settingsSwitchRow = R.id.settingsSwitchRow;
    public static int settingsHint = R.id.settingsHint;
    public static int group_layout = R.id.group_layout;
    public static int group_first_image = R.id.group_first_image;
    public static int group_simple_image = R.id.group_simple_image;
    public static int group_first_text = R.id.group_first_text;
    public static int group_second_text = R.id.group_second_text;
    public static int group_second_image = R.id.group_second_image;
    public static int group_third_image = R.id.group_third_image;
    public static int imageTextTitleText = R.id.imageTextTitleText;
    public static int imageTextSubText = R.id.imageTextSubText;
    public static int list_recycler_view = R.id.list_recycler_view;
    public static int list_text = R.id.list_text;
    public static int list_extra_text = R.id.list_extra_text;
    public static int videoEditLeftIcon = R.id.videoEditLeftIcon;
    public static int videoEditRightIcon = R.id.videoEditRightIcon;
    public static int videoFrameList = R.id.videoFrameList;
    public static int videoRangeOverlay = R.id.videoRangeOverlay;
    public static int videoRangeSeekBar = R.id.videoRangeSeekBar;
    public static int videoRangeText = R.id.videoRangeText;
    public static int mediaPlayerView = R.id.mediaPlayerView;
    public static int firstLabelView = R.id.firstLabelView;
    public static int firstValueView = R.id.firstValueView;
    public static int secondLabelView = R.id.secondLabelView;
    public static int secondValueView = R.id.secondValueView;
    public static int remarkView = R.id.remarkView;
    public static int tipView = R.id.tipView;
    public static int entryTitleView = R.id.entryTitleView;
    public static int entryIconView = R.id.entryIconView;
    public static int headerTitleView = R.id.headerTitleView;
    public static int headerIconView = R.id.headerIconView;
    public static int headerBadgeView = R.id.headerBadgeView;
    public static int cardLayout = R.id.cardLayout;
    public static int cardValue = R.id.cardValue;
    public static int cardLabel = R.id.cardLabel;
    /**
     * The field itemText is separate from item_text, which is declared earlier; each has its own
     * R.id source.
     */
    public static int itemText = R.id.itemText;
    public static int overlayImage = R.id.overlayImage;
    public static int imageContainer = R.id.imageContainer;
    public static int form_hint_text = R.id.form_hint_text;
    public static int form_value_text = R.id.form_value_text;
    public static int form_label_text = R.id.form_label_text;
    public static int form_photo_image = R.id.form_photo_image;
    public static int form_icon_image = R.id.form_icon_image;
    public static int form_arrow_image = R.id.form_arrow_image;
    /**
     * The fields form_email_edit and form_email_input are two fields with two R.id sources. The
     * similar names carry no shared value in this code.
     */
    public static int form_email_edit = R.id.form_email_edit;
    public static int form_address_edit = R.id.form_address_edit;
    public static int form_name_edit = R.id.form_name_edit;
    public static int form_phone_edit = R.id.form_phone_edit;
    public static int form_footer_text = R.id.form_footer_text;
    public static int frameIcon = R.id.frameIcon;
    public static int titleIcon = R.id.titleIcon;
    public static int contentList = R.id.contentList;
    public static int secondary_text = R.id.secondary_text;
    public static int category_recycler_view = R.id.category_recycler_view;
    public static int y6 = R.id.y6;
    public static int wk = R.id.wk;
    public static int photoList = R.id.photoList;
    public static int roundLayout = R.id.roundLayout;
    public static int badgeImage = R.id.badgeImage;
    public static int noteText = R.id.noteText;
    public static int singleImage = R.id.singleImage;
    public static int itemDescText = R.id.itemDescText;
    /**
     * The fields selectCheckBox here and selectCheckbox further down differ only in the case of
     * one letter. Both exist, and each reads its own R.id field.
     */
    public static int selectCheckBox = R.id.selectCheckBox;
    public static int selectText = R.id.selectText;
    public static int selectIcon = R.id.selectIcon;
    public static int moreIcon = R.id.moreIcon;
    public static int roundTopText = R.id.roundTopText;
    public static int roundTopList = R.id.roundTopList;
    public static int roundFirstSection = R.id.roundFirstSection;
    public static int roundFirstSectionText = R.id.roundFirstSectionText;
    public static int roundFirstSectionSubText = R.id.roundFirstSectionSubText;
    public static int roundFirstSectionEndText = R.id.roundFirstSectionEndText;
    public static int roundSecondSection = R.id.roundSecondSection;
    public static int roundSecondSectionText = R.id.roundSecondSectionText;
    public static int roundSecondSectionIcon = R.id.roundSecondSectionIcon;
    public static int roundSecondSectionSubText = R.id.roundSecondSectionSubText;
    public static int roundSecondSectionList = R.id.roundSecondSectionList;
    public static int roundSectionDivider = R.id.roundSectionDivider;
    public static int roundThirdSection = R.id.roundThirdSection;
    public static int roundThirdSectionText = R.id.roundThirdSectionText;
    public static int roundFourthSection = R.id.roundFourthSection;
    public static int roundFourthSectionIcon = R.id.roundFourthSectionIcon;
    public static int roundFourthSectionText = R.id.roundFourthSectionText;
    public static int roundFourthSectionSubText = R.id.roundFourthSectionSubText;
    public static int headerInfoText = R.id.headerInfoText;
    public static int header_label = R.id.header_label;
    public static int header_image = R.id.header_image;
    public static int header_info = R.id.header_info;
    public static int header_extra = R.id.header_extra;
    public static int header_note = R.id.header_note;
    public static int backgroundImage = R.id.backgroundImage;
    public static int coordinatorLayout = R.id.coordinatorLayout;
    public static int collapsingToolbar = R.id.collapsingToolbar;
    public static int actionIcon = R.id.actionIcon;
    public static int firstSectionLayout = R.id.firstSectionLayout;
    public static int firstSectionImage = R.id.firstSectionImage;
    public static int firstSectionList = R.id.firstSectionList;
    public static int secondSectionLayout = R.id.secondSectionLayout;
    public static int secondSectionImage = R.id.secondSectionImage;
    public static int secondSectionList = R.id.secondSectionList;
    public static int tabBarLayout = R.id.tabBarLayout;
    public static int tabContainer = R.id.tabContainer;
    public static int tabDivider = R.id.tabDivider;
    public static int firstTabList = R.id.firstTabList;
    public static int secondTabList = R.id.secondTabList;
    public static int contentDivider = R.id.contentDivider;
    public static int primaryText = R.id.primaryText;
    public static int secondaryText = R.id.secondaryText;
    public static int roundButton = R.id.roundButton;
    public static int back = R.id.back;
    public static int marquee_title = R.id.marquee_title;
    public static int pic = R.id.pic;
    public static int bannerButton = R.id.bannerButton;
    public static int bannerFrame = R.id.bannerFrame;
    public static int summary_text = R.id.summary_text;
    public static int rating_bar = R.id.rating_bar;
    public static int score_text = R.id.score_text;
    public static int badge_frame = R.id.badge_frame;
    public static int caption_text = R.id.caption_text;
    public static int intro_text = R.id.intro_text;
    public static int tag_layout = R.id.tag_layout;
    public static int action_layout = R.id.action_layout;
    public static int left_count_text = R.id.left_count_text;
    public static int right_count_text = R.id.right_count_text;
    public static int extra_frame = R.id.extra_frame;
    public static int extra_text = R.id.extra_text;
    public static int bottom_tag_layout = R.id.bottom_tag_layout;
    public static int divider_view = R.id.divider_view;
    public static int footer_layout = R.id.footer_layout;
    public static int footer_title_text = R.id.footer_title_text;
    public static int footer_value_text = R.id.footer_value_text;
    public static int listView = R.id.listView;
    public static int input_field = R.id.input_field;
    public static int footer_text = R.id.footer_text;
    /**
     * The name button is generic. Qualify it as ResourceIds.button wherever a local button
     * variable is in scope, or the local shadows it.
     */
    public static int button = R.id.button;
    public static int infoRowTextView1 = R.id.infoRowTextView1;
    public static int infoRowTextView2 = R.id.infoRowTextView2;
    public static int infoRowTextView3 = R.id.infoRowTextView3;
    public static int infoRowTextView4 = R.id.infoRowTextView4;
    public static int infoRowView = R.id.infoRowView;
    public static int bannerLayout = R.id.bannerLayout;
    public static int timeText = R.id.timeText;
    public static int tagList = R.id.tagList;
    public static int icon_view = R.id.icon_view;
    public static int title_view = R.id.title_view;
    public static int round_button = R.id.round_button;
    public static int item_list = R.id.item_list;
    public static int itemRecycler = R.id.itemRecycler;
    public static int headerSubtitle = R.id.headerSubtitle;
    public static int containerLayout = R.id.containerLayout;
    public static int tabCardImage = R.id.tabCardImage;
    public static int tabRecyclerView = R.id.tabRecyclerView;
    public static int tabPagerTitle = R.id.tabPagerTitle;
    public static int tabPagerIcon = R.id.tabPagerIcon;
    public static int slidingTabs = R.id.slidingTabs;
    public static int cardRowLayout = R.id.cardRowLayout;
    public static int cardFirstText = R.id.cardFirstText;
    public static int cardSecondText = R.id.cardSecondText;
    public static int cardThirdText = R.id.cardThirdText;
    public static int cardFourthText = R.id.cardFourthText;
    public static int roundButtonFirstText = R.id.roundButtonFirstText;
    public static int roundButtonAction = R.id.roundButtonAction;
    public static int roundButtonMainImage = R.id.roundButtonMainImage;
    public static int roundButtonSecondText = R.id.roundButtonSecondText;
    public static int roundButtonThirdText = R.id.roundButtonThirdText;
    public static int roundButtonFourthText = R.id.roundButtonFourthText;
    public static int roundButtonFifthText = R.id.roundButtonFifthText;
    public static int roundButtonSixthText = R.id.roundButtonSixthText;
    public static int roundButtonExtraImage = R.id.roundButtonExtraImage;
    public static int A9 = R.id.A9;
    public static int K9 = R.id.K9;
    public static int bo = R.id.bo;
    public static int vf = R.id.vf;
    public static int C8 = R.id.C8;
    public static int Rl = R.id.Rl;
    public static int Sn = R.id.Sn;
    public static int no = R.id.no;
    public static int profileAvatar = R.id.profileAvatar;
    public static int profileName = R.id.profileName;
    public static int profileDesc = R.id.profileDesc;
    public static int profileContent = R.id.profileContent;
    public static int profileStatus = R.id.profileStatus;
    public static int optionBarLayout = R.id.optionBarLayout;
    public static int fourthOptionLayout = R.id.fourthOptionLayout;
    public static int fourthOptionText = R.id.fourthOptionText;
    public static int summaryText = R.id.summaryText;
    /**
     * The field image is short and generic. A static import brings it into scope only where no
     * closer declaration named image exists.
     */
    public static int image = R.id.image;
    public static int infoImage = R.id.infoImage;
    public static int infoImageBadge = R.id.infoImageBadge;
    public static int infoTitleText = R.id.infoTitleText;
    public static int infoSubtitleText = R.id.infoSubtitleText;
    public static int infoLabelText = R.id.infoLabelText;
    public static int infoValueText = R.id.infoValueText;
    public static int infoMoreIcon = R.id.infoMoreIcon;
    public static int attr_name_text = R.id.attr_name_text;
    public static int attr_value_group = R.id.attr_value_group;
    public static int attr_image = R.id.attr_image;
    public static int attr_text = R.id.attr_text;
    public static int attr_mask = R.id.attr_mask;
    public static int taskAction = R.id.taskAction;
    public static int selectButton = R.id.selectButton;
    /**
     * The field fragment_container is the underscore spelling. The camel-case fragmentContainer is
     * declared much earlier as a separate field.
     */
    public static int fragment_container = R.id.fragment_container;
    public static int voucher_prefix = R.id.voucher_prefix;
    public static int voucher_price = R.id.voucher_price;
    public static int voucher_limit = R.id.voucher_limit;
    public static int voucher_title = R.id.voucher_title;
    public static int voucher_subtitle = R.id.voucher_subtitle;
    public static int voucher_action = R.id.voucher_action;
    public static int voucher_valid_date = R.id.voucher_valid_date;
    public static int voucher_background = R.id.voucher_background;
    public static int couponName = R.id.couponName;
    public static int currency = R.id.currency;
    public static int discount = R.id.discount;
    public static int limit = R.id.limit;
    public static int subtitle = R.id.subtitle;
    public static int action = R.id.action;
    public static int timeInfo = R.id.timeInfo;
    public static int titleTextId = R.id.titleTextId;
    public static int rulesIconId = R.id.rulesIconId;
    public static int nicknameInput = R.id.nicknameInput;
    public static int webContainer = R.id.webContainer;
    public static int videoIcon = R.id.videoIcon;
    public static int withdrawRecordItem = R.id.withdrawRecordItem;
    public static int orderDetailItem = R.id.orderDetailItem;
    public static int btn_start = R.id.btn_start;
    public static int rowImage = R.id.rowImage;
    public static int productSize = R.id.productSize;
    public static int productPrice = R.id.productPrice;
    public static int productNum = R.id.productNum;
    public static int welfareTag = R.id.welfareTag;
    public static int limitTag = R.id.limitTag;
    public static int horizontalProductView = R.id.horizontalProductView;
    public static int tvStatus = R.id.tvStatus;
    public static int llProduct = R.id.llProduct;
    public static int warehouseName = R.id.warehouseName;
    public static int itemNum = R.id.itemNum;
    public static int productList = R.id.productList;
    public static int shippingFee = R.id.shippingFee;
    public static int originalShippingFee = R.id.originalShippingFee;
    public static int realShippingFee = R.id.realShippingFee;
    public static int methodName = R.id.methodName;
    public static int note = R.id.note;
    public static int logo = R.id.logo;
    public static int disableMask = R.id.disableMask;
    /**
     * Upper-case names such as PRODUCT_IMG look like constants, but the field is an ordinary
     * mutable public static int. It is not a compile-time constant and can be reassigned like
     * every other field here.
     */
    public static int PRODUCT_IMG = R.id.PRODUCT_IMG;
    public static int PRODUCT_NAME = R.id.PRODUCT_NAME;
    /**
     * The field SKU follows the same rule as the other upper-case names: it is non-final, cannot
     * appear as a switch case label, and is read at run time.
     */
    public static int SKU = R.id.SKU;
    public static int DISCOUNT_PRICE = R.id.DISCOUNT_PRICE;
    public static int ORIGIN_PRICE = R.id.ORIGIN_PRICE;
    /**
     * The field QUANTITY is non-final like its upper-case neighbours. Readers always get the
     * current field value, not a value fixed when they were compiled.
     */
    public static int QUANTITY = R.id.QUANTITY;
    public static int LIMIT_PURCHASE = R.id.LIMIT_PURCHASE;
    public static int NEW_USER_WELFARE = R.id.NEW_USER_WELFARE;
    public static int PRODUCT_TAG = R.id.PRODUCT_TAG;
    public static int fee = R.id.fee;
    public static int arriveTime = R.id.arriveTime;
    public static int iv_copy = R.id.iv_copy;
    public static int iv_copy_courier = R.id.iv_copy_courier;
    public static int flVideoContainer = R.id.flVideoContainer;
    /**
     * The field ivClose is yet another close-related name, separate from close, closeImage and the
     * rest, with its own R.id source.
     */
    public static int ivClose = R.id.ivClose;
    public static int tabButton = R.id.tabButton;
    public static int iv_add_cart = R.id.iv_add_cart;
    public static int simpleImage = R.id.simpleImage;
    public static int H = R.id.H;
    public static int flSecondCategory = R.id.flSecondCategory;
    public static int allOrders = R.id.allOrders;
    public static int pendingOrders = R.id.pendingOrders;
    public static int toShipOrders = R.id.toShipOrders;
    public static int toReceiveOrders = R.id.toReceiveOrders;
    public static int toReviewOrders = R.id.toReviewOrders;
    public static int returnOrder = R.id.returnOrder;
    public static int btnSkip = R.id.btnSkip;
    public static int ivGuideFirst = R.id.ivGuideFirst;
    public static int ivGuideSecond = R.id.ivGuideSecond;
    public static int ivGuideThird = R.id.ivGuideThird;
    public static int ivGuideFourth = R.id.ivGuideFourth;
    public static int tvGotIt = R.id.tvGotIt;
    public static int growthItemId = R.id.growthItemId;
    public static int taskItemId = R.id.taskItemId;
    public static int copyLinkButton = R.id.copyLinkButton;
    public static int copyCodeButton = R.id.copyCodeButton;
    public static int fragment_sku_dialog = R.id.fragment_sku_dialog;
    public static int selectCheckbox = R.id.selectCheckbox;
    public static int cartItemDelete = R.id.cartItemDelete;
    public static int productInfo = R.id.productInfo;
    public static int cartItemAction = R.id.cartItemAction;
    public static int cartItemCheck = R.id.cartItemCheck;
    public static int bundleDealHeader = R.id.bundleDealHeader;
    public static int removeAllIdle = R.id.removeAllIdle;
    public static int idleItemDelete = R.id.idleItemDelete;
    public static int signInButton = R.id.signInButton;
    public static int shopNowButton = R.id.shopNowButton;
    public static int video_card_player = R.id.video_card_player;
    public static int ivCoins = R.id.ivCoins;
    public static int tvCoins = R.id.tvCoins;
    public static int tvTaskDesc = R.id.tvTaskDesc;
    public static int tvGetCoins = R.id.tvGetCoins;
    public static int cpbTime = R.id.cpbTime;
    public static int cl_layout = R.id.cl_layout;
    public static int iv_check = R.id.iv_check;
    public static int iv_product = R.id.iv_product;
    public static int tv_limit_purchase = R.id.tv_limit_purchase;
    public static int tv_new_user_welfare = R.id.tv_new_user_welfare;
    public static int tv_product_tag = R.id.tv_product_tag;
    public static int tv_bundle = R.id.tv_bundle;
    public static int tv_product_name = R.id.tv_product_name;
    public static int tv_sku = R.id.tv_sku;
    public static int ll_coins = R.id.ll_coins;
    public static int tv_coins = R.id.tv_coins;
    public static int tv_original_price = R.id.tv_original_price;
    public static int tv_real_price = R.id.tv_real_price;
    public static int tv_num = R.id.tv_num;
    public static int cl_coins_price = R.id.cl_coins_price;
    public static int tv_coins_price = R.id.tv_coins_price;
    public static int cl_redeem_coins = R.id.cl_redeem_coins;
    public static int cl_lucky_draw = R.id.cl_lucky_draw;
    public static int cl_bundle_free = R.id.cl_bundle_free;
    public static int tv_bundle_free = R.id.tv_bundle_free;
    public static int checkInIcon = R.id.checkInIcon;
    public static int search_edit = R.id.search_edit;
    /**
     * The fields close_img and closeImg, declared further down, are separate fields. Mixing the
     * two spellings would read two different R.id entries.
     */
    public static int close_img = R.id.close_img;
    public static int search_txt = R.id.search_txt;
    public static int scoreTxt = R.id.scoreTxt;
    public static int reviewTxt = R.id.reviewTxt;
    public static int condAllTxt = R.id.condAllTxt;
    public static int condPraiseTxt = R.id.condPraiseTxt;
    public static int condPhotoTxt = R.id.condPhotoTxt;
    public static int searchAction = R.id.searchAction;
    public static int input_layout = R.id.input_layout;
    public static int minus_txt = R.id.minus_txt;
    public static int add_txt = R.id.add_txt;
    public static int number_edit = R.id.number_edit;
    public static int nameTxt = R.id.nameTxt;
    public static int checkedImg = R.id.checkedImg;
    public static int cityRecycler = R.id.cityRecycler;
    public static int provinceTxt = R.id.provinceTxt;
    public static int cityTxt = R.id.cityTxt;
    public static int districtTxt = R.id.districtTxt;
    public static int closeImg = R.id.closeImg;
    /**
     * This is the last declaration. A field added before the closing brace is initialized after
     * this one, in textual order, and its R.id name must exist for the file to compile.
     */
    public static int video_thumb_image = R.id.video_thumb_image;
}
