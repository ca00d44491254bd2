/*
 * Logs a sort-order click by enum name; a type code matching no WordSortOrder logs nothing.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.util.enums.WordSortOrder

private suspend fun WordListViewModel.logSortOrder(type: Int) {
    val sortOrder = WordSortOrder.values().find { it.type == type }
    sortOrder?.let { analyticsViewModel.logOnClick(it.name) }
}
