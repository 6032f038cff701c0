/*
 * Pure data holder with no methods: a long run of int constants, each a small non-negative
 * position, followed by int arrays of ids. No field ties a position to a particular array, so the
 * pairing is left to the code that reads them, and a position is usable only with an array longer
 * than its value. The int fields are compile-time constants, so their values are copied into
 * reading classes when those classes are compiled. The arrays are built once, when the class is
 * first initialized, and are read through shared static references.
 */
package app.resources;

/**
 * Indices into styled attribute arrays, followed by the attribute id sets they index.
 */
public abstract class ResourceIds {

    /**
     * Every position constant below is a static final int set to a literal, which makes it a
     * constant variable. Editing a value here does not reach readers until they are recompiled,
     * because they hold their own copy of the number. Values run from 0 up to 71. As a worked
     * case, 14 applied to ATTR_SET_1, which holds 29 ids, selects its fifteenth entry, 2130969260.
     */
    public static final int INDEX_14_1 = 14;
    public static final int INDEX_16_1 = 16;
    public static final int INDEX_10_1 = 10;
    public static final int INDEX_15_1 = 15;
    public static final int INDEX_8_1 = 8;
    public static final int INDEX_3_1 = 3;
    /**
     * INDEX_14_2 holds 14, the same value as INDEX_14_1. The two are independent constants, so
     * changing one leaves the other, and every copy of it already compiled elsewhere, untouched.
     * Repeated values are common in this table; 0 alone is held by the INDEX_0_ series, which runs
     * through INDEX_0_50.
     */
    public static final int INDEX_14_2 = 14;
    public static final int INDEX_3_2 = 3;
    public static final int INDEX_4_1 = 4;
    /**
     * A position of 40 needs an array of at least 41 entries. Against ATTR_SET_1, with 29 entries,
     * the access would throw ArrayIndexOutOfBoundsException. Against ATTR_SET_19, with 127
     * entries, it selects the forty-first id, 2130968727.
     */
    public static final int INDEX_40_1 = 40;
    public static final int INDEX_15_2 = 15;
    public static final int INDEX_17_1 = 17;
    public static final int INDEX_11_1 = 11;
    public static final int INDEX_16_2 = 16;
    public static final int INDEX_9_1 = 9;
    public static final int INDEX_4_2 = 4;
    /**
     * Zero selects the first id of any non-empty array, for example 2130968672 from ATTR_SET_1.
     * Even this lowest position throws on the two zero-length arrays, ATTR_SET_4 and ATTR_SET_14.
     */
    public static final int INDEX_0_1 = 0;
    public static final int INDEX_15_3 = 15;
    public static final int INDEX_4_3 = 4;
    public static final int INDEX_5_1 = 5;
    /**
     * 41 fits only arrays of 42 or more entries. ATTR_SET_29 holds exactly 42, so 41 is its final
     * position and yields 2130970033 there, while one more would overrun it.
     */
    public static final int INDEX_41_1 = 41;
    public static final int INDEX_16_3 = 16;
    public static final int INDEX_18_1 = 18;
    public static final int INDEX_12_1 = 12;
    public static final int INDEX_10_2 = 10;
    public static final int INDEX_6_1 = 6;
    public static final int INDEX_1_1 = 1;
    public static final int INDEX_22_1 = 22;
    public static final int INDEX_5_2 = 5;
    public static final int INDEX_6_2 = 6;
    public static final int INDEX_42_1 = 42;
    public static final int INDEX_19_1 = 19;
    public static final int INDEX_13_1 = 13;
    public static final int INDEX_0_2 = 0;
    public static final int INDEX_11_2 = 11;
    public static final int INDEX_7_1 = 7;
    public static final int INDEX_2_1 = 2;
    public static final int INDEX_25_1 = 25;
    public static final int INDEX_6_3 = 6;
    public static final int INDEX_7_2 = 7;
    public static final int INDEX_43_1 = 43;
    public static final int INDEX_0_3 = 0;
    public static final int INDEX_20_1 = 20;
    public static final int INDEX_14_3 = 14;
    public static final int INDEX_12_2 = 12;
    public static final int INDEX_8_2 = 8;
    public static final int INDEX_3_3 = 3;
    public static final int INDEX_7_3 = 7;
    public static final int INDEX_8_3 = 8;
    public static final int INDEX_44_1 = 44;
    public static final int INDEX_1_2 = 1;
    public static final int INDEX_21_1 = 21;
    public static final int INDEX_15_4 = 15;
    public static final int INDEX_0_4 = 0;
    public static final int INDEX_13_2 = 13;
    public static final int INDEX_9_2 = 9;
    public static final int INDEX_4_4 = 4;
    public static final int INDEX_0_5 = 0;
    public static final int INDEX_8_4 = 8;
    public static final int INDEX_9_3 = 9;
    public static final int INDEX_45_1 = 45;
    public static final int INDEX_0_6 = 0;
    public static final int INDEX_2_2 = 2;
    public static final int INDEX_22_2 = 22;
    public static final int INDEX_16_4 = 16;
    public static final int INDEX_1_3 = 1;
    public static final int INDEX_14_4 = 14;
    public static final int INDEX_10_3 = 10;
    public static final int INDEX_5_3 = 5;
    public static final int INDEX_1_4 = 1;
    public static final int INDEX_9_4 = 9;
    public static final int INDEX_10_4 = 10;
    public static final int INDEX_46_1 = 46;
    public static final int INDEX_1_5 = 1;
    public static final int INDEX_23_1 = 23;
    public static final int INDEX_17_2 = 17;
    public static final int INDEX_15_5 = 15;
    public static final int INDEX_6_4 = 6;
    public static final int INDEX_2_3 = 2;
    public static final int INDEX_12_3 = 12;
    public static final int INDEX_47_1 = 47;
    public static final int INDEX_2_4 = 2;
    public static final int INDEX_0_7 = 0;
    public static final int INDEX_24_1 = 24;
    public static final int INDEX_18_2 = 18;
    public static final int INDEX_16_5 = 16;
    public static final int INDEX_7_4 = 7;
    public static final int INDEX_3_4 = 3;
    public static final int INDEX_14_5 = 14;
    public static final int INDEX_48_1 = 48;
    public static final int INDEX_3_5 = 3;
    public static final int INDEX_1_6 = 1;
    public static final int INDEX_25_2 = 25;
    public static final int INDEX_19_2 = 19;
    public static final int INDEX_19_3 = 19;
    public static final int INDEX_0_8 = 0;
    public static final int INDEX_8_5 = 8;
    public static final int INDEX_4_5 = 4;
    public static final int INDEX_49_1 = 49;
    public static final int INDEX_4_6 = 4;
    public static final int INDEX_2_5 = 2;
    public static final int INDEX_26_1 = 26;
    public static final int INDEX_20_2 = 20;
    public static final int INDEX_0_9 = 0;
    public static final int INDEX_20_3 = 20;
    public static final int INDEX_1_7 = 1;
    public static final int INDEX_9_5 = 9;
    public static final int INDEX_5_4 = 5;
    public static final int INDEX_0_10 = 0;
    /**
     * 50 exceeds the length of any array with 50 or fewer entries, for example ATTR_SET_34 with
     * 24. Among the arrays counted in these comments, only ATTR_SET_19 (127 entries), ATTR_SET_38
     * (124), ATTR_SET_39 (115) and ATTR_SET_132 (72) are long enough to accept it.
     */
    public static final int INDEX_50_1 = 50;
    public static final int INDEX_5_5 = 5;
    public static final int INDEX_3_6 = 3;
    public static final int INDEX_27_1 = 27;
    public static final int INDEX_21_2 = 21;
    public static final int INDEX_1_8 = 1;
    public static final int INDEX_21_3 = 21;
    public static final int INDEX_2_6 = 2;
    public static final int INDEX_10_5 = 10;
    public static final int INDEX_6_5 = 6;
    public static final int INDEX_51_1 = 51;
    public static final int INDEX_6_6 = 6;
    public static final int INDEX_4_7 = 4;
    public static final int INDEX_28_1 = 28;
    public static final int INDEX_22_3 = 22;
    public static final int INDEX_2_7 = 2;
    public static final int INDEX_3_7 = 3;
    public static final int INDEX_11_3 = 11;
    public static final int INDEX_7_5 = 7;
    public static final int INDEX_0_11 = 0;
    public static final int INDEX_52_1 = 52;
    public static final int INDEX_7_6 = 7;
    public static final int INDEX_5_6 = 5;
    public static final int INDEX_29_1 = 29;
    public static final int INDEX_23_2 = 23;
    public static final int INDEX_0_12 = 0;
    public static final int INDEX_12_4 = 12;
    public static final int INDEX_8_6 = 8;
    public static final int INDEX_1_9 = 1;
    public static final int INDEX_53_1 = 53;
    public static final int INDEX_8_7 = 8;
    public static final int INDEX_6_7 = 6;
    public static final int INDEX_30_1 = 30;
    public static final int INDEX_1_10 = 1;
    public static final int INDEX_0_13 = 0;
    public static final int INDEX_13_3 = 13;
    public static final int INDEX_9_6 = 9;
    public static final int INDEX_0_14 = 0;
    public static final int INDEX_2_8 = 2;
    public static final int INDEX_54_1 = 54;
    public static final int INDEX_9_7 = 9;
    public static final int INDEX_7_7 = 7;
    public static final int INDEX_31_1 = 31;
    public static final int INDEX_0_15 = 0;
    public static final int INDEX_2_9 = 2;
    public static final int INDEX_1_11 = 1;
    public static final int INDEX_3_8 = 3;
    public static final int INDEX_55_1 = 55;
    public static final int INDEX_10_6 = 10;
    public static final int INDEX_8_8 = 8;
    public static final int INDEX_32_1 = 32;
    public static final int INDEX_1_12 = 1;
    public static final int INDEX_3_9 = 3;
    public static final int INDEX_0_16 = 0;
    public static final int INDEX_4_8 = 4;
    public static final int INDEX_56_1 = 56;
    public static final int INDEX_11_4 = 11;
    public static final int INDEX_9_8 = 9;
    public static final int INDEX_33_1 = 33;
    public static final int INDEX_0_17 = 0;
    public static final int INDEX_2_10 = 2;
    public static final int INDEX_1_13 = 1;
    public static final int INDEX_5_7 = 5;
    public static final int INDEX_57_1 = 57;
    public static final int INDEX_12_5 = 12;
    public static final int INDEX_10_7 = 10;
    public static final int INDEX_34_1 = 34;
    public static final int INDEX_1_14 = 1;
    public static final int INDEX_1_15 = 1;
    public static final int INDEX_3_10 = 3;
    public static final int INDEX_2_11 = 2;
    public static final int INDEX_6_8 = 6;
    public static final int INDEX_58_1 = 58;
    public static final int INDEX_13_4 = 13;
    public static final int INDEX_11_5 = 11;
    public static final int INDEX_35_1 = 35;
    public static final int INDEX_3_11 = 3;
    public static final int INDEX_2_12 = 2;
    public static final int INDEX_4_9 = 4;
    public static final int INDEX_7_8 = 7;
    public static final int INDEX_59_1 = 59;
    public static final int INDEX_14_6 = 14;
    public static final int INDEX_12_6 = 12;
    public static final int INDEX_36_1 = 36;
    public static final int INDEX_4_10 = 4;
    public static final int INDEX_3_12 = 3;
    public static final int INDEX_5_8 = 5;
    public static final int INDEX_0_18 = 0;
    public static final int INDEX_8_9 = 8;
    /**
     * The values step from 59 straight to 62, and no constant in this table holds 60 or 61. 62
     * requires at least 63 entries. In ATTR_SET_132 it selects 2130969878.
     */
    public static final int INDEX_62_1 = 62;
    public static final int INDEX_15_6 = 15;
    public static final int INDEX_13_5 = 13;
    public static final int INDEX_37_1 = 37;
    public static final int INDEX_5_9 = 5;
    public static final int INDEX_4_11 = 4;
    public static final int INDEX_0_19 = 0;
    public static final int INDEX_6_9 = 6;
    public static final int INDEX_1_16 = 1;
    public static final int INDEX_9_9 = 9;
    public static final int INDEX_63_1 = 63;
    public static final int INDEX_16_6 = 16;
    public static final int INDEX_14_7 = 14;
    public static final int INDEX_39_1 = 39;
    public static final int INDEX_6_10 = 6;
    public static final int INDEX_1_17 = 1;
    public static final int INDEX_2_13 = 2;
    public static final int INDEX_10_8 = 10;
    public static final int INDEX_64_1 = 64;
    public static final int INDEX_17_3 = 17;
    public static final int INDEX_15_7 = 15;
    public static final int INDEX_40_2 = 40;
    public static final int INDEX_7_9 = 7;
    public static final int INDEX_2_14 = 2;
    public static final int INDEX_0_20 = 0;
    public static final int INDEX_0_21 = 0;
    public static final int INDEX_3_13 = 3;
    public static final int INDEX_11_6 = 11;
    public static final int INDEX_65_1 = 65;
    public static final int INDEX_18_3 = 18;
    public static final int INDEX_16_7 = 16;
    public static final int INDEX_41_2 = 41;
    public static final int INDEX_8_10 = 8;
    public static final int INDEX_2_15 = 2;
    public static final int INDEX_4_12 = 4;
    public static final int INDEX_12_7 = 12;
    public static final int INDEX_66_1 = 66;
    public static final int INDEX_19_4 = 19;
    public static final int INDEX_17_4 = 17;
    public static final int INDEX_9_10 = 9;
    public static final int INDEX_0_22 = 0;
    public static final int INDEX_0_23 = 0;
    public static final int INDEX_3_14 = 3;
    public static final int INDEX_5_10 = 5;
    public static final int INDEX_13_6 = 13;
    public static final int INDEX_67_1 = 67;
    public static final int INDEX_20_4 = 20;
    public static final int INDEX_18_4 = 18;
    public static final int INDEX_0_24 = 0;
    public static final int INDEX_1_18 = 1;
    public static final int INDEX_1_19 = 1;
    public static final int INDEX_4_13 = 4;
    public static final int INDEX_6_11 = 6;
    public static final int INDEX_14_8 = 14;
    public static final int INDEX_68_1 = 68;
    public static final int INDEX_21_4 = 21;
    public static final int INDEX_19_5 = 19;
    public static final int INDEX_1_20 = 1;
    public static final int INDEX_0_25 = 0;
    public static final int INDEX_2_16 = 2;
    public static final int INDEX_5_11 = 5;
    public static final int INDEX_7_10 = 7;
    public static final int INDEX_15_8 = 15;
    public static final int INDEX_69_1 = 69;
    public static final int INDEX_20_5 = 20;
    public static final int INDEX_2_17 = 2;
    public static final int INDEX_1_21 = 1;
    public static final int INDEX_6_12 = 6;
    public static final int INDEX_8_11 = 8;
    public static final int INDEX_16_8 = 16;
    public static final int INDEX_70_1 = 70;
    public static final int INDEX_1_22 = 1;
    public static final int INDEX_21_5 = 21;
    public static final int INDEX_3_15 = 3;
    public static final int INDEX_0_26 = 0;
    public static final int INDEX_2_18 = 2;
    public static final int INDEX_0_27 = 0;
    public static final int INDEX_7_11 = 7;
    public static final int INDEX_9_11 = 9;
    public static final int INDEX_17_5 = 17;
    /**
     * 71, the largest position here, fits ATTR_SET_132 exactly. That array holds 72 ids, so 71
     * reaches its final entry, 2130969919, and any array shorter than 72 throws on it. In
     * ATTR_SET_19 the same 71 gives 2130969266.
     */
    public static final int INDEX_71_1 = 71;
    public static final int INDEX_2_19 = 2;
    public static final int INDEX_23_3 = 23;
    public static final int INDEX_4_14 = 4;
    public static final int INDEX_2_20 = 2;
    public static final int INDEX_3_16 = 3;
    public static final int INDEX_1_23 = 1;
    public static final int INDEX_8_12 = 8;
    public static final int INDEX_10_9 = 10;
    public static final int INDEX_18_5 = 18;
    public static final int INDEX_3_17 = 3;
    public static final int INDEX_5_12 = 5;
    public static final int INDEX_3_18 = 3;
    public static final int INDEX_0_28 = 0;
    public static final int INDEX_4_15 = 4;
    public static final int INDEX_0_29 = 0;
    public static final int INDEX_9_12 = 9;
    public static final int INDEX_11_7 = 11;
    public static final int INDEX_19_6 = 19;
    public static final int INDEX_0_30 = 0;
    public static final int INDEX_4_16 = 4;
    public static final int INDEX_6_13 = 6;
    public static final int INDEX_4_17 = 4;
    public static final int INDEX_1_24 = 1;
    public static final int INDEX_5_13 = 5;
    public static final int INDEX_0_31 = 0;
    public static final int INDEX_10_10 = 10;
    public static final int INDEX_12_8 = 12;
    public static final int INDEX_20_6 = 20;
    public static final int INDEX_1_25 = 1;
    public static final int INDEX_5_14 = 5;
    public static final int INDEX_5_15 = 5;
    public static final int INDEX_6_14 = 6;
    public static final int INDEX_1_26 = 1;
    public static final int INDEX_0_32 = 0;
    public static final int INDEX_11_8 = 11;
    public static final int INDEX_13_7 = 13;
    public static final int INDEX_21_6 = 21;
    public static final int INDEX_2_21 = 2;
    public static final int INDEX_6_15 = 6;
    public static final int INDEX_3_19 = 3;
    public static final int INDEX_6_16 = 6;
    public static final int INDEX_7_12 = 7;
    public static final int INDEX_2_22 = 2;
    public static final int INDEX_1_27 = 1;
    public static final int INDEX_12_9 = 12;
    public static final int INDEX_14_9 = 14;
    public static final int INDEX_22_4 = 22;
    public static final int INDEX_7_13 = 7;
    public static final int INDEX_0_33 = 0;
    public static final int INDEX_8_13 = 8;
    public static final int INDEX_3_20 = 3;
    public static final int INDEX_2_23 = 2;
    public static final int INDEX_13_8 = 13;
    public static final int INDEX_15_9 = 15;
    public static final int INDEX_23_4 = 23;
    public static final int INDEX_8_14 = 8;
    public static final int INDEX_1_28 = 1;
    public static final int INDEX_0_34 = 0;
    public static final int INDEX_9_13 = 9;
    public static final int INDEX_4_18 = 4;
    public static final int INDEX_3_21 = 3;
    public static final int INDEX_14_10 = 14;
    public static final int INDEX_16_9 = 16;
    public static final int INDEX_24_2 = 24;
    /**
     * INDEX_0_35, INDEX_0_36 and INDEX_0_37 all equal 0 and sit on consecutive lines. As constant
     * variables they are interchangeable at every use, so switching one for another changes
     * nothing in the compiled result.
     */
    public static final int INDEX_0_35 = 0;
    public static final int INDEX_0_36 = 0;
    public static final int INDEX_0_37 = 0;
    public static final int INDEX_1_29 = 1;
    public static final int INDEX_0_38 = 0;
    public static final int INDEX_4_19 = 4;
    public static final int INDEX_15_10 = 15;
    public static final int INDEX_17_6 = 17;
    public static final int INDEX_25_3 = 25;
    public static final int INDEX_1_30 = 1;
    public static final int INDEX_1_31 = 1;
    public static final int INDEX_0_39 = 0;
    public static final int INDEX_1_32 = 1;
    public static final int INDEX_0_40 = 0;
    public static final int INDEX_1_33 = 1;
    public static final int INDEX_0_41 = 0;
    public static final int INDEX_5_16 = 5;
    public static final int INDEX_16_10 = 16;
    public static final int INDEX_18_6 = 18;
    public static final int INDEX_26_2 = 26;
    public static final int INDEX_2_24 = 2;
    public static final int INDEX_2_25 = 2;
    public static final int INDEX_1_34 = 1;
    public static final int INDEX_3_22 = 3;
    public static final int INDEX_1_35 = 1;
    public static final int INDEX_0_42 = 0;
    public static final int INDEX_2_26 = 2;
    public static final int INDEX_1_36 = 1;
    public static final int INDEX_6_17 = 6;
    public static final int INDEX_17_7 = 17;
    public static final int INDEX_19_7 = 19;
    public static final int INDEX_27_2 = 27;
    public static final int INDEX_3_23 = 3;
    public static final int INDEX_3_24 = 3;
    public static final int INDEX_2_27 = 2;
    public static final int INDEX_4_20 = 4;
    public static final int INDEX_2_28 = 2;
    public static final int INDEX_1_37 = 1;
    public static final int INDEX_3_25 = 3;
    public static final int INDEX_2_29 = 2;
    public static final int INDEX_7_14 = 7;
    public static final int INDEX_18_7 = 18;
    public static final int INDEX_20_7 = 20;
    public static final int INDEX_28_2 = 28;
    public static final int INDEX_4_21 = 4;
    public static final int INDEX_4_22 = 4;
    public static final int INDEX_3_26 = 3;
    public static final int INDEX_5_17 = 5;
    public static final int INDEX_2_30 = 2;
    public static final int INDEX_4_23 = 4;
    public static final int INDEX_3_27 = 3;
    public static final int INDEX_8_15 = 8;
    public static final int INDEX_19_8 = 19;
    public static final int INDEX_21_7 = 21;
    public static final int INDEX_29_2 = 29;
    public static final int INDEX_5_18 = 5;
    public static final int INDEX_5_19 = 5;
    public static final int INDEX_4_24 = 4;
    public static final int INDEX_6_18 = 6;
    public static final int INDEX_0_43 = 0;
    public static final int INDEX_3_28 = 3;
    public static final int INDEX_5_20 = 5;
    public static final int INDEX_4_25 = 4;
    public static final int INDEX_9_14 = 9;
    public static final int INDEX_20_8 = 20;
    public static final int INDEX_22_5 = 22;
    public static final int INDEX_30_2 = 30;
    public static final int INDEX_6_19 = 6;
    public static final int INDEX_6_20 = 6;
    public static final int INDEX_5_21 = 5;
    public static final int INDEX_7_15 = 7;
    public static final int INDEX_1_38 = 1;
    public static final int INDEX_4_26 = 4;
    public static final int INDEX_5_22 = 5;
    public static final int INDEX_10_11 = 10;
    public static final int INDEX_21_8 = 21;
    public static final int INDEX_23_5 = 23;
    public static final int INDEX_31_2 = 31;
    public static final int INDEX_7_16 = 7;
    public static final int INDEX_7_17 = 7;
    public static final int INDEX_6_21 = 6;
    public static final int INDEX_8_16 = 8;
    public static final int INDEX_2_31 = 2;
    public static final int INDEX_5_23 = 5;
    public static final int INDEX_0_44 = 0;
    public static final int INDEX_6_22 = 6;
    public static final int INDEX_11_9 = 11;
    public static final int INDEX_22_6 = 22;
    public static final int INDEX_24_3 = 24;
    public static final int INDEX_32_2 = 32;
    public static final int INDEX_8_17 = 8;
    public static final int INDEX_7_18 = 7;
    public static final int INDEX_9_15 = 9;
    public static final int INDEX_3_29 = 3;
    public static final int INDEX_6_23 = 6;
    public static final int INDEX_1_39 = 1;
    public static final int INDEX_7_19 = 7;
    public static final int INDEX_23_6 = 23;
    public static final int INDEX_25_4 = 25;
    public static final int INDEX_33_2 = 33;
    public static final int INDEX_8_18 = 8;
    public static final int INDEX_10_12 = 10;
    public static final int INDEX_4_27 = 4;
    public static final int INDEX_7_20 = 7;
    public static final int INDEX_2_32 = 2;
    public static final int INDEX_11_10 = 11;
    public static final int INDEX_0_45 = 0;
    public static final int INDEX_24_4 = 24;
    public static final int INDEX_26_3 = 26;
    public static final int INDEX_34_2 = 34;
    public static final int INDEX_9_16 = 9;
    public static final int INDEX_11_11 = 11;
    public static final int INDEX_5_24 = 5;
    public static final int INDEX_8_19 = 8;
    public static final int INDEX_3_30 = 3;
    public static final int INDEX_12_10 = 12;
    public static final int INDEX_0_46 = 0;
    public static final int INDEX_3_31 = 3;
    public static final int INDEX_35_2 = 35;
    public static final int INDEX_0_47 = 0;
    public static final int INDEX_10_13 = 10;
    public static final int INDEX_12_11 = 12;
    public static final int INDEX_6_24 = 6;
    public static final int INDEX_9_17 = 9;
    public static final int INDEX_4_28 = 4;
    public static final int INDEX_1_40 = 1;
    public static final int INDEX_4_29 = 4;
    public static final int INDEX_0_48 = 0;
    public static final int INDEX_36_2 = 36;
    public static final int INDEX_1_41 = 1;
    public static final int INDEX_11_12 = 11;
    public static final int INDEX_13_9 = 13;
    public static final int INDEX_7_21 = 7;
    public static final int INDEX_10_14 = 10;
    public static final int INDEX_5_25 = 5;
    public static final int INDEX_0_49 = 0;
    public static final int INDEX_2_33 = 2;
    public static final int INDEX_7_22 = 7;
    public static final int INDEX_0_50 = 0;
    public static final int INDEX_1_42 = 1;
    public static final int INDEX_37_2 = 37;
    public static final int INDEX_2_34 = 2;
    public static final int INDEX_12_12 = 12;
    public static final int INDEX_14_11 = 14;
    public static final int INDEX_8_20 = 8;
    public static final int INDEX_11_13 = 11;
    public static final int INDEX_6_25 = 6;
    public static final int INDEX_1_43 = 1;
    public static final int INDEX_3_32 = 3;
    public static final int INDEX_8_21 = 8;
    public static final int INDEX_1_44 = 1;
    public static final int INDEX_2_35 = 2;
    /**
     * 38 first appears here, long after constants in the 60s and 70s. The declarations follow no
     * numeric order, so locate a constant by name or value rather than by where it sits.
     */
    public static final int INDEX_38_1 = 38;
    public static final int INDEX_13_10 = 13;
    public static final int INDEX_15_11 = 15;
    public static final int INDEX_9_18 = 9;
    public static final int INDEX_12_13 = 12;
    public static final int INDEX_7_23 = 7;
    public static final int INDEX_2_36 = 2;
    public static final int INDEX_4_30 = 4;
    public static final int INDEX_9_19 = 9;
    public static final int INDEX_2_37 = 2;
    public static final int INDEX_3_33 = 3;
    /**
     * INDEX_39_2 is the last position constant, and it repeats the value of INDEX_39_1. Applied to
     * ATTR_SET_19, 39 yields 2130968663, and applied to ATTR_SET_1, with 29 entries, it would
     * throw.
     */
    public static final int INDEX_39_2 = 39;

    /**
     * Twenty-nine ids in ascending order, so the valid positions are 0 through 28. Position 14
     * gives 2130969260 and position 28 the final 2130970080. The id 2130969105, at position 12
     * here, also appears at position 3 of ATTR_SET_11, position 2 of ATTR_SET_22 and position 0 of
     * ATTR_SET_46, which shows that one id needs a different position in each array.
     */
    public static final int[] ATTR_SET_1 = {2130968672, 2130968679, 2130968680, 2130968967, 2130968968, 2130968969,
            2130968970, 2130968971, 2130968972, 2130969013, 2130969064, 2130969065, 2130969105, 2130969252, 2130969260,
            2130969266, 2130969267, 2130969271, 2130969292, 2130969316, 2130969461, 2130969644, 2130969721, 2130969743,
            2130969744, 2130969912, 2130969916, 2130970065, 2130970080};
    /**
     * One id, so only position 0 is valid and position 1 already throws. The same id, 16842931,
     * opens ATTR_SET_43, ATTR_SET_68 and ATTR_SET_101, so position 0 returns it from all four
     * arrays.
     */
    public static final int[] ATTR_SET_2 = {16842931};
    /**
     * Single entry, 16843071. It also opens ATTR_SET_27 and sits at position 3 of ATTR_SET_132,
     * after 16842766, 16842906 and 16843039.
     */
    public static final int[] ATTR_SET_3 = {16843071};
    /**
     * Zero-length array: every position, including 0, throws ArrayIndexOutOfBoundsException, and a
     * loop over it makes no passes. ATTR_SET_14 is declared the same way but is a separate object,
     * so == between the two is false while Arrays.equals reports them equal.
     */
    public static final int[] ATTR_SET_4 = new int[0];
    /**
     * Six ascending ids. The first two, 2130968672 and 2130968679, are also the first two of
     * ATTR_SET_1, so positions 0 and 1 agree across both arrays. Position 2 already differs,
     * giving 2130968863 here but 2130968680 there.
     */
    public static final int[] ATTR_SET_5 = {2130968672, 2130968679, 2130968863, 2130969252, 2130969916, 2130970080};
    public static final int[] ATTR_SET_6 = {2130969140, 2130969298};
    /**
     * Eight ids, with 16842994 placed before the 2130968758 run so that the whole array stays
     * ascending. 16842994 also sits at position 1 of both ATTR_SET_128 and ATTR_SET_142.
     */
    public static final int[] ATTR_SET_7 = {16842994, 2130968758, 2130968761, 2130969448, 2130969449, 2130969639,
            2130969840, 2130969849};
    /**
     * Holds the same six ids, in the same order, as ATTR_SET_123 further down. Each initializer
     * creates its own array, so any position gives equal results in both, yet the two references
     * are not ==.
     */
    public static final int[] ATTR_SET_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 here, position 0 in ATTR_SET_10 and the sole entry of
     * ATTR_SET_124. One position constant therefore cannot reach this id in all three arrays.
     */
    public static final int[] ATTR_SET_9 = {16842960, 16843161};
    public static final int[] ATTR_SET_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTR_SET_11 = {16842964, 16843919, 16844096, 2130969105, 2130969141, 2130969434,
            2130969435, 2130969436, 2130969895};
    public static final int[] ATTR_SET_12 = {2130969886, 2130969887, 2130969891, 2130969892};
    public static final int[] ATTR_SET_13 = {2130969429, 2130969430, 2130969431};
    /**
     * Second zero-length array. For reads it behaves like ATTR_SET_4: its length is 0 and any
     * position is out of range.
     */
    public static final int[] ATTR_SET_14 = new int[0];
    public static final int[] ATTR_SET_15 = {16843033, 2130969874, 2130970062, 2130970063};
    public static final int[] ATTR_SET_16 = {16843074, 2130970055, 2130970056, 2130970057};
    public static final int[] ATTR_SET_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTR_SET_18 = {16842804, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670,
            2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092,
            2130969109, 2130969180, 2130969218, 2130969227, 2130969344, 2130969438, 2130969972, 2130970028};
    /**
     * 127 ascending ids, so positions 0 through 126 are valid, and every position value in the
     * table, up to 71, fits. Worked cases: 0 gives 16842839, 40 gives 2130968727 and 71 gives
     * 2130969266. 2130969266 also sits at position 15 of ATTR_SET_1.
     */
    public static final int[] ATTR_SET_19 = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968612, 2130968617, 2130968634, 2130968635, 2130968636,
            2130968637, 2130968663, 2130968727, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
            2130968763, 2130968764, 2130968808, 2130968819, 2130968877, 2130968878, 2130968879, 2130968881,
            2130968882, 2130968883, 2130968884, 2130968913, 2130968915, 2130968937, 2130968982, 2130969055,
            2130969060, 2130969061, 2130969070, 2130969075, 2130969096, 2130969097, 2130969101, 2130969102,
            2130969104, 2130969266, 2130969286, 2130969444, 2130969445, 2130969446, 2130969447, 2130969450,
            2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458,
            2130969691, 2130969692, 2130969693, 2130969720, 2130969722, 2130969751, 2130969754, 2130969755,
            2130969756, 2130969784, 2130969795, 2130969797, 2130969798, 2130969861, 2130969862, 2130969932,
            2130969995, 2130969997, 2130969998, 2130969999, 2130970001, 2130970002, 2130970003, 2130970004,
            2130970016, 2130970017, 2130970083, 2130970084, 2130970090, 2130970091, 2130970170, 2130970192,
            2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200,
            2130970201};
    /**
     * Twenty-two ids, valid positions 0 through 21. The first fifteen climb from 2130968673 to
     * 2130968698, and the last two are 2130970166 and 2130970167. Any position of 22 or more
     * overruns it.
     */
    public static final int[] ATTR_SET_20 = {2130968673, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
            2130968698, 2130969268, 2130969269, 2130969547, 2130969652, 2130969655, 2130970166, 2130970167};
    public static final int[] ATTR_SET_21 = {16843065, 2130969257, 2130969293, 2130969566, 2130969829, 2130969831,
            2130970103, 2130970106, 2130970111};
    /**
     * Seventeen ids. Its tail 2130969679, 2130969681, 2130969682 also occurs inside ATTR_SET_24
     * and ATTR_SET_60. Here those ids sit at positions 13 to 15, at 17 to 19 in ATTR_SET_24 and at
     * 3 to 5 in ATTR_SET_60.
     */
    public static final int[] ATTR_SET_22 = {2130968632, 2130968681, 2130969105, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969261, 2130969558, 2130969643, 2130969679,
            2130969681, 2130969682, 2130969766};
    public static final int[] ATTR_SET_23 = {16843072, 2130968957, 2130969310};
    /**
     * Twenty-four ids. Positions 14 through 20, from 2130969489 to 2130969685, repeat ATTR_SET_60
     * entry for entry. A position p in that array therefore matches p + 14 here, so 0 maps to 14
     * and 6 maps to 20. The last three entries are 2130969815, 2130969823 and 2130969828.
     */
    public static final int[] ATTR_SET_24 = {16843039, 16843040, 16843840, 2130968681, 2130968705, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968711, 2130968712, 2130968713, 2130968714, 2130969244,
            2130969489, 2130969490, 2130969491, 2130969679, 2130969681, 2130969682, 2130969685, 2130969815,
            2130969823, 2130969828};
    /**
     * Single id, so only position 0 is valid.
     */
    public static final int[] ATTR_SET_25 = {2130968643};
    public static final int[] ATTR_SET_26 = {2130969750, 2130969826};
    public static final int[] ATTR_SET_27 = {16843071, 16843072, 2130968783, 2130968784, 2130968785, 2130968787,
            2130968788, 2130968789, 2130968973, 2130968974, 2130968976, 2130968977, 2130968979};
    public static final int[] ATTR_SET_28 = {16843016, 2130968805, 2130968806, 2130968807};
    public static final int[] ATTR_SET_29 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968811, 2130968812, 2130968816, 2130968817, 2130968820, 2130968821, 2130968822, 2130968824,
            2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968835, 2130968836,
            2130968837, 2130968839, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
            2130968862, 2130969124, 2130969258, 2130969272, 2130969277, 2130969769, 2130969815, 2130969823,
            2130969836, 2130970018, 2130970033};
    /**
     * Seven ascending ids. 2130969811 and 2130969852 sit at positions 4 and 6 here but at
     * positions 2 and 3 of ATTR_SET_75, so a position chosen for one of these arrays gives a
     * different id in the other.
     */
    public static final int[] ATTR_SET_30 = {2130968810, 2130968831, 2130968832, 2130968833, 2130969811, 2130969850,
            2130969852};
    public static final int[] ATTR_SET_31 = {2130969294, 2130969296, 2130969297};
    public static final int[] ATTR_SET_32 = {2130968852, 2130968855};
    public static final int[] ATTR_SET_33 = {2130968853, 2130969527, 2130969812};
    public static final int[] ATTR_SET_34 = {2130968868, 2130968869, 2130968870, 2130968980, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969158, 2130969235,
            2130969552, 2130969778, 2130969780, 2130969896, 2130970065, 2130970067, 2130970068, 2130970076,
            2130970079, 2130970082};
    public static final int[] ATTR_SET_35 = {2130969359, 2130969360};
    public static final int[] ATTR_SET_36 = {16843173, 16843551, 16844359, 2130968644, 2130969340};
    public static final int[] ATTR_SET_37 = {16843015, 2130968754, 2130968767, 2130968768};
    /**
     * 124 ascending ids. The first thirteen positions hold the same values as in ATTR_SET_41, but
     * position 13 diverges: 16843551 here, 16843189 there. Any position shared between the two
     * arrays must therefore stay below 13.
     */
    public static final int[] ATTR_SET_38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968649, 2130968652, 2130968700, 2130968701, 2130968702, 2130968803, 2130968962, 2130968963,
            2130969083, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969247, 2130969361, 2130969362, 2130969363, 2130969364,
            2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
            2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404,
            2130969405, 2130969406, 2130969408, 2130969409, 2130969413, 2130969414, 2130969415, 2130969416,
            2130969417, 2130969418, 2130969419, 2130969422, 2130969433, 2130969616, 2130969617, 2130969699,
            2130969707, 2130969713, 2130969745, 2130969746, 2130969747, 2130970114, 2130970116, 2130970118,
            2130970176};
    /**
     * 115 ids. It opens with 16842948 like ATTR_SET_38, but position 1 already differs, 16842965
     * here against 16842960 there, so positions into the two arrays are not interchangeable.
     */
    public static final int[] ATTR_SET_39 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968700, 2130968701,
            2130968702, 2130968803, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968959,
            2130968962, 2130968963, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969247, 2130969352, 2130969361, 2130969362,
            2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
            2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969408, 2130969409, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969427, 2130969433};
    public static final int[] ATTR_SET_40 = {2130968965, 2130969712};
    /**
     * Holds most of the ids of ATTR_SET_38 in the same order, but inserts 16843189 and 16843190 at
     * positions 13 and 14. Everything after them shifts by at least two, so 16843551 is position
     * 15 here and position 13 in ATTR_SET_38.
     */
    public static final int[] ATTR_SET_41 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968649, 2130968652, 2130968700, 2130968701, 2130968702, 2130968803, 2130968958,
            2130968962, 2130968963, 2130969049, 2130969083, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969247, 2130969361,
            2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
            2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
            2130969378, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386,
            2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969403,
            2130969404, 2130969405, 2130969406, 2130969408, 2130969409, 2130969413, 2130969414, 2130969415,
            2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969433, 2130969616, 2130969617,
            2130969699, 2130969707, 2130969713, 2130969747, 2130970116, 2130970118};
    public static final int[] ATTR_SET_42 = {2130969339, 2130969894};
    public static final int[] ATTR_SET_43 = {16842931, 2130969356, 2130969357, 2130969358, 2130969407, 2130969420,
            2130969421};
    public static final int[] ATTR_SET_44 = {2130968661, 2130969006, 2130969007, 2130969008, 2130969009, 2130969011,
            2130969012, 2130969014, 2130969015, 2130969016, 2130969560};
    public static final int[] ATTR_SET_45 = {2130968659, 2130968660, 2130968699, 2130968876, 2130969088, 2130969242,
            2130969860, 2130970040};
    /**
     * Single entry, 2130969105. That id occurs in many other arrays here at varying positions, so
     * position 0 returns it in this array alone.
     */
    public static final int[] ATTR_SET_46 = {2130969105};
    public static final int[] ATTR_SET_47 = {2130968867, 2130969105, 2130969151, 2130969152, 2130969258, 2130969836,
            2130969842};
    /**
     * Two ids. ATTR_SET_50 holds just the first of them, so position 0 returns 2130968703 in both
     * arrays, while position 1 is valid only here.
     */
    public static final int[] ATTR_SET_48 = {2130968703, 2130968704};
    public static final int[] ATTR_SET_49 = {16842766, 2130968681, 2130968682, 2130968726, 2130969105, 2130969124,
            2130969166, 2130969167, 2130969258, 2130969270, 2130969550, 2130969739, 2130969769, 2130969815,
            2130969823, 2130969836, 2130970160};
    public static final int[] ATTR_SET_50 = {2130968703};
    public static final int[] ATTR_SET_51 = {2130969327, 2130969440};
    public static final int[] ATTR_SET_52 = {2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225};
    public static final int[] ATTR_SET_53 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969217, 2130969226,
            2130969227, 2130969228, 2130970138};
    public static final int[] ATTR_SET_54 = {16843017, 16843264, 2130969237};
    /**
     * Three ids. ATTR_SET_56 drops the middle one, 16842960, so 16842961 moves from position 2
     * here to position 1 there. Removing an entry shifts the positions of every later entry.
     */
    public static final int[] ATTR_SET_55 = {16842755, 16842960, 16842961};
    /**
     * Two ids, valid positions 0 and 1. Position 2, which reaches 16842961 in ATTR_SET_55, throws
     * here.
     */
    public static final int[] ATTR_SET_56 = {16842755, 16842961};
    public static final int[] ATTR_SET_57 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTR_SET_58 = {16843173, 16844052};
    public static final int[] ATTR_SET_59 = {2130968646, 2130968723, 2130968748, 2130968981, 2130969002, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969675, 2130969771, 2130969772, 2130969774, 2130970184};
    /**
     * Seven ids, all found in order inside ATTR_SET_24 starting at its position 14. The first
     * three are consecutive values, 2130969489 to 2130969491.
     */
    public static final int[] ATTR_SET_60 = {2130969489, 2130969490, 2130969491, 2130969679, 2130969681, 2130969682,
            2130969685};
    public static final int[] ATTR_SET_61 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969005, 2130969241, 2130969616, 2130969618,
            2130970114, 2130970116, 2130970118};
    /**
     * Twenty-one ids sharing their first sixteen entries with ATTR_SET_64. At position 16 they
     * part: 2130970186 here, 2130970185 there. Every later position differs by the same one-step
     * offset, ending at 2130970190 here against 2130970189.
     */
    public static final int[] ATTR_SET_62 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969005, 2130969241, 2130969616, 2130969618, 2130970116, 2130970118,
            2130970186, 2130970187, 2130970188, 2130970189, 2130970190};
    public static final int[] ATTR_SET_63 = {2130969005, 2130969083, 2130969241, 2130969337, 2130969618, 2130969699,
            2130969701, 2130969702, 2130969703, 2130969704, 2130969853, 2130970116};
    /**
     * Mirrors ATTR_SET_62 for positions 0 through 15. From position 16 on, it starts one id lower,
     * so the same position reads a neighbouring value in the other array.
     */
    public static final int[] ATTR_SET_64 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130969005, 2130969241, 2130969616, 2130969618, 2130970116, 2130970118,
            2130970185, 2130970186, 2130970187, 2130970188, 2130970189};
    public static final int[] ATTR_SET_65 = {2130969241, 2130969618, 2130969619, 2130969620, 2130969656, 2130969658,
            2130969659, 2130970120, 2130970121, 2130970122, 2130970172, 2130970173, 2130970174};
    /**
     * Ascending ids that open with 16842948 and then run through 16842996 to 16843702 before the
     * larger values. Its last four entries, from 2130969548 to 2130969569, come after 2130969433.
     */
    public static final int[] ATTR_SET_66 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130968700, 2130968701, 2130968702, 2130968803, 2130968962, 2130968963, 2130969247,
            2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368,
            2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384,
            2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392,
            2130969393, 2130969394, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401,
            2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969408, 2130969409, 2130969413,
            2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969422, 2130969433,
            2130969548, 2130969554, 2130969565, 2130969569};
    public static final int[] ATTR_SET_67 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969065, 2130969073,
            2130969556, 2130969835};
    /**
     * Four ids opening with 16842931, the sole entry of ATTR_SET_2. Position 0 therefore agrees
     * between the two arrays, and positions 1 to 3 exist only here.
     */
    public static final int[] ATTR_SET_68 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTR_SET_69 = {2130969291, 2130969295};
    public static final int[] ATTR_SET_70 = {16843436, 16843437};
    public static final int[] ATTR_SET_71 = {2130968674, 2130968675, 2130968676, 2130968677};
    public static final int[] ATTR_SET_72 = {2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504};
    public static final int[] ATTR_SET_73 = {16843296, 16843916, 2130969845, 2130969846, 2130969847, 2130969848};
    public static final int[] ATTR_SET_74 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968681,
            2130968682, 2130968990, 2130969105, 2130969271, 2130969273, 2130969274, 2130969275, 2130969278,
            2130969279, 2130969769, 2130969815, 2130969823, 2130969904, 2130969905, 2130970081};
    public static final int[] ATTR_SET_75 = {16842766, 2130968809, 2130969811, 2130969852};
    /**
     * Ten ascending ids. Its largest entry, 2130970209, is still below Integer.MAX_VALUE
     * (2147483647), so the literal is a valid positive int and needs no long suffix.
     */
    public static final int[] ATTR_SET_76 = {16843277, 2130969035, 2130969036, 2130969037, 2130969038, 2130969650,
            2130969753, 2130970207, 2130970208, 2130970209};
    public static final int[] ATTR_SET_77 = {16843191, 16843192, 16843193, 16843194, 2130969308, 2130969320,
            2130969321, 2130969328, 2130969329, 2130969333};
    public static final int[] ATTR_SET_78 = {16843237, 2130968786, 2130968811, 2130968813, 2130968814, 2130968815,
            2130968816, 2130969769, 2130969815, 2130969823, 2130969888, 2130969904, 2130969905};
    public static final int[] ATTR_SET_79 = {16843015, 2130968754, 2130968757, 2130968759, 2130968760, 2130968767,
            2130968801, 2130968818, 2130969129, 2130969136, 2130970162};
    public static final int[] ATTR_SET_80 = {2130969889, 2130969890};
    public static final int[] ATTR_SET_81 = {2130969066, 2130969071, 2130969072, 2130969074, 2130969345};
    public static final int[] ATTR_SET_82 = {2130968767, 2130970162};
    /**
     * The pair 2130969815, 2130969823 also appears side by side in ATTR_SET_24, ATTR_SET_29,
     * ATTR_SET_117 and ATTR_SET_132, but never at positions 0 and 1 there, so positions fitted to
     * this array do not carry over.
     */
    public static final int[] ATTR_SET_83 = {2130969815, 2130969823};
    public static final int[] ATTR_SET_84 = {2130970043, 2130970044, 2130970045, 2130970107, 2130970108, 2130970109};
    /**
     * Three ids. Only position 0 differs from ATTR_SET_86, which holds 16842804 in its place, and
     * positions 1 and 2 return the same ids in both arrays.
     */
    public static final int[] ATTR_SET_85 = {16843958, 16844159, 2130969438};
    public static final int[] ATTR_SET_86 = {16842804, 16844159, 2130969438};
    public static final int[] ATTR_SET_87 = {2130968854, 2130969338};
    public static final int[] ATTR_SET_88 = {2130969462, 2130969464, 2130969643, 2130969913, 2130970066};
    public static final int[] ATTR_SET_89 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTR_SET_90 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
            2130968645, 2130968966, 2130969278, 2130969279, 2130969653, 2130969830, 2130970093};
    public static final int[] ATTR_SET_91 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130969738, 2130969906};
    public static final int[] ATTR_SET_92 = {2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575};
    public static final int[] ATTR_SET_93 = {2130968649, 2130968652, 2130969083, 2130969615, 2130969617, 2130969699,
            2130969745, 2130969746, 2130969747, 2130970116};
    public static final int[] ATTR_SET_94 = {2130969657, 2130969660};
    public static final int[] ATTR_SET_95 = {2130968656, 2130969004, 2130969352, 2130969576, 2130969616, 2130969837};
    public static final int[] ATTR_SET_96 = {2130969039, 2130969353};
    public static final int[] ATTR_SET_97 = {2130969969, 2130969970, 2130969971};
    public static final int[] ATTR_SET_98 = {16843093, 16843097, 16843173, 2130969488, 2130969815};
    public static final int[] ATTR_SET_99 = {2130968681, 2130969105, 2130969306, 2130969307, 2130969312, 2130969313,
            2130969317, 2130969318, 2130969319, 2130969331, 2130969332, 2130969333, 2130969343, 2130969557};
    public static final int[] ATTR_SET_100 = {2130969251, 2130969315, 2130969559, 2130969679, 2130969685};
    public static final int[] ATTR_SET_101 = {16842931, 16842964, 16842973, 16843039, 2130968729, 2130969071,
            2130969072, 2130969094, 2130969105, 2130969251, 2130969307, 2130969309, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969330, 2130969333, 2130969334, 2130969557, 2130969815, 2130969823,
            2130969907, 2130969908, 2130969909, 2130969910, 2130970094};
    public static final int[] ATTR_SET_102 = {2130968850, 2130969967};
    public static final int[] ATTR_SET_103 = {2130968662, 2130969080, 2130969081, 2130969082, 2130969437, 2130969544,
            2130969553, 2130969621, 2130969648, 2130969662, 2130969770, 2130969869, 2130969870, 2130969871,
            2130969872, 2130969873, 2130970099, 2130970100, 2130970101};
    public static final int[] ATTR_SET_104 = {16843126, 16843465, 2130969674};
    public static final int[] ATTR_SET_105 = {2130969885};
    public static final int[] ATTR_SET_106 = {16842972, 16843551, 2130969395, 2130969616, 2130970176};
    /**
     * Single entry, 2130969527. It also sits at position 1 of ATTR_SET_33, between 2130968853 and
     * 2130969812.
     */
    public static final int[] ATTR_SET_107 = {2130969527};
    public static final int[] ATTR_SET_108 = {2130969567, 2130970165};
    public static final int[] ATTR_SET_109 = {2130969678, 2130969684};
    public static final int[] ATTR_SET_110 = {16842948, 16842987, 16842993, 2130969172, 2130969173, 2130969174,
            2130969175, 2130969176, 2130969354, 2130969768, 2130969859, 2130969875};
    public static final int[] ATTR_SET_111 = {2130969300};
    public static final int[] ATTR_SET_112 = {2130968710};
    public static final int[] ATTR_SET_113 = {16842804, 16843087, 16843088, 2130969040, 2130969043, 2130969105,
            2130969236, 2130969259, 2130969643, 2130969904, 2130969905, 2130970064};
    public static final int[] ATTR_SET_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968650, 2130968651, 2130968665, 2130968856, 2130968956, 2130969042, 2130969245, 2130969251,
            2130969259, 2130969281, 2130969351, 2130969748, 2130969749, 2130969781, 2130969782, 2130969783,
            2130969911, 2130969920, 2130970161, 2130970177};
    public static final int[] ATTR_SET_115 = {2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968991,
            2130968992, 2130968993, 2130968994, 2130968995};
    public static final int[] ATTR_SET_116 = {2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
            2130968979, 2130969815, 2130969823, 2130969904, 2130969905};
    public static final int[] ATTR_SET_117 = {16843039, 16843040, 16843840, 2130968681, 2130968705, 2130968984,
            2130969815, 2130969823};
    public static final int[] ATTR_SET_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969248,
            2130969249, 2130969341, 2130969342, 2130969568, 2130970041, 2130970042, 2130970046, 2130970047,
            2130970048, 2130970052, 2130970053, 2130970054, 2130970058, 2130970059, 2130970060, 2130970103,
            2130970104, 2130970105, 2130970110};
    public static final int[] ATTR_SET_119 = {2130969855, 2130969856, 2130969857};
    public static final int[] ATTR_SET_120 = {16843039, 2130968614, 2130968653, 2130968678, 2130968681, 2130968682,
            2130969105, 2130969545, 2130969815, 2130969823};
    public static final int[] ATTR_SET_121 = {16842930, 16843126, 16843131, 16843362, 2130969721};
    public static final int[] ATTR_SET_122 = {16842960, 2130968964};
    /**
     * Same contents as ATTR_SET_8, as a distinct array object. Code that compares these arrays by
     * reference sees them as different even though every position matches.
     */
    public static final int[] ATTR_SET_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Single entry, 16843161, which is position 1 of ATTR_SET_9 and position 0 of ATTR_SET_10.
     */
    public static final int[] ATTR_SET_124 = {16843161};
    public static final int[] ATTR_SET_125 = {2130969044};
    public static final int[] ATTR_SET_126 = {16843044, 16843045, 16843074, 2130969839, 2130969868, 2130969928,
            2130969929, 2130969933, 2130970049, 2130970050, 2130970051, 2130970102, 2130970112, 2130970113};
    /**
     * Single entry, 2130970162. The same id is the last entry of both ATTR_SET_79 (position 10)
     * and ATTR_SET_82 (position 1).
     */
    public static final int[] ATTR_SET_127 = {2130970162};
    public static final int[] ATTR_SET_128 = {16842754, 16842994, 16843087};
    public static final int[] ATTR_SET_129 = {2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941,
            2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949,
            2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957,
            2130969959, 2130969960, 2130969962, 2130969963, 2130969964};
    public static final int[] ATTR_SET_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130969218, 2130969227, 2130969972, 2130970028};
    public static final int[] ATTR_SET_131 = {2130970023};
    /**
     * Seventy-two ids in ascending order, valid positions 0 through 71. It is the one array
     * counted here whose last position equals the largest position constant, 71, which yields
     * 2130969919. Position 62 gives 2130969878 and position 3 gives 16843071.
     */
    public static final int[] ATTR_SET_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744,
            2130968745, 2130968746, 2130968747, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000,
            2130969001, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969137,
            2130969138, 2130969142, 2130969253, 2130969254, 2130969255, 2130969256, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969709,
            2130969710, 2130969711, 2130969735, 2130969736, 2130969737, 2130969815, 2130969823, 2130969878,
            2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969917, 2130969918,
            2130969919};
    public static final int[] ATTR_SET_133 = {16842804, 2130969122, 2130969123};
    public static final int[] ATTR_SET_134 = {16842927, 16843072, 2130968755, 2130968865, 2130968866, 2130968967,
            2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969461, 2130969463, 2130969546,
            2130969557, 2130969641, 2130969642, 2130969721, 2130969912, 2130969914, 2130969915, 2130970065,
            2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970077, 2130970078};
    public static final int[] ATTR_SET_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968681};
    public static final int[] ATTR_SET_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130970114};
    public static final int[] ATTR_SET_137 = {16842960, 2130968671, 2130968960, 2130968961, 2130969099, 2130969353,
            2130969613, 2130969699, 2130969876, 2130970115, 2130970117};
    public static final int[] ATTR_SET_138 = {2130968964, 2130969762, 2130969763, 2130969764, 2130969765};
    public static final int[] ATTR_SET_139 = {16842752, 16842970, 2130969680, 2130969683, 2130970039};
    public static final int[] ATTR_SET_140 = {16842964, 2130968681, 2130968682};
    /**
     * Single entry, 16842948. The same id opens ATTR_SET_38, ATTR_SET_39, ATTR_SET_66 and
     * ATTR_SET_110, and sits at position 1 of ATTR_SET_67.
     */
    public static final int[] ATTR_SET_141 = {16842948};
    /**
     * Three ascending ids, so positions 0 to 2 are valid. 16842960 also opens ATTR_SET_122, and
     * 16842994 sits at position 1 of ATTR_SET_128 as well.
     */
    public static final int[] ATTR_SET_142 = {16842960, 16842994, 16842995};
}
