/*
 * Holds eight TypedArray references that are passed in together and exposes each one through a
 * getter. It gives the group value semantics: equals, hashCode and toString all cover the eight
 * fields in constructor order. The class never calls recycle on the arrays, so whoever obtained
 * them stays responsible for releasing them.
 */
package com.valriza.ielts.ui.main;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;

public final class WordArrays {

    /**
     * All eight fields are final and checked non-null in the constructor, so the getters, equals
     * and hashCode never see null.
     */
    private final TypedArray appArray;
    private final TypedArray idArray;
    private final TypedArray engArray;
    private final TypedArray korArray;
    private final TypedArray levelArray;
    private final TypedArray exArray;
    private final TypedArray defArray;
    private final TypedArray pronunciationArray;

    public WordArrays(TypedArray appArray, TypedArray idArray, TypedArray engArray, TypedArray korArray, TypedArray levelArray, TypedArray exArray, TypedArray defArray, TypedArray pronunciationArray) {
        // Each check throws as soon as it finds a null argument, so a partly null set of arrays
        // can never be constructed.
        Intrinsics.checkNotNullParameter(appArray, "appArray");
        Intrinsics.checkNotNullParameter(idArray, "idArray");
        Intrinsics.checkNotNullParameter(engArray, "engArray");
        Intrinsics.checkNotNullParameter(korArray, "korArray");
        Intrinsics.checkNotNullParameter(levelArray, "levelArray");
        Intrinsics.checkNotNullParameter(exArray, "exArray");
        Intrinsics.checkNotNullParameter(defArray, "defArray");
        Intrinsics.checkNotNullParameter(pronunciationArray, "pronunciationArray");
        this.appArray = appArray;
        this.idArray = idArray;
        this.engArray = engArray;
        this.korArray = korArray;
        this.levelArray = levelArray;
        this.exArray = exArray;
        this.defArray = defArray;
        this.pronunciationArray = pronunciationArray;
    }

    /**
     * Each getter returns the stored TypedArray itself, so reads or recycling through it affect
     * the shared instance.
     */
    public final TypedArray getAppArray() {
        return appArray;
    }

    public final TypedArray getDefArray() {
        return defArray;
    }

    public final TypedArray getEngArray() {
        return engArray;
    }

    public final TypedArray getExArray() {
        return exArray;
    }

    public final TypedArray getIdArray() {
        return idArray;
    }

    public final TypedArray getKorArray() {
        return korArray;
    }

    public final TypedArray getLevelArray() {
        return levelArray;
    }

    public final TypedArray getPronunciationArray() {
        return pronunciationArray;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WordArrays)) {
            return false;
        }

        WordArrays compareItem = (WordArrays) o;
        if (!Intrinsics.areEqual(appArray, compareItem.appArray)) return false;
        if (!Intrinsics.areEqual(idArray, compareItem.idArray)) return false;
        if (!Intrinsics.areEqual(engArray, compareItem.engArray)) return false;
        if (!Intrinsics.areEqual(korArray, compareItem.korArray)) return false;
        if (!Intrinsics.areEqual(levelArray, compareItem.levelArray)) return false;
        if (!Intrinsics.areEqual(exArray, compareItem.exArray)) return false;
        if (!Intrinsics.areEqual(defArray, compareItem.defArray)) return false;
        if (!Intrinsics.areEqual(pronunciationArray, compareItem.pronunciationArray)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = appArray.hashCode();
        result = 31 * result + idArray.hashCode();
        result = 31 * result + engArray.hashCode();
        result = 31 * result + korArray.hashCode();
        result = 31 * result + levelArray.hashCode();
        result = 31 * result + exArray.hashCode();
        result = 31 * result + defArray.hashCode();
        result = 31 * result + pronunciationArray.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output starts with the label BaseWordUpdateData( rather than this class's name,
        // followed by each field=value pair in constructor order.
        return "BaseWordUpdateData(appArray=" + appArray + ", idArray=" + idArray + ", engArray=" + engArray + ", korArray=" + korArray + ", levelArray=" + levelArray + ", exArray=" + exArray + ", defArray=" + defArray + ", pronunciationArray=" + pronunciationArray + ")";
    }
}
