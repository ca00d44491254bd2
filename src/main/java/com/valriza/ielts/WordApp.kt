/*
 * Serves as the process-wide Application. onCreate builds the dependency component, copies the
 * services it exposes into lateinit fields, starts Joda-Time setup and Crashlytics and device-type
 * work on background coroutines, then registers lifecycle callbacks. The init block stores this
 * object in the companion's instance before onCreate runs, so the companion's helpers for strings,
 * drawables, colors, context and analytics all read through that one reference. The TTS helpers
 * forward to the TtsController field and catch UninitializedPropertyAccessException, so calling
 * them before onCreate has assigned it only prints a stack trace.
 */
package com.valriza.ielts

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable

import ads.banner.AdTextPicker
import ads.banner.AdsManager
import ads.banner.MobileAdsInitManager
import ads.banner.VolumeMuteController

import androidx.core.content.ContextCompat

import api.events.ServerAnalytics

import app.analytics3.AnalyticsEvent2
import app.analytics3.EventTracker
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.fontsize.FontSizeManager
import app.quizcategory.FolderScoreCache
import quizcategory.ToastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.ActionCallback
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.AppLifecycleCallbacks
import com.valriza.ielts.util.BookmarkAdsController
import com.valriza.ielts.util.ClickThrottle
import com.valriza.ielts.util.DeviceTtsChecker
import com.valriza.ielts.util.FolderTitleHelper
import com.valriza.ielts.util.MaxMinoToManager
import com.valriza.ielts.util.MyTtsAutoScrollManager
import com.valriza.ielts.util.MyTtsHighlightManager
import com.valriza.ielts.util.NightModeManager
import com.valriza.ielts.util.ReadAllContentSettings
import com.valriza.ielts.util.NoOpHelper
import com.valriza.ielts.util.WordContentReader
import com.valriza.ielts.util.review.ReviewManager
import com.valriza.ielts.util.tts.TtsController
import com.valriza.ielts.util.tts.TtsServiceData
import com.valriza.ielts.util.websocket.WebSocketClient

import injection.AppModule

import logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.UninitializedPropertyAccessException

import net.danlew.android.joda.JodaTimeAndroid

import app.log.AppLogTree

class WordApp : Application(), ActionCallback {

    /**
     * Written only through setForegroundFlag. It is kept apart from the companion's isForeground,
     * and each flag changes only through its own setter.
     */
    var isReady = false
        private set

    /**
     * Starts false and is never assigned in this class, so any other value comes from outside
     * callers.
     */
    var isDeviceRooted = false

    val appContext: Context
        get() = applicationContext

    // Cached components
    lateinit var component: AppComponent
    /**
     * Each lateinit field from here down is assigned in onCreate. Reading one before that block
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: AppPreferences
    lateinit var adsManager: AdsManager
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var firebaseAnalyticsManager: EventTracker
    lateinit var myTextSizeManager: FontSizeManager
    lateinit var nightModeManager: NightModeManager
    lateinit var myMaxNoOfMinoToManager: MaxMinoToManager
    lateinit var myPackageManager: DeviceTtsChecker
    lateinit var stringLibrary: FolderTitleHelper
    lateinit var bookmarkManager: BookmarkAdsController
    lateinit var levelScoreManager: FolderScoreCache
    lateinit var toastManager: ToastManager
    lateinit var clickProtector: ClickThrottle
    lateinit var ttsServiceManager: TtsController
    lateinit var myWordListStringExtractor: WordContentReader
    lateinit var myWebSocket: WebSocketClient
    lateinit var adTextPicker: AdTextPicker
    lateinit var readContentManager: ReadAllContentSettings
    lateinit var serverAnalytics: ServerAnalytics
    lateinit var ttsAutoScrollManager: MyTtsAutoScrollManager
    lateinit var ttsHighlightManager: MyTtsHighlightManager
    lateinit var mobileAdsVolumeManager: VolumeMuteController
    lateinit var mobileAdsInitManager: MobileAdsInitManager
    lateinit var reviewManager: ReviewManager

    /**
     * Runs during construction, before onCreate, so companion helpers such as appContext work even
     * inside onCreate.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        // The log tree is planted first so every later Logger call in onCreate reaches AppLogTree.
        Logger.run {
            plant(AppLogTree())
            info("onCreate")
        }

        Logger.debug("[rootCheck] wordAppOnCreate")

        // Inject cached components
        AppDatabase.checkDatabaseState(this@WordApp)
        // Built only after the database state check above. createComponent hands this Application
        // to AppModule.
        component = createComponent()

        component.let {
            sharedPreference = it.sharedPreferences
            adsManager = it.adsManager
            // The only field here not taken from the component; it comes straight from
            // FirebaseAnalytics.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@WordApp)
            firebaseAnalyticsManager = it.eventTracker
            myTextSizeManager = it.fontSizeManager
            nightModeManager = it.nightModeManager
            myMaxNoOfMinoToManager = it.maxMinoToManager
            myPackageManager = it.deviceTtsChecker

            stringLibrary = it.folderTitleHelper

            bookmarkManager = it.bookmarkAdsController
            levelScoreManager = it.folderScoreCache
            toastManager = it.toastManager
            clickProtector = it.clickThrottle

            // setTimingLogger has an empty body, so the helper is fetched from the component and
            // then dropped.
            setTimingLogger(it.noOpHelper)

            ttsServiceManager = it.ttsController
            myWordListStringExtractor = it.wordContentReader
            myWebSocket = it.webSocketClient
            adTextPicker = it.adTextPicker
            readContentManager = it.readAllContentSettings
            serverAnalytics = it.serverAnalytics
            ttsAutoScrollManager = it.myTtsAutoScrollManager
            ttsHighlightManager = it.myTtsHighlightManager
            mobileAdsVolumeManager = it.volumeMuteController
            mobileAdsInitManager = it.mobileAdsInitManager
            reviewManager = it.reviewManager
        }
        // Joda time initialization
        CoroutineScope(Dispatchers.Default).launch {
            // Runs on Dispatchers.Default while onCreate goes on, so onCreate may return before
            // Joda-Time is initialised.
            JodaTimeAndroid.init(WordApp.appContext)
        }

        CoroutineScope(Dispatchers.Default).launch {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            // setDeviceType launches yet another coroutine, so AppConstants.wordListTitle may
            // still hold its old value just after onCreate returns.
            setDeviceType()
        }

        // The same object is registered for both activity lifecycle events and component
        // callbacks.
        registerCallbacks(AppLifecycleCallbacks(this@WordApp))
        Logger.info("finish")
    }

    override fun onTerminate() {
        super.onTerminate()

        Logger.info("onTerminate")
    }

    /**
     * Logs AppConstants.selectedFolderName, flushes the event tracker, then tells the review
     * manager the app paused. Both fields must already be assigned by onCreate.
     */
    override fun onConfirm() {
        Logger.run {
            info("ENTERED onAppBackgrounded(), USERS_LAST_VIEW: %s", AppConstants.selectedFolderName)
            firebaseAnalyticsManager.flush()
            reviewManager.onAppPaused()
        }
    }

    /**
     * Mirror of onConfirm: it logs and then calls reviewManager.onAppResumed.
     */
    override fun onCancel() {
        Logger.run {
            info("ENTERED onAppForegrounded()")
            reviewManager.onAppResumed()
        }
    }

    /**
     * A repeated name returns early. If the current value is "Unit 3", passing "Unit 3" again
     * neither logs nor reassigns it.
     */
    fun updateUsersLastView(string: String) {
        if (AppConstants.selectedFolderName == string) {
            return
        }
        Logger.info("USERS_LAST_VIEW: %s", string)
        AppConstants.selectedFolderName = string
    }

    fun setForegroundFlag(check: Boolean) {
        isReady = check
    }

    // The timing logger is not kept.
    fun setTimingLogger(myTimingLogger: NoOpHelper) {}

    private fun registerCallbacks(callbacks: AppLifecycleCallbacks) {
        registerActivityLifecycleCallbacks(callbacks)
        registerComponentCallbacks(callbacks)
    }

    private fun setDeviceType() {
        CoroutineScope(Dispatchers.Default).launch {
            // A true R.bool.isTablet gives "T", otherwise "S". That letter is stored in
            // AppConstants.wordListTitle.
            val phoneType = if (applicationContext.resources.getBoolean(R.bool.isTablet)) "T" else "S"

            AppConstants.wordListTitle = phoneType

            Logger.info("phoneType = ${AppConstants.wordListTitle}")
        }
    }

    /**
     * Removes the TTS callback listener. If the controller field is not yet assigned, the
     * exception is printed and swallowed.
     */
    fun releaseTts() {
        try {
            ttsServiceManager.removeTtsCallbackListener2()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the fixed tag "ttsReadCardItem" and the listener flag into TtsServiceData for the
     * controller.
     */
    fun startTtsReadCardItem(isUtteranceProgressListenerNeeded: Boolean) {
        Logger.debug("[tts] entered startTtsReadFlashCardItem(), isUtteranceProgressListenerNeeded: $isUtteranceProgressListenerNeeded")

        try {
            ttsServiceManager.startTtsServiceFlashCard(TtsServiceData("ttsReadCardItem", isUtteranceProgressListenerNeeded))
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the read-all playback through the controller, with the same catch as releaseTts.
     */
    fun pauseTts() {
        try {
            ttsServiceManager.stopTtsReadAll()
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /** Creating the app component */
    private fun createComponent(): AppComponent = AppComponentImpl
        .builder()
        .appModule(AppModule(this@WordApp))
        .build()

    companion object {

        // The JVM getter is named instanceField. Until the init block runs, reading it throws
        // UninitializedPropertyAccessException.
        @get:JvmName("instanceField") lateinit var instance: WordApp

        // Both this field and accessor point at the companion object itself.
        @JvmField val companion = this
        @JvmField val accessor = this

        // A static flag shared across the process, separate from the instance's isReady.
        private var isForeground = false

        // Throws UninitializedPropertyAccessException if the Application has not been constructed yet.
        fun getInstance2(): WordApp = instance!!
        // This accessor and the ones below all return the same instance reference and throw the
        // same way when it is unset.
        @JvmStatic fun getInstance(): WordApp = instance
        fun getInstance3(): WordApp = instance
        fun wordAppInstance(): WordApp = instance
        fun get(): WordApp = instance
        val instance2: WordApp @JvmName("instance2") get() = instance
        val wordApp: WordApp get() = instance
        // Yields the WordApp instance itself, like the accessors above.
        val bookmarkManager: WordApp get() = instance

        // A direct cast, so it throws ClassCastException if the activity's application is not a
        // WordApp.
        fun from(activity: Activity): WordApp = activity.application as WordApp

        fun markForegrounded() {
            isForeground = true
        }

        fun markBackgrounded() {
            isForeground = false
        }

        fun isForeground(): Boolean = isForeground

        // Derived from instance on each read, so it always gives the application context of the
        // current instance.
        val appContext: Context
            get() = instance!!.applicationContext
        @JvmStatic fun wordAppContext(): Context = appContext
        fun appContext(): Context = appContext
        val context: Context get() = appContext
        // Like context above, returns the application context.
        val adsManager: Context get() = appContext

        // Both non-null assertions apply, so a null from ContextCompat for resId throws
        // NullPointerException.
        fun getDrawable2(resId: Int): Drawable = ContextCompat.getDrawable(instance!!, resId)!!
        fun getDrawable(resId: Int): Drawable = getDrawable2(resId)

        // All the string helpers below delegate here. A missing id makes Resources.getString throw
        // Resources.NotFoundException.
        fun getString2(resId: Int): String = instance!!.resources.getString(resId)
        fun getString(resId: Int): String = getString2(resId)
        fun string2(resId: Int): String = getString2(resId)
        fun string(resId: Int): String = getString2(resId)
        fun stringOf(resId: Int): String = getString2(resId)
        fun getResString(resId: Int): String = getString2(resId)
        fun getStringResource(resId: Int): String = getString2(resId)

        fun getColor(resId: Int): Int = ContextCompat.getColor(instance!!, resId)

        // The guard skips events sent before construction sets instance. Between construction and
        // onCreate, firebaseAnalyticsManager is still unassigned, so a call in that window throws.
        fun <T> logFirebaseEvent(fbAnalEvent: AnalyticsEvent2, paramName: String, value: T) {
            if (!::instance.isInitialized)
                return
            instance!!.firebaseAnalyticsManager.track(fbAnalEvent, paramName, value)
        }
        // Both this alias and the next one pass their arguments unchanged to logFirebaseEvent.
        @JvmStatic fun <T> logEvent(fbAnalEvent: AnalyticsEvent2, paramName: String, value: T) = logFirebaseEvent(fbAnalEvent, paramName, value)
        fun <T> logEventWithParam(fbAnalEvent: AnalyticsEvent2, paramName: String, value: T) = logFirebaseEvent(fbAnalEvent, paramName, value)
    }

    /**
     * The body is empty, so the flag passed in has no effect.
     */
    fun ignoreFlag(b: Boolean) {}
}
