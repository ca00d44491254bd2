package com.valriza.ielts.ui.main

import com.valriza.ielts.WordApp

/**
 * Extension on MainActivity that records the app as backgrounded first.
 */
fun MainActivity.onPauseWork() {
    WordApp.markBackgrounded()
    m2.a_2.b(null, 0.0f, 0.0f, null, null)
}
