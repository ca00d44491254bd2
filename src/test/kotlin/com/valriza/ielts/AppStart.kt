package com.valriza.ielts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here: Robolectric creates WordApp from the manifest, then MainActivity
 * is launched with the launcher intent and brought to the resumed state. Prints the texts that the screen shows
 * (the drawer's items included) and writes a PNG of the screen. It is the start, not a test of a job:
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = AppHost.startMainActivity()
        val root = activity.window.decorView
        println("== the screen of ${activity.javaClass.simpleName} ==")
        AppHost.visibleTexts(root).forEach { println(it) }
        // The drawers are closed: their menu items are shown when one opens.
        navigationViews(root).forEach { nav ->
            for (i in 0 until nav.menu.size()) nav.menu.getItem(i).takeIf { it.isVisible }?.let { println("drawer: ${it.title}") }
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to $png ==")
    }

    private fun navigationViews(view: View): List<NavigationView> = when (view) {
        is NavigationView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { navigationViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
