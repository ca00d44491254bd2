package ads.banner

/**
 * Mutes ads while a headset or Bluetooth audio is connected or the media volume is zero.
 */
class VolumeMuteController(private val mobileAdsInitManager: MobileAdsInitManager) {
    private var isVolumeZero = false
    private var isHeadsetConnected = false
    private var isBluetoothConnected = false

    fun setIsVolumeZero(isVolumeZero: Boolean) {
        this.isVolumeZero = isVolumeZero
        update()
    }

    fun setHeadsetConnected(connected: Boolean) {
        isHeadsetConnected = connected
        update()
    }

    fun setBluetoothConnected(connected: Boolean) {
        isBluetoothConnected = connected
        update()
    }

    private fun update() {
        mobileAdsInitManager.setAppMuted(isVolumeZero || isHeadsetConnected || isBluetoothConnected)
    }
}
