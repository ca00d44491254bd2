/*
 * Returns the given BooleanArray, or null, unchanged.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.arch.core.util.Function

class BooleanArrayMapper<I, O> : Function<BooleanArray, BooleanArray> {
    override fun apply(input: BooleanArray?): BooleanArray? {
        return input
    }
}
