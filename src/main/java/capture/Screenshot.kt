/*
 * Screenshot draws the window's root view into a bitmap of the same size and, only when MediaStore
 * returns a URI string for the stored image, hands that URI to ShareHelper.
 */
package capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.share.ShareHelper
import logging.Logger

/**
 * Takes a picture of the host activity's screen, stores it in the picture gallery and offers it
 * to share.
 */
class Screenshot(
    private val activity: AppCompatActivity,
    private val context: Context,
    private val shareHelper: ShareHelper
) {
    fun takeScreenshot() {
        val view = activity.window.decorView.rootView
        // A view that is not laid out yet has zero width or height, and Bitmap.createBitmap throws
        // on a zero dimension, so the capture is skipped.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // insertImage returns the new image's content URI as a string, or null when the insert
        // fails; the millisecond time makes each title differ.
        val saved = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "screenshot_${System.currentTimeMillis()}", null)
        Logger.info("takeScreenshot, saved: $saved")
        if (saved != null) shareHelper.shareImage(Uri.parse(saved))
    }
}
