package com.valriza.ielts.util.review;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for {@link ReviewData}.
 */
public final class ReviewDataTypeToken extends TypeToken<ReviewData> {
    /**
     * Package-private. ReviewDataStore creates it to give Gson the target type.
     */
    ReviewDataTypeToken() {}
}
