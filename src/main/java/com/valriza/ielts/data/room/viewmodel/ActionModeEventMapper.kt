/*
 * Casts the input to a nullable ActionModeEvent and returns it; null input returns null.
 */
package com.valriza.ielts.data.room.viewmodel

import androidx.arch.core.util.Function
import app.actionmode.ActionModeEvent

class ActionModeEventMapper<I, O> : Function<Any, Any?> {
    override fun apply(input: Any?): Any? {
        return input as ActionModeEvent? ?: return null
    }
}
