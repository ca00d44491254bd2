package permission

/**
 * Hears whether a permission the PermissionManager was asked for is held (granted) or needs its
 * explanation first (denied). Codes are PermissionRequestCode values.
 */
interface PermissionManagerListener {
    fun onPermissionGranted(requestCodePermission: Int)
    fun onPermissionDenied(requestCodePermission: Int)
}
