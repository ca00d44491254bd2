package com.valriza.ielts

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valriza.ielts.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts the app in Robolectric as a phone does: the start command and the tests share it. */
object AppHost {
    /** The started MainActivity's controller: a test takes the user out of the app and back with it. */
    lateinit var controller: ActivityController<MainActivity>

    /** Robolectric has created WordApp from the manifest; this launches MainActivity from the launcher (or [intent]), resumed. */
    fun startMainActivity(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): MainActivity {
        // A phone's runtime always has a last handler: it reports the crash and ends the app. Here it only reports:
        // coroutines call it themselves, and a throw from it would kill Dispatchers.IO's workers for good, which
        // outlive this test's app in the test class's JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION in ${thread.name}")
            e.printStackTrace()
        }
        // A phone creates the manifest's content providers at the start of the process; Robolectric only when
        // one is first asked for. Create them as the phone does, before the first screen.
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { false }
        return activity
    }

    /** Runs the main looper while the app's background work posts back to it, until done() or about 5 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A user's next tap comes a moment later: the double-click guard lets it through. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a few frames pass after the tap
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The showing dialog whose title, items or buttons read [text] (other dialogs may be open too). */
    fun dialogWith(text: String): AlertDialog {
        val found = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing && visibleTexts(it.window!!.decorView).contains(text) } }
        waitFor { found() != null }
        return found() as AlertDialog
    }
}
