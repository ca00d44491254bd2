/*
 * Holds integer arrays of attribute ids, STYLEABLE_1 to STYLEABLE_39, with index constants that
 * name positions inside them. STYLEABLE_n_INDEX_k always equals k and selects entry k of
 * STYLEABLE_n, so STYLEABLE_38[STYLEABLE_38_INDEX_56] reads 0x7f040354. The class has no methods
 * and no instance state: a caller takes one array and an index constant with the same number and
 * pairs them. Each array is in strictly ascending order, so no value repeats within an array;
 * inserting or removing an entry moves every later position, and each index constant for those
 * positions must change to match. The index constants are compile-time constants that Java copies
 * into the code using them, so a changed value takes effect there only after recompiling.
 */
package app.ui.resources;

/**
 * Styleable attribute arrays and the indices of their entries.
 */
public final class ResourceIds {
    /**
     * The index constants are interleaved across arrays, and their order in the class has no
     * effect because each is a constant depending on nothing else. STYLEABLE_4_INDEX_3 picks the
     * fourth entry of STYLEABLE_4, 0x7f040088, counting 0x0101013f as position 0.
     */
    public static final int STYLEABLE_4_INDEX_3 = 0x00000003;
    /**
     * STYLEABLE_7 has two entries, so indices 0 and 1 cover it completely: 0 reads 0x7f0400b3 and
     * 1 reads 0x7f0400b6.
     */
    public static final int STYLEABLE_7_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_22_INDEX_2 = 0x00000002;
    /**
     * STYLEABLE_30 opens with three 0x0101 values, so position 14 is the twelfth of its 0x7f04
     * values, 0x7f0401f4.
     */
    public static final int STYLEABLE_30_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_38_INDEX_2 = 0x00000002;
    /**
     * STYLEABLE_38 has 63 entries, so its valid indices run from 0 to 62. Using this index with a
     * shorter array, such as the 42-entry STYLEABLE_5, would throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_38_INDEX_56 = 0x00000038;
    public static final int STYLEABLE_7_INDEX_1 = 0x00000001;
    /**
     * STYLEABLE_14 holds only 0x7f040058, the same value as STYLEABLE_12[0], so index 0 reads the
     * same id from both arrays; the constants still belong to separate arrays.
     */
    public static final int STYLEABLE_14_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_22_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_30_INDEX_15 = 0x0000000f;
    public static final int STYLEABLE_38_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_38_INDEX_57 = 0x00000039;
    /**
     * STYLEABLE_5 begins with seven 0x0101 values at positions 0 to 6, so its 0x7f04 values start
     * at position 7 with 0x7f040094.
     */
    public static final int STYLEABLE_5_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_22_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_30_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_38_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_38_INDEX_58 = 0x0000003a;
    public static final int STYLEABLE_5_INDEX_1 = 0x00000001;
    /**
     * 0x7f040284 sits at index 1 of STYLEABLE_8 but is the whole of STYLEABLE_31, where it is at
     * index 0, so the same id needs a different index in each array.
     */
    public static final int STYLEABLE_8_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_15_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_22_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_30_INDEX_17 = 0x00000011;
    public static final int STYLEABLE_38_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_38_INDEX_59 = 0x0000003b;
    public static final int STYLEABLE_5_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_8_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_15_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_22_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_30_INDEX_18 = 0x00000012;
    public static final int STYLEABLE_38_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_38_INDEX_60 = 0x0000003c;
    public static final int STYLEABLE_5_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_8_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_22_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_30_INDEX_19 = 0x00000013;
    public static final int STYLEABLE_38_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_38_INDEX_61 = 0x0000003d;
    public static final int STYLEABLE_5_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_16_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_22_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_30_INDEX_20 = 0x00000014;
    public static final int STYLEABLE_38_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_38_INDEX_62 = 0x0000003e;
    public static final int STYLEABLE_5_INDEX_5 = 0x00000005;
    /**
     * STYLEABLE_9 holds 17 values, all in the 0x7f04 range, at indices 0 to 16; index 16 reads the
     * last, 0x7f0403f7.
     */
    public static final int STYLEABLE_9_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_16_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_22_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_38_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_5_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_9_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_16_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_31_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_10 = 0x0000000a;
    /**
     * Index 0 of STYLEABLE_39 reads 0x01010034, which is also the first value of STYLEABLE_5 and
     * STYLEABLE_28.
     */
    public static final int STYLEABLE_39_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_5_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_9_INDEX_2 = 0x00000002;
    /**
     * In STYLEABLE_23 the pair 0x7f04032f and 0x7f040332 sits at positions 7 and 8, while in
     * STYLEABLE_26 it sits at 0 and 1; that is why each array has its own index constants.
     */
    public static final int STYLEABLE_23_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_39_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_5_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_9_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_17_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_23_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_32_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_39_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_5_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_9_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_17_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_23_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_38_INDEX_13 = 0x0000000d;
    public static final int STYLEABLE_5_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_9_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_17_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_23_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_33_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_5_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_9_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_17_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_23_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_38_INDEX_15 = 0x0000000f;
    public static final int STYLEABLE_5_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_9_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_23_INDEX_5 = 0x00000005;
    /**
     * STYLEABLE_34 holds ten values from 0x7f0400ff to 0x7f040109, but the values skip 0x7f040104.
     * Its indices run 0 to 9 without a gap, so index 5 reads 0x7f040105: position and value offset
     * differ after the skip.
     */
    public static final int STYLEABLE_34_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_5_INDEX_13 = 0x0000000d;
    public static final int STYLEABLE_9_INDEX_8 = 0x00000008;
    /**
     * STYLEABLE_18 has the single entry 0x01010220, so 0 is its only valid index.
     */
    public static final int STYLEABLE_18_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_23_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_34_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_38_INDEX_17 = 0x00000011;
    public static final int STYLEABLE_5_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_9_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_23_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_34_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_38_INDEX_18 = 0x00000012;
    public static final int STYLEABLE_5_INDEX_15 = 0x0000000f;
    public static final int STYLEABLE_9_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_19_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_23_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_34_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_38_INDEX_19 = 0x00000013;
    public static final int STYLEABLE_5_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_9_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_19_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_34_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_38_INDEX_20 = 0x00000014;
    public static final int STYLEABLE_5_INDEX_17 = 0x00000011;
    public static final int STYLEABLE_9_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_19_INDEX_2 = 0x00000002;
    /**
     * STYLEABLE_24 and STYLEABLE_25 hold the same two values in the same order, so their index
     * constants are equal. They are still two separate array objects, and writing an element of
     * one leaves the other unchanged.
     */
    public static final int STYLEABLE_24_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_34_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_38_INDEX_21 = 0x00000015;
    public static final int STYLEABLE_5_INDEX_18 = 0x00000012;
    public static final int STYLEABLE_9_INDEX_13 = 0x0000000d;
    public static final int STYLEABLE_19_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_24_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_34_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_38_INDEX_22 = 0x00000016;
    public static final int STYLEABLE_5_INDEX_19 = 0x00000013;
    public static final int STYLEABLE_9_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_19_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_34_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_38_INDEX_23 = 0x00000017;
    public static final int STYLEABLE_5_INDEX_20 = 0x00000014;
    public static final int STYLEABLE_9_INDEX_15 = 0x0000000f;
    public static final int STYLEABLE_19_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_25_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_34_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_38_INDEX_24 = 0x00000018;
    public static final int STYLEABLE_5_INDEX_21 = 0x00000015;
    public static final int STYLEABLE_9_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_19_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_25_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_34_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_38_INDEX_25 = 0x00000019;
    public static final int STYLEABLE_5_INDEX_22 = 0x00000016;
    public static final int STYLEABLE_19_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_38_INDEX_26 = 0x0000001a;
    public static final int STYLEABLE_5_INDEX_23 = 0x00000017;
    public static final int STYLEABLE_10_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_19_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_26_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_35_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_27 = 0x0000001b;
    public static final int STYLEABLE_5_INDEX_24 = 0x00000018;
    public static final int STYLEABLE_10_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_19_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_26_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_35_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_38_INDEX_28 = 0x0000001c;
    /**
     * STYLEABLE_1 has eight entries, and a constant exists for each of positions 0 to 7; index 7
     * reads 0x7f04035f.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_5_INDEX_25 = 0x00000019;
    public static final int STYLEABLE_19_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_35_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_38_INDEX_29 = 0x0000001d;
    public static final int STYLEABLE_1_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_5_INDEX_26 = 0x0000001a;
    /**
     * STYLEABLE_11 has six entries, all in the 0x7f04 range, so index 5 reads its last value,
     * 0x7f04033e.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_19_INDEX_11 = 0x0000000b;
    /**
     * STYLEABLE_27 and STYLEABLE_28 differ only at position 0 (0x010104b6 against 0x01010034);
     * positions 1 and 2 hold 0x0101057f and 0x7f04024e in both.
     */
    public static final int STYLEABLE_27_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_35_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_38_INDEX_30 = 0x0000001e;
    public static final int STYLEABLE_1_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_5_INDEX_27 = 0x0000001b;
    public static final int STYLEABLE_11_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_19_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_27_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_35_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_38_INDEX_31 = 0x0000001f;
    public static final int STYLEABLE_1_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_5_INDEX_28 = 0x0000001c;
    public static final int STYLEABLE_11_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_19_INDEX_13 = 0x0000000d;
    public static final int STYLEABLE_27_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_35_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_38_INDEX_32 = 0x00000020;
    public static final int STYLEABLE_1_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_5_INDEX_29 = 0x0000001d;
    public static final int STYLEABLE_11_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_19_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_35_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_38_INDEX_33 = 0x00000021;
    public static final int STYLEABLE_1_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_5_INDEX_30 = 0x0000001e;
    public static final int STYLEABLE_11_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_19_INDEX_15 = 0x0000000f;
    public static final int STYLEABLE_28_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_35_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_38_INDEX_34 = 0x00000022;
    public static final int STYLEABLE_1_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_5_INDEX_31 = 0x0000001f;
    public static final int STYLEABLE_19_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_28_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_38_INDEX_35 = 0x00000023;
    public static final int STYLEABLE_1_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_5_INDEX_32 = 0x00000020;
    public static final int STYLEABLE_12_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_19_INDEX_19 = 0x00000013;
    public static final int STYLEABLE_28_INDEX_2 = 0x00000002;
    /**
     * STYLEABLE_36 has twelve 0x0101 values at positions 0 to 11, so index 12 reads its first
     * 0x7f04 value, 0x7f0401a3.
     */
    public static final int STYLEABLE_36_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_36 = 0x00000024;
    public static final int STYLEABLE_5_INDEX_33 = 0x00000021;
    public static final int STYLEABLE_12_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_19_INDEX_20 = 0x00000014;
    public static final int STYLEABLE_36_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_38_INDEX_37 = 0x00000025;
    public static final int STYLEABLE_2_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_5_INDEX_34 = 0x00000022;
    public static final int STYLEABLE_29_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_36_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_38_INDEX_38 = 0x00000026;
    public static final int STYLEABLE_2_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_5_INDEX_35 = 0x00000023;
    /**
     * The only 0x0101 value in STYLEABLE_13 is at position 0, and index 16, its last, reads
     * 0x7f040418.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0x00000000;
    /**
     * STYLEABLE_20 shares 0x7f04032b and 0x7f040342 with STYLEABLE_6, where they sit at indices 4
     * and 6 rather than 1 and 2.
     */
    public static final int STYLEABLE_20_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_36_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_38_INDEX_39 = 0x00000027;
    public static final int STYLEABLE_5_INDEX_36 = 0x00000024;
    public static final int STYLEABLE_13_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_20_INDEX_1 = 0x00000001;
    /**
     * STYLEABLE_30 has 23 entries, so its indices run 0 to 22.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_36_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_38_INDEX_40 = 0x00000028;
    /**
     * In STYLEABLE_3, 0x7f04032f and 0x7f040332 close the array at positions 11 and 12.
     */
    public static final int STYLEABLE_3_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_5_INDEX_37 = 0x00000025;
    public static final int STYLEABLE_13_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_20_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_30_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_36_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_38_INDEX_41 = 0x00000029;
    public static final int STYLEABLE_3_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_5_INDEX_39 = 0x00000027;
    public static final int STYLEABLE_13_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_30_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_36_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_38_INDEX_42 = 0x0000002a;
    public static final int STYLEABLE_3_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_5_INDEX_40 = 0x00000028;
    public static final int STYLEABLE_13_INDEX_4 = 0x00000004;
    /**
     * STYLEABLE_21 has 0x0101020d at position 0, so index 1 reads 0x7f040120 and index 9 reads
     * 0x7f040438.
     */
    public static final int STYLEABLE_21_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_30_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_36_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_38_INDEX_43 = 0x0000002b;
    public static final int STYLEABLE_3_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_5_INDEX_41 = 0x00000029;
    public static final int STYLEABLE_13_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_21_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_30_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_36_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_38_INDEX_44 = 0x0000002c;
    public static final int STYLEABLE_3_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_13_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_21_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_30_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_36_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_38_INDEX_45 = 0x0000002d;
    public static final int STYLEABLE_3_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_6_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_13_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_21_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_30_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_36_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_38_INDEX_46 = 0x0000002e;
    public static final int STYLEABLE_3_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_6_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_13_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_21_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_30_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_36_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_38_INDEX_47 = 0x0000002f;
    public static final int STYLEABLE_3_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_6_INDEX_2 = 0x00000002;
    public static final int STYLEABLE_13_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_21_INDEX_7 = 0x00000007;
    public static final int STYLEABLE_30_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_36_INDEX_14 = 0x0000000e;
    public static final int STYLEABLE_38_INDEX_48 = 0x00000030;
    public static final int STYLEABLE_3_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_6_INDEX_3 = 0x00000003;
    public static final int STYLEABLE_13_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_21_INDEX_8 = 0x00000008;
    public static final int STYLEABLE_30_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_38_INDEX_49 = 0x00000031;
    public static final int STYLEABLE_3_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_6_INDEX_4 = 0x00000004;
    public static final int STYLEABLE_13_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_21_INDEX_9 = 0x00000009;
    public static final int STYLEABLE_30_INDEX_10 = 0x0000000a;
    /**
     * STYLEABLE_37 is the single value 0x7f0403d2, so 0 is its only index.
     */
    public static final int STYLEABLE_37_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_50 = 0x00000032;
    public static final int STYLEABLE_3_INDEX_10 = 0x0000000a;
    public static final int STYLEABLE_6_INDEX_5 = 0x00000005;
    public static final int STYLEABLE_13_INDEX_12 = 0x0000000c;
    public static final int STYLEABLE_30_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_38_INDEX_51 = 0x00000033;
    public static final int STYLEABLE_3_INDEX_11 = 0x0000000b;
    public static final int STYLEABLE_6_INDEX_6 = 0x00000006;
    public static final int STYLEABLE_13_INDEX_15 = 0x0000000f;
    /**
     * STYLEABLE_22 begins with the four values 0x010101b7 to 0x010101ba, which in STYLEABLE_19 sit
     * one place later, at positions 1 to 4.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_30_INDEX_12 = 0x0000000c;
    /**
     * Index 0 of STYLEABLE_38 reads 0x0101000e, which is also STYLEABLE_13[0].
     */
    public static final int STYLEABLE_38_INDEX_0 = 0x00000000;
    public static final int STYLEABLE_38_INDEX_52 = 0x00000034;
    public static final int STYLEABLE_13_INDEX_16 = 0x00000010;
    public static final int STYLEABLE_22_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_30_INDEX_13 = 0x0000000d;
    public static final int STYLEABLE_38_INDEX_1 = 0x00000001;
    public static final int STYLEABLE_38_INDEX_55 = 0x00000037;
    /**
     * Like every array here this is a public static final int[]: final fixes only the reference,
     * and the elements are one shared instance read by every user of the field.
     */
    public static final int[] STYLEABLE_1 = {0x010100d4, 0x0101048f, 0x01010540, 0x7f040158, 0x7f040173, 0x7f04024b, 0x7f04024c, 0x7f04035f};
    /**
     * Two consecutive values, read through STYLEABLE_2_INDEX_0 and STYLEABLE_2_INDEX_1.
     */
    public static final int[] STYLEABLE_2 = {0x7f040248, 0x7f040249};
    /**
     * Thirteen entries; 0x01010440 at position 0 is the only 0x0101 value, and 0x7f04004f at
     * position 1 is also at position 1 of STYLEABLE_13.
     */
    public static final int[] STYLEABLE_3 = {0x01010440, 0x7f04004f, 0x7f04005a, 0x7f04005b, 0x7f04005c, 0x7f04005d, 0x7f04005e, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f0401b3, 0x7f04032f, 0x7f040332};
    /**
     * Thirteen entries with two 0x0101 values first, so the 0x7f04 values take positions 2 to 12.
     */
    public static final int[] STYLEABLE_4 = {0x0101013f, 0x01010140, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008b, 0x7f04008c, 0x7f04008d, 0x7f0400f3, 0x7f0400f4, 0x7f0400f6, 0x7f0400f7, 0x7f0400f9};
    /**
     * The second-longest array, 42 entries at positions 0 to 41; its last three values,
     * 0x7f040339, 0x7f0403d1 and 0x7f0403d5, sit at 39, 40 and 41.
     */
    public static final int[] STYLEABLE_5 = {0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5, 0x7f040094, 0x7f040095, 0x7f040098, 0x7f040099, 0x7f04009b, 0x7f04009c, 0x7f04009d, 0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4, 0x7f0400a5, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ae, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f040166, 0x7f0401bf, 0x7f0401cc, 0x7f0401d1, 0x7f04030e, 0x7f04032f, 0x7f040332, 0x7f040339, 0x7f0403d1, 0x7f0403d5};
    /**
     * Seven entries at positions 0 to 6, each with its own index constant.
     */
    public static final int[] STYLEABLE_6 = {0x7f040093, 0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f04032b, 0x7f040340, 0x7f040342};
    public static final int[] STYLEABLE_7 = {0x7f0400b3, 0x7f0400b6};
    public static final int[] STYLEABLE_8 = {0x7f0400b4, 0x7f040284, 0x7f04032c};
    /**
     * Seventeen entries, from 0x7f0400c2 at position 0 to 0x7f0403f7 at position 16.
     */
    public static final int[] STYLEABLE_9 = {0x7f0400c2, 0x7f0400c3, 0x7f0400fb, 0x7f040175, 0x7f040176, 0x7f040177, 0x7f040178, 0x7f040179, 0x7f04017a, 0x7f04017b, 0x7f04028f, 0x7f040317, 0x7f040319, 0x7f040360, 0x7f0403ea, 0x7f0403eb, 0x7f0403f7};
    public static final int[] STYLEABLE_10 = {0x7f040210, 0x7f040211};
    public static final int[] STYLEABLE_11 = {0x7f0400c1, 0x7f040158, 0x7f04017c, 0x7f0401bf, 0x7f040339, 0x7f04033e};
    public static final int[] STYLEABLE_12 = {0x7f040058, 0x7f040059};
    /**
     * 0x7f040158 at position 4 here also appears in STYLEABLE_1, STYLEABLE_11, STYLEABLE_19,
     * STYLEABLE_30 and STYLEABLE_35, at positions 3, 1, 9, 3 and 6 respectively.
     */
    public static final int[] STYLEABLE_13 = {0x0101000e, 0x7f04004f, 0x7f040050, 0x7f040063, 0x7f040158, 0x7f040166, 0x7f040183, 0x7f040184, 0x7f0401bf, 0x7f0401ca, 0x7f04028e, 0x7f0402fb, 0x7f04030e, 0x7f04032f, 0x7f040332, 0x7f040339, 0x7f040418};
    public static final int[] STYLEABLE_14 = {0x7f040058};
    public static final int[] STYLEABLE_15 = {0x7f0401f8, 0x7f04024f};
    public static final int[] STYLEABLE_16 = {0x01010109, 0x01010200, 0x7f0401ae};
    public static final int[] STYLEABLE_17 = {0x7f040048, 0x7f040049, 0x7f04004a, 0x7f04004b};
    public static final int[] STYLEABLE_18 = {0x01010220};
    /**
     * Twenty-one entries; six 0x0101 values fill positions 0 to 5, so 0x7f04004f lands at 6 here
     * but at 1 in STYLEABLE_3 and STYLEABLE_13.
     */
    public static final int[] STYLEABLE_19 = {0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f04004f, 0x7f040050, 0x7f040104, 0x7f040158, 0x7f0401cb, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d2, 0x7f0401d3, 0x7f04030e, 0x7f04032f, 0x7f040332, 0x7f040361, 0x7f040362};
    public static final int[] STYLEABLE_20 = {0x7f040092, 0x7f04032b, 0x7f040342};
    /**
     * Ten entries at positions 0 to 9, led by the single 0x0101 value 0x0101020d.
     */
    public static final int[] STYLEABLE_21 = {0x0101020d, 0x7f040120, 0x7f040121, 0x7f040122, 0x7f040123, 0x7f0402b3, 0x7f040303, 0x7f040436, 0x7f040437, 0x7f040438};
    /**
     * Ten entries; the 0x7f04 values start at position 4 with 0x7f0401e8.
     */
    public static final int[] STYLEABLE_22 = {0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f0401e8, 0x7f0401f1, 0x7f0401f2, 0x7f0401f9, 0x7f0401fa, 0x7f0401fe};
    /**
     * Twelve entries; 0x010101e5 at position 0 is also the last 0x0101 value of STYLEABLE_5 and
     * STYLEABLE_19, at position 6 and 5.
     */
    public static final int[] STYLEABLE_23 = {0x010101e5, 0x7f04008a, 0x7f040094, 0x7f040096, 0x7f040097, 0x7f040098, 0x7f04030e, 0x7f04032f, 0x7f040332, 0x7f04035b, 0x7f040361, 0x7f040362};
    public static final int[] STYLEABLE_24 = {0x7f040084, 0x7f040419};
    public static final int[] STYLEABLE_25 = {0x7f040084, 0x7f040419};
    /**
     * Only the pair 0x7f04032f and 0x7f040332, which also appears, in this order, in seven other
     * arrays here: STYLEABLE_3, 5, 13, 19, 23, 30 and 38.
     */
    public static final int[] STYLEABLE_26 = {0x7f04032f, 0x7f040332};
    public static final int[] STYLEABLE_27 = {0x010104b6, 0x0101057f, 0x7f04024e};
    public static final int[] STYLEABLE_28 = {0x01010034, 0x0101057f, 0x7f04024e};
    public static final int[] STYLEABLE_29 = {0x7f0402ae};
    /**
     * Twenty-three entries; three 0x0101 values lead, then twenty 0x7f04 values at positions 3 to
     * 22.
     */
    public static final int[] STYLEABLE_30 = {0x010100d4, 0x010100dd, 0x0101011f, 0x7f040158, 0x7f0401b8, 0x7f0401e7, 0x7f0401e9, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401fb, 0x7f0401fe, 0x7f040293, 0x7f04032f, 0x7f040332};
    public static final int[] STYLEABLE_31 = {0x7f040284};
    public static final int[] STYLEABLE_32 = {0x7f0401e3};
    public static final int[] STYLEABLE_33 = {0x7f04005f};
    public static final int[] STYLEABLE_34 = {0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040105, 0x7f040106, 0x7f040107, 0x7f040108, 0x7f040109};
    /**
     * Eight entries; 0x0101011f at position 0 also sits at position 2 of STYLEABLE_30 and position
     * 4 of STYLEABLE_5.
     */
    public static final int[] STYLEABLE_35 = {0x0101011f, 0x7f040023, 0x7f040037, 0x7f04004c, 0x7f04004f, 0x7f040050, 0x7f040158, 0x7f04028a};
    /**
     * Sixteen entries; 0x01010585 at position 11 is the last 0x0101 value before four 0x7f04
     * values.
     */
    public static final int[] STYLEABLE_36 = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f0401a3, 0x7f0401ac, 0x7f0403b8, 0x7f0403d4};
    public static final int[] STYLEABLE_37 = {0x7f0403d2};
    /**
     * The largest array, 63 entries at positions 0 to 62. Runs of consecutive values mean the
     * index equals the value minus 0x7f040069 only inside the run from 0x7f04006c to 0x7f040076 at
     * positions 3 to 13; past it, position 14 reads 0x7f04010c, so value arithmetic can't replace
     * the index constants.
     */
    public static final int[] STYLEABLE_38 = {0x0101000e, 0x0101009a, 0x01010150, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070, 0x7f040071, 0x7f040072, 0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f04010c, 0x7f04010d, 0x7f04010e, 0x7f04010f, 0x7f040110, 0x7f040111, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162, 0x7f040163, 0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040174, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd, 0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0402d0, 0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4, 0x7f0402e1, 0x7f0402e2, 0x7f0402e3, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9, 0x7f04032f, 0x7f040332, 0x7f040353, 0x7f040354, 0x7f040355, 0x7f040356, 0x7f040357, 0x7f04036d, 0x7f04036e, 0x7f04036f};
    /**
     * Three entries: 0x01010034 at 0, then 0x7f040164 and 0x7f040165 at 1 and 2.
     */
    public static final int[] STYLEABLE_39 = {0x01010034, 0x7f040164, 0x7f040165};
}
