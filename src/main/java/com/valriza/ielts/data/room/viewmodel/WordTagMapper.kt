/*
 * Casts the input to a nullable WordTag and returns it, so null input returns null.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.arch.core.util.Function
import com.valriza.ielts.data.room.entity.WordTag

class WordTagMapper<I, O> : Function<Any, Any?> {
    override fun apply(input: Any?): Any? {
        val wordTag = input as WordTag?
        return wordTag
    }
}
