package permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valriza.ielts.util.enums.PermissionRequestCode
import logging.Logger

/**
 * Asks for the storage and overlay permissions on behalf of the host activity. A held permission
 * goes straight to the listener's onPermissionGranted; one that needs explaining goes to
 * onPermissionDenied once, and the next request asks the system. The system's answer arrives in
 * the activity's onRequestPermissionsResult.
 */
class PermissionManager(private val activity: AppCompatActivity) {
    private var listener: PermissionManagerListener? = null
    private val explainedCodes = mutableSetOf<Int>()

    fun setListener(listener: PermissionManagerListener) {
        this.listener = listener
    }

    fun requestReadExternalStoragePermission() {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, PermissionRequestCode.REQUEST_READ_EXTERNAL_STORAGE.code)
    }

    fun requestWriteExternalStoragePermission() {
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionRequestCode.REQUEST_WRITE_EXTERNAL_STORAGE.code)
    }

    fun isOverlayPermissionGranted(): Boolean {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)
        Logger.info("isOverlayPermissionGranted: $granted")
        return granted
    }

    /** The overlay permission is only granted in the system settings, which the explanation opens. */
    fun requestOverlayPermission() {
        val code = PermissionRequestCode.REQUEST_OVERLAY_PERMISSION.code
        if (isOverlayPermissionGranted()) listener?.onPermissionGranted(code) else listener?.onPermissionDenied(code)
    }

    private fun requestPermission(permission: String, code: Int) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener?.onPermissionGranted(code)
            return
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && explainedCodes.add(code)) {
            listener?.onPermissionDenied(code)
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), code)
    }
}
