/*
 * Pairs a level number with an alphabetical-sort flag.
 */
package com.valriza.ielts.data.room.viewmodel

data class SelectedLevelInfo(
    var sortedAlphabet: Boolean,
    var level: Int,
)
