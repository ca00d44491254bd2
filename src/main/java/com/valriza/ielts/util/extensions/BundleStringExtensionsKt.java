package com.valriza.ielts.util.extensions;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Extension helpers to dump Bundle or Intent contents into readable strings for logging/debugging.
 *
 * These helpers handle common primitive array types and nested Bundles for easier inspection.
 */
public final class BundleStringExtensionsKt {
    /**
     * Pretty-prints a [Bundle] into a human-readable [String].
     *
     * It handles common primitive arrays and nested bundles so logs are easier to read.
     */
    public static final String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder("Bundle[");
        boolean first = true;
        for (String key : bundle.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(key);
            sb.append('=');
            Object obj = bundle.get(key);
            // Arrays are expanded here because an array's own toString prints only its type and
            // hash.
            if (obj instanceof int[]) {
                sb.append(Arrays.toString((int[]) obj));
            } else if (obj instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) obj));
            } else if (obj instanceof boolean[]) {
                sb.append(Arrays.toString((boolean[]) obj));
            } else if (obj instanceof short[]) {
                sb.append(Arrays.toString((short[]) obj));
            } else if (obj instanceof long[]) {
                sb.append(Arrays.toString((long[]) obj));
            } else if (obj instanceof float[]) {
                sb.append(Arrays.toString((float[]) obj));
            } else if (obj instanceof double[]) {
                sb.append(Arrays.toString((double[]) obj));
            } else if (obj instanceof String[]) {
                sb.append(Arrays.toString((String[]) obj));
            } else if (obj instanceof CharSequence[]) {
                sb.append(Arrays.toString((CharSequence[]) obj));
            } else if (obj instanceof Parcelable[]) {
                sb.append(Arrays.toString((Parcelable[]) obj));
            } else if (obj instanceof Bundle) {
                // Nested bundles recurse, so each level adds its own Bundle[ ] wrapper; a bundle
                // that contains itself never ends.
                sb.append(bundleToString((Bundle) obj));
            } else {
                // Other arrays, such as char[], print as type and hash, and null prints as the
                // word null.
                sb.append(obj);
            }
            // This is set after appending so the separator only falls between entries; an empty
            // bundle gives Bundle[].
            first = false;
        }
        String result = sb.append("]").toString();
        return result;
    }

    public static final String intentToString(Intent intent) {
        String intentString = intent.toString();
        Bundle extras = intent.getExtras();
        // Without extras, the word null is appended after the intent text.
        return intentString + " " + (extras == null ? null : bundleToString(extras));
    }
}
