/*
 * Reads a theme attribute's raw data through a supplied or a fresh TypedValue.
 */
package com.valriza.ielts.util.extensions;

import android.content.Context;
import android.util.TypedValue;

public final class ContextExtensionsKt {
    public static final int resolveThemeAttribute(Context context, int attrId, TypedValue typedValue, boolean resolveRefs) {
        // The success flag is ignored, so an unresolved attribute returns whatever data typedValue
        // already held.
        context.getTheme().resolveAttribute(attrId, typedValue, resolveRefs);
        return typedValue.data;
    }

    // Default-argument variant: bit 2 of the mask supplies a new TypedValue, bit 4 sets resolveRefs to true.
    public static int resolveThemeAttribute(Context context, int attrId, TypedValue typedValue, boolean resolveRefs, int defaultMask, Object unused) {
        // For example, mask 6 replaces both the passed TypedValue and resolveRefs, with a fresh
        // TypedValue and true.
        if ((defaultMask & 2) != 0) {
            typedValue = new TypedValue();
        }
        if ((defaultMask & 4) != 0) {
            resolveRefs = true;
        }
        return resolveThemeAttribute(context, attrId, typedValue, resolveRefs);
    }
}
