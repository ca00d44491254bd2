package com.valriza.ielts.util

/**
 * Process-wide values MainActivity records: the signed-in user's e-mail and the display density
 * the banner size is worked out with.
 */
object AppGlobals {
    private var userEmail: String = ""
    private var density: Float? = null

    @JvmStatic fun setUserEmail(email: String) { userEmail = email }
    @JvmStatic fun setDensity(value: Float) { density = value }
    @JvmStatic fun getDensity(): Float? = density
}
