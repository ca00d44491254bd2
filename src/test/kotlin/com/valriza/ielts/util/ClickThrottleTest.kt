/*
 * Checks ClickThrottle's half-second window: a click 300 ms after an accepted one is refused, and
 * a click 600 ms after the accepted one passes, though only 300 ms after the refused one, so
 * refusals do not restart the window.
 */
package com.valriza.ielts.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickThrottleTest {
    @Test
    fun secondClickWithinHalfASecondIsRejectedAndTheWindowCountsFromTheAcceptedClick() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        val throttle = ClickThrottle()
        assertTrue(throttle.isClickAllowed())
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        assertFalse(throttle.isClickAllowed())
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        assertTrue(throttle.isClickAllowed())
    }
}
