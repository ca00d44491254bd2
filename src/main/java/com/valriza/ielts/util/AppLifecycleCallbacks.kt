package com.valriza.ielts.util

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tells the callback when the app goes to the background (onConfirm: its UI is hidden) and when it
 * comes back (onCancel: an activity resumes after that). WordApp registers it as both activity
 * lifecycle and component callbacks.
 */
class AppLifecycleCallbacks(private val callback: ActionCallback) :
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private var isInBackground = false

    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
            callback.onCancel()
        }
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true
            callback.onConfirm()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
