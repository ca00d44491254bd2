/*
 * On MainActivity pause, marks the app backgrounded, then calls MoveViewJob.getInstance with null
 * and zero arguments.
 */
package com.valriza.ielts.ui.main

import com.github.mikephil.charting.jobs.MoveViewJob
import com.valriza.ielts.WordApp

fun MainActivity.onPauseWork() {
    WordApp.markBackgrounded()
    MoveViewJob.getInstance(null, 0.0f, 0.0f, null, null)
}
