/*
 * Loads sixteen numbered groups of word resource arrays once, when the class is first initialized,
 * and keeps each group as a WordArrays value in a public static final field. For group n, the
 * static block obtains eight TypedArray objects from the application's Resources, named
 * base_word_update_n_ followed by app, id, eng, kor, level, ex1, def1 and pronunciation. It
 * null-checks each one and passes them to the WordArrays constructor in that fixed order. The
 * sixteen getters only return the stored references, so every caller sees the same objects for the
 * life of the process. Because all loading happens in the static initializer, the first touch of
 * any field or getter pays for all 128 lookups, and a failure in any one of them makes the whole
 * class unusable.
 */
package com.valriza.ielts.ui.main;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;

/**
 * Acts as a static holder. The JVM runs the static block below exactly once, under its
 * class-initialization lock, before the first access to any field or getter from any thread.
 * Concurrent first callers therefore all wait for the same sixteen WordArrays values rather than
 * each loading their own copy.
 */
public final class BaseWordUpdates {
    /**
     * update1 through update16 are declared in the string order of their numbers (1, 10, 11 … 16,
     * 2 … 9), while the static block assigns them in numeric order. None has an initializer
     * expression, so declaration order changes nothing about what ends up in each field. update1
     * holds the arrays named base_word_update_1_*.
     */
    public static final WordArrays update1;
    /**
     * Built from the base_word_update_10_* arrays. Like every field here it is final, so Java's
     * definite-assignment check forces the static block to assign it exactly once and refuses to
     * compile if that assignment is removed or duplicated.
     */
    public static final WordArrays update10;
    /**
     * Holds the base_word_update_11_* arrays, the eleventh group loaded. Code outside cannot
     * observe it before initialization, because the access itself triggers the static block first.
     */
    public static final WordArrays update11;
    /**
     * Filled from the base_word_update_12_* arrays after 88 earlier lookups (groups 1 to 11 at
     * eight arrays each).
     */
    public static final WordArrays update12;
    /**
     * Public and final, so callers can read the reference to the base_word_update_13_* group but
     * cannot reassign it.
     */
    public static final WordArrays update13;
    /**
     * Loaded from base_word_update_14_*; it sits between update13 and update15 in both declaration
     * and load order, unlike the single-digit fields.
     */
    public static final WordArrays update14;
    /**
     * Holds the base_word_update_15_* arrays; it is assigned just before the final group.
     */
    public static final WordArrays update15;
    /**
     * The last group loaded; its assignment is the final statement of the static block.
     */
    public static final WordArrays update16;
    /**
     * Placed after update16 by the string ordering of the names, yet it is the second group
     * loaded, right after update1.
     */
    public static final WordArrays update2;
    /**
     * update3 to update9 follow the same pattern: each is built from base_word_update_n_* with n
     * equal to the field's own number, so the digit in a field name matches the digit in the
     * resource ids it came from.
     */
    public static final WordArrays update3;
    public static final WordArrays update4;
    public static final WordArrays update5;
    public static final WordArrays update6;
    public static final WordArrays update7;
    public static final WordArrays update8;
    public static final WordArrays update9;

    static {
        // Group 1 starts here. Every lookup goes through WordApp.Companion.wordAppContext(), so
        // the block depends on that call yielding a Context whose getResources() works at the
        // moment the class is first initialized, whichever caller triggers it. Android's
        // obtainTypedArray throws Resources.NotFoundException when the id has no array resource
        // behind it.
        TypedArray wordAppStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_app);
        // Kotlin's Intrinsics.checkNotNullExpressionValue throws a NullPointerException naming the
        // quoted expression if the value is null. The string is only message text, so renaming a
        // resource without editing it changes nothing at run time but leaves a stale message.
        Intrinsics.checkNotNullExpressionValue(wordAppStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_app)");
        // The id array is the second argument of every WordArrays construction in this block;
        // nothing here reads any of its entries.
        TypedArray wordIdStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_id)");
        // Each local's name matches its resource suffix within the group (wordEngStrings holds
        // ..._eng). The constructor call below relies on that match because it maps arguments by
        // position, not by name.
        TypedArray wordEngStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_eng)");
        // All eight lookups for a group run before its constructor call. An exception on, for
        // example, the kor array leaves update1 unassigned and aborts the entire static block, not
        // just group 1.
        TypedArray wordKorStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_kor)");
        // The level array is fetched as a TypedArray like the text arrays; no element is read
        // here, so how its entries are interpreted is left to users of WordArrays.
        TypedArray wordLevelStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_level)");
        // Only an ex1 array is loaded for each group; none of the sixteen groups looks up any
        // other example array.
        TypedArray wordEx1Strings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_ex1)");
        // The def1 resource goes into definitionStrings, one of two locals that don't follow the
        // wordXxxStrings pattern; it is still the seventh constructor argument.
        TypedArray definitionStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_def1)");
        // Pronunciation is the eighth and last array of each group and is always passed last.
        TypedArray pronunciationStrings = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_1_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_1_pronunciation)");
        // The arguments are positional and all of type TypedArray, so the compiler cannot catch a
        // swap. Passing wordKorStrings before wordEngStrings here would give this group's kor
        // array the slot that receives eng in the other fifteen groups. Keep the order app, id,
        // eng, kor, level, ex1, def1, pronunciation everywhere.
        update1 = new WordArrays(wordAppStrings, wordIdStrings, wordEngStrings, wordKorStrings, wordLevelStrings, wordEx1Strings, definitionStrings, pronunciationStrings);
        // Group 2 repeats group 1 with the suffix _2_ and locals ending in 2. All locals share the
        // scope of this one static block, so the numeric suffix is the only thing that keeps the
        // sixteen groups' variables from clashing.
        TypedArray wordAppStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_app)");
        TypedArray wordIdStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_id)");
        TypedArray wordEngStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_eng)");
        TypedArray wordKorStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_kor)");
        TypedArray wordLevelStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_level)");
        TypedArray wordEx1Strings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_ex1)");
        TypedArray definitionStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_def1)");
        TypedArray pronunciationStrings2 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_2_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings2, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_2_pronunciation)");
        // Assigned only after all eight group-2 arrays have passed their null checks; update1 is
        // already set at this point.
        update2 = new WordArrays(wordAppStrings2, wordIdStrings2, wordEngStrings2, wordKorStrings2, wordLevelStrings2, wordEx1Strings2, definitionStrings2, pronunciationStrings2);
        // For group 3, the eight ids run from R.array.base_word_update_3_app to
        // R.array.base_word_update_3_pronunciation, which brings the running total to 24 lookups
        // by the end of this group.
        TypedArray wordAppStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_app)");
        TypedArray wordIdStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_id)");
        TypedArray wordEngStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_eng)");
        TypedArray wordKorStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_kor)");
        TypedArray wordLevelStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_level)");
        TypedArray wordEx1Strings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_ex1)");
        TypedArray definitionStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_def1)");
        TypedArray pronunciationStrings3 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_3_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings3, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_3_pronunciation)");
        // Same argument order as groups 1 and 2; update3 now holds the third set of eight arrays.
        update3 = new WordArrays(wordAppStrings3, wordIdStrings3, wordEngStrings3, wordKorStrings3, wordLevelStrings3, wordEx1Strings3, definitionStrings3, pronunciationStrings3);
        // Copying a group to add a new one means changing the number in eight resource ids, eight
        // local names (each used twice), eight message strings and the target field. A missed
        // local suffix fails to compile as a duplicate declaration, but a missed resource id
        // compiles and quietly loads another group's array.
        TypedArray wordAppStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_app)");
        TypedArray wordIdStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_id)");
        TypedArray wordEngStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_eng)");
        TypedArray wordKorStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_kor)");
        TypedArray wordLevelStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_level)");
        TypedArray wordEx1Strings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_ex1)");
        TypedArray definitionStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_def1)");
        TypedArray pronunciationStrings4 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_4_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings4, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_4_pronunciation)");
        // Assigns update4; four of the sixteen final fields are now definitely assigned.
        update4 = new WordArrays(wordAppStrings4, wordIdStrings4, wordEngStrings4, wordKorStrings4, wordLevelStrings4, wordEx1Strings4, definitionStrings4, pronunciationStrings4);
        // Group 5 begins; by its end, 40 of the 128 arrays have been obtained.
        TypedArray wordAppStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_app)");
        TypedArray wordIdStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_id)");
        TypedArray wordEngStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_eng)");
        TypedArray wordKorStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_kor)");
        TypedArray wordLevelStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_level)");
        TypedArray wordEx1Strings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_ex1)");
        TypedArray definitionStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_def1)");
        TypedArray pronunciationStrings5 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_5_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings5, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_5_pronunciation)");
        // Stores the group-5 arrays in update5, exactly as the earlier groups were stored.
        update5 = new WordArrays(wordAppStrings5, wordIdStrings5, wordEngStrings5, wordKorStrings5, wordLevelStrings5, wordEx1Strings5, definitionStrings5, pronunciationStrings5);
        // Each lookup asks WordApp.Companion.wordAppContext() again instead of keeping one
        // Resources reference in a local. The eight calls per group don't depend on each other, so
        // only which local receives each result matters, not their order among themselves.
        TypedArray wordAppStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_app)");
        TypedArray wordIdStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_id)");
        TypedArray wordEngStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_eng)");
        TypedArray wordKorStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_kor)");
        TypedArray wordLevelStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_level)");
        TypedArray wordEx1Strings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_ex1)");
        TypedArray definitionStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_def1)");
        TypedArray pronunciationStrings6 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_6_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings6, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_6_pronunciation)");
        // update6 receives the base_word_update_6_* arrays in the standard eight-argument order.
        update6 = new WordArrays(wordAppStrings6, wordIdStrings6, wordEngStrings6, wordKorStrings6, wordLevelStrings6, wordEx1Strings6, definitionStrings6, pronunciationStrings6);
        // Group 7 uses suffix _7_ on every id, local and message string; all eight must agree.
        TypedArray wordAppStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_app)");
        TypedArray wordIdStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_id)");
        TypedArray wordEngStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_eng)");
        TypedArray wordKorStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_kor)");
        TypedArray wordLevelStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_level)");
        TypedArray wordEx1Strings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_ex1)");
        TypedArray definitionStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_def1)");
        TypedArray pronunciationStrings7 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_7_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings7, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_7_pronunciation)");
        // update7 is assigned; 56 arrays have been loaded so far.
        update7 = new WordArrays(wordAppStrings7, wordIdStrings7, wordEngStrings7, wordKorStrings7, wordLevelStrings7, wordEx1Strings7, definitionStrings7, pronunciationStrings7);
        // Group 8 ends the first half; after it, 64 arrays are held across update1 to update8.
        TypedArray wordAppStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_app)");
        TypedArray wordIdStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_id)");
        TypedArray wordEngStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_eng)");
        TypedArray wordKorStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_kor)");
        TypedArray wordLevelStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_level)");
        TypedArray wordEx1Strings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_ex1)");
        TypedArray definitionStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_def1)");
        TypedArray pronunciationStrings8 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_8_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings8, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_8_pronunciation)");
        // Completes group 8 by storing it in update8.
        update8 = new WordArrays(wordAppStrings8, wordIdStrings8, wordEngStrings8, wordKorStrings8, wordLevelStrings8, wordEx1Strings8, definitionStrings8, pronunciationStrings8);
        // Group 9 is the last single-digit group; its resource ids read base_word_update_9_*.
        TypedArray wordAppStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_app)");
        TypedArray wordIdStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_id)");
        TypedArray wordEngStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_eng)");
        TypedArray wordKorStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_kor)");
        TypedArray wordLevelStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_level)");
        TypedArray wordEx1Strings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_ex1)");
        TypedArray definitionStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_def1)");
        TypedArray pronunciationStrings9 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_9_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings9, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_9_pronunciation)");
        // update9 is assigned here, although its field is declared last among the sixteen.
        update9 = new WordArrays(wordAppStrings9, wordIdStrings9, wordEngStrings9, wordKorStrings9, wordLevelStrings9, wordEx1Strings9, definitionStrings9, pronunciationStrings9);
        // From group 10 on, the suffix has two digits (base_word_update_10_app). The field
        // update10 comes second in declaration order but is assigned here, tenth.
        TypedArray wordAppStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_app)");
        TypedArray wordIdStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_id)");
        TypedArray wordEngStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_eng)");
        TypedArray wordKorStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_kor)");
        TypedArray wordLevelStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_level)");
        TypedArray wordEx1Strings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_ex1)");
        TypedArray definitionStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_def1)");
        TypedArray pronunciationStrings10 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_10_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings10, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_10_pronunciation)");
        // Builds update10 from the ten-suffixed locals; by this point, 80 lookups have completed.
        update10 = new WordArrays(wordAppStrings10, wordIdStrings10, wordEngStrings10, wordKorStrings10, wordLevelStrings10, wordEx1Strings10, definitionStrings10, pronunciationStrings10);
        // Group 11 follows the same eight-step pattern with suffix _11_.
        TypedArray wordAppStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_app)");
        TypedArray wordIdStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_id)");
        TypedArray wordEngStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_eng)");
        TypedArray wordKorStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_kor)");
        TypedArray wordLevelStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_level)");
        TypedArray wordEx1Strings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_ex1)");
        TypedArray definitionStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_def1)");
        TypedArray pronunciationStrings11 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_11_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings11, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_11_pronunciation)");
        // update11 now holds the eleventh group; its getter appears third in the list below.
        update11 = new WordArrays(wordAppStrings11, wordIdStrings11, wordEngStrings11, wordKorStrings11, wordLevelStrings11, wordEx1Strings11, definitionStrings11, pronunciationStrings11);
        // Group 12 starts; a missing base_word_update_12_* array would stop initialization here
        // with update1 to update11 already built but the class never becoming usable.
        TypedArray wordAppStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_app)");
        TypedArray wordIdStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_id)");
        TypedArray wordEngStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_eng)");
        TypedArray wordKorStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_kor)");
        TypedArray wordLevelStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_level)");
        TypedArray wordEx1Strings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_ex1)");
        TypedArray definitionStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_def1)");
        TypedArray pronunciationStrings12 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_12_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings12, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_12_pronunciation)");
        // Assigns update12, after 96 total lookups.
        update12 = new WordArrays(wordAppStrings12, wordIdStrings12, wordEngStrings12, wordKorStrings12, wordLevelStrings12, wordEx1Strings12, definitionStrings12, pronunciationStrings12);
        // Group 13 reads the base_word_update_13_* arrays into locals suffixed 13.
        TypedArray wordAppStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_app)");
        TypedArray wordIdStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_id)");
        TypedArray wordEngStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_eng)");
        TypedArray wordKorStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_kor)");
        TypedArray wordLevelStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_level)");
        TypedArray wordEx1Strings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_ex1)");
        TypedArray definitionStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_def1)");
        TypedArray pronunciationStrings13 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_13_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings13, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_13_pronunciation)");
        // update13 receives its eight arrays in the standard positional order.
        update13 = new WordArrays(wordAppStrings13, wordIdStrings13, wordEngStrings13, wordKorStrings13, wordLevelStrings13, wordEx1Strings13, definitionStrings13, pronunciationStrings13);
        // Group 14 begins; each of its eight message strings names the _14_ resource it checks.
        TypedArray wordAppStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_app)");
        TypedArray wordIdStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_id)");
        TypedArray wordEngStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_eng)");
        TypedArray wordKorStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_kor)");
        TypedArray wordLevelStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_level)");
        TypedArray wordEx1Strings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_ex1)");
        TypedArray definitionStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_def1)");
        TypedArray pronunciationStrings14 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_14_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings14, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_14_pronunciation)");
        // Assigns update14; two groups remain.
        update14 = new WordArrays(wordAppStrings14, wordIdStrings14, wordEngStrings14, wordKorStrings14, wordLevelStrings14, wordEx1Strings14, definitionStrings14, pronunciationStrings14);
        // Group 15 loads the base_word_update_15_* arrays.
        TypedArray wordAppStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_app)");
        TypedArray wordIdStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_id)");
        TypedArray wordEngStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_eng)");
        TypedArray wordKorStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_kor)");
        TypedArray wordLevelStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_level)");
        TypedArray wordEx1Strings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_ex1)");
        TypedArray definitionStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_def1)");
        TypedArray pronunciationStrings15 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_15_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings15, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_15_pronunciation)");
        // update15 is set, leaving only update16 unassigned.
        update15 = new WordArrays(wordAppStrings15, wordIdStrings15, wordEngStrings15, wordKorStrings15, wordLevelStrings15, wordEx1Strings15, definitionStrings15, pronunciationStrings15);
        // Group 16 is the last; once update16 is assigned, the static block completes and the
        // class becomes initialized, with 128 TypedArray objects held through sixteen WordArrays.
        TypedArray wordAppStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_app);
        Intrinsics.checkNotNullExpressionValue(wordAppStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_app)");
        TypedArray wordIdStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_id);
        Intrinsics.checkNotNullExpressionValue(wordIdStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_id)");
        TypedArray wordEngStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_eng);
        Intrinsics.checkNotNullExpressionValue(wordEngStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_eng)");
        TypedArray wordKorStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_kor);
        Intrinsics.checkNotNullExpressionValue(wordKorStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_kor)");
        TypedArray wordLevelStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_level);
        Intrinsics.checkNotNullExpressionValue(wordLevelStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_level)");
        TypedArray wordEx1Strings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_ex1);
        Intrinsics.checkNotNullExpressionValue(wordEx1Strings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_ex1)");
        TypedArray definitionStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_def1);
        Intrinsics.checkNotNullExpressionValue(definitionStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_def1)");
        TypedArray pronunciationStrings16 = WordApp.Companion.wordAppContext().getResources().obtainTypedArray(R.array.base_word_update_16_pronunciation);
        Intrinsics.checkNotNullExpressionValue(pronunciationStrings16, "WordApp.wordAppContext().resources.obtainTypedArray(R.array.base_word_update_16_pronunciation)");
        // This is the final step of initialization. If anything above threw, the JVM wraps the
        // exception in ExceptionInInitializerError for the triggering caller, and every later use
        // of the class throws NoClassDefFoundError instead of retrying the lookups.
        update16 = new WordArrays(wordAppStrings16, wordIdStrings16, wordEngStrings16, wordKorStrings16, wordLevelStrings16, wordEx1Strings16, definitionStrings16, pronunciationStrings16);
    }

    /**
     * Kotlin-style property accessor for update1. The field is public too, so reading
     * BaseWordUpdates.update1 directly gives the same reference. A first call triggers the static
     * block if it has not yet run.
     */
    public static final WordArrays getUpdate1() {
        return update1;
    }

    /**
     * Returns update10, built from base_word_update_10_*; the getters follow the same string order
     * as the fields, so this accessor comes second.
     */
    public static final WordArrays getUpdate10() {
        return update10;
    }

    /**
     * Each call returns the identical reference held in update11; no new WordArrays is built and
     * no resource is read again.
     */
    public static final WordArrays getUpdate11() {
        return update11;
    }

    /**
     * Never returns null: the static block either assigns every field from a new WordArrays
     * instance or fails and leaves the class unusable.
     */
    public static final WordArrays getUpdate12() {
        return update12;
    }

    /**
     * Returns update13 with no check or side effect beyond the one-time class initialization a
     * first call can trigger.
     */
    public static final WordArrays getUpdate13() {
        return update13;
    }

    /**
     * Returns the group loaded from the base_word_update_14_* arrays.
     */
    public static final WordArrays getUpdate14() {
        return update14;
    }

    /**
     * Returns update15, the second-to-last group loaded.
     */
    public static final WordArrays getUpdate15() {
        return update15;
    }

    /**
     * Returns update16, whose assignment was the last statement of the static block.
     */
    public static final WordArrays getUpdate16() {
        return update16;
    }

    /**
     * Returns update2; it is listed after update16 only because of the string ordering of the
     * names.
     */
    public static final WordArrays getUpdate2() {
        return update2;
    }

    /**
     * Returns the group built from the base_word_update_3_* arrays.
     */
    public static final WordArrays getUpdate3() {
        return update3;
    }

    /**
     * Returns update4, the same object on every call from any thread once initialization has
     * finished.
     */
    public static final WordArrays getUpdate4() {
        return update4;
    }

    /**
     * Returns update5, the group loaded from base_word_update_5_*.
     */
    public static final WordArrays getUpdate5() {
        return update5;
    }

    /**
     * Returns update6; like the other getters, it is static, so no BaseWordUpdates instance is
     * needed.
     */
    public static final WordArrays getUpdate6() {
        return update6;
    }

    /**
     * Returns update7, the seventh group loaded.
     */
    public static final WordArrays getUpdate7() {
        return update7;
    }

    /**
     * Returns update8, the last group of the first half.
     */
    public static final WordArrays getUpdate8() {
        return update8;
    }

    /**
     * Returns update9, the group built from the base_word_update_9_* arrays; it is listed last
     * because of the string ordering.
     */
    public static final WordArrays getUpdate9() {
        return update9;
    }
}
