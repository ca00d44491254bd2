package ielts.dialog.blank

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.valriza.ielts.R
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager.DialogAction
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.tts.TtsPlayer
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import folder.MyFolderListManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionManager

/**
 * A versatile dialog implementation that handles various types of alerts and confirmations
 * throughout the application. This dialog can be customized for different actions like
 * imports, permissions, and warnings.
 *
 * Features:
 * - Customizable title, message, and button texts
 * - Handles different types of dialog actions
 * - Permission management integration
 * - Analytics tracking
 * - TTS (Text-to-Speech) integration
 */
class BlankDialog(
    /** The application context for creating views and accessing resources */
    private val context: Context,

    /** Reference to the host activity, used to register for activity results */
    private val activity: AppCompatActivity,

    /** Manager for handling various permissions in the app */
    private val permissionManager: PermissionManager,

    /** ViewModel for tracking analytics events */
    private val analyticsViewModel: AnalyticsViewModel,

    /** Central repository for live data collections used across the app */
    private val liveDataCollection: LiveDataCollection,

    /** Application preferences manager */
    private val sharedPreference: AppPreferences,

    /** Manager for folder lists; not kept by this dialog */
    folderListManager: MyFolderListManager
) {
    // Public access to the built dialog instance
    var dialog: MaterialAlertDialogBuilder? = null
        private set

    // Listener used to navigate from the dialog
    private var dialogListener: SweetDialogManager? = null

    /**
     * Launcher for handling overlay permission requests from system settings.
     * This is used when the app needs draw over other apps permission.
     */
    private val overlayPermissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This runs when the user comes back from the overlay settings screen, and the grant
            // state is checked again then.
            Logger.info("entered startForResultOverlayPermission, result: $it")
            permissionManager.isOverlayPermissionGranted()
        }

    /**
     * Sets the listener used to navigate from the dialog.
     *
     * @param myDialogListener The listener to use
     */
    fun setDialogListener(myDialogListener: SweetDialogManager) {
        dialogListener = myDialogListener
    }

    /**
     * Adds a negative button to the dialog that typically closes the dialog
     * with a cancellation action.
     *
     * @param negativeButtonString The text to display on the negative button
     * @param blankDialogType The type of dialog being shown, determines the action on cancel
     */
    private fun addNegativeButton(
        negativeButtonString: String,
        blankDialogType: DialogAction
    ) {
        // The lambda's dialog is the shown dialog interface, not the builder property, so cancel
        // closes the visible window.
        dialog?.setNegativeButton(negativeButtonString) { dialog, _ ->
            confirmDialogType(blankDialogType)
            dialog?.cancel()
        }
    }

    /**
     * Constructs the base dialog with specified configurations.
     *
     * @param title The dialog's title
     * @param isCancelable Whether the dialog can be cancelled
     * @param message The main message content of the dialog
     * @param positiveButtonString Text for the confirmation button
     * @param blankDialogType Type of dialog, determines the action on confirmation
     */
    private fun buildDialog(
        title: String,
        isCancelable: Boolean,
        message: String,
        positiveButtonString: String,
        blankDialogType: DialogAction
    ) {
        dialog = MaterialAlertDialogBuilder(context).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(isCancelable)
            // The confirm action runs before cancel, so it still happens when the button closes
            // the dialog.
            setPositiveButton(positiveButtonString) { dialog, _ ->
                handleDialogConfirm(blankDialogType)
                dialog?.cancel()
            }
        }
    }

    /**
     * Handles the negative button for the given dialog type.
     * No dialog type currently takes an action here.
     *
     * @param blankDialogType The type of dialog being processed
     */
    private fun confirmDialogType(blankDialogType: DialogAction) {
        when (blankDialogType) {
            DialogAction.FAIL_IMPORT -> {
            }
            DialogAction.PAYMENT_COMPLETE -> {
            }
            else -> {}
        }
    }

    /**
     * Handles the confirmation action based on the dialog type.
     * Implements different behaviors for various dialog types including:
     * - Permission requests
     * - Analytics logging
     * - Navigation actions
     *
     * @param blankDialogType The type of dialog that was confirmed
     */
    private fun handleDialogConfirm(blankDialogType: DialogAction) {
        Logger.info("userClickedOnBlankDialogConfirmButton, dialogType: ${blankDialogType.name}")

        // Log analytics for specific dialog types
        when (blankDialogType) {
            // Analytics is logged before the action runs. REQUEST_OVERLAY_PERMISSION and
            // WARNING_SORT_WILL_STOP_TTS_READ_ALL are not logged.
            DialogAction.FAIL_IMPORT,
            DialogAction.PAYMENT_COMPLETE,
            DialogAction.READ_EXTERNAL_STORAGE_PERMISSION,
            DialogAction.WRITE_EXTERNAL_STORAGE_PERMISSION,

            DialogAction.WARNING_SORT_WILL_DELETE_BOOKMARK,
            DialogAction.SET_TARGET_FOLDER,
            DialogAction.CANNOT_FIND_TTS_VOICE-> {
                analyticsViewModel.logOnClick(blankDialogType.name)
            }
            else -> {}
        }

        // Handle specific actions based on dialog type
        when (blankDialogType) {
            DialogAction.FAIL_IMPORT -> {
                // A failed import leads to the same read-permission request as
                // READ_EXTERNAL_STORAGE_PERMISSION.
                permissionManager.requestReadExternalStoragePermission()
            }

            DialogAction.READ_EXTERNAL_STORAGE_PERMISSION -> {
                permissionManager.requestReadExternalStoragePermission()
            }

            DialogAction.WRITE_EXTERNAL_STORAGE_PERMISSION -> {
                permissionManager.requestWriteExternalStoragePermission()
            }

            DialogAction.WARNING_SORT_WILL_DELETE_BOOKMARK -> {
                // This runs from a button click, so the values are set on the main thread.
                liveDataCollection.ldFlagRemoveBookmarksFromAdapter.value=true
                liveDataCollection.ldClickedSort.value=true
            }

            DialogAction.CANNOT_FIND_TTS_VOICE -> {
                // Nothing happens unless setDialogListener was called before the button is
                // pressed.
                dialogListener?.navigate(R.id.ttsPronunciationSettingsFragment)
            }

            DialogAction.REQUEST_OVERLAY_PERMISSION -> {
                // The overlay settings action exists from API 23 onward. On older versions,
                // confirming this type does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${context.packageName}")
                    )
                    Logger.info("intent: $intent")
                    // The launcher was registered when this object was constructed. The Activity
                    // Result API allows registration only before the activity is started, so this
                    // dialog has to be created early in the activity's life.
                    overlayPermissionLauncher.launch(intent)
                }
            }

            DialogAction.WARNING_SORT_WILL_STOP_TTS_READ_ALL -> {
                // The current card and the stop state are published before the preference and the
                // smart-folder flag are set.
                updateTtsSettings()
                // The key is a plain literal, so any code reading this flag must use exactly the
                // same string.
                sharedPreference.putBoolean(
                    "OKAY_TO_STOP_READ_ALL_TTS_BY_SORTING",
                    true
                )
                liveDataCollection.ldClickedSort.value=true
            }
            else -> {}
        }
    }

    /**
     * Updates TTS (Text-to-Speech) settings when sort operation affects TTS.
     * This is called when sorting will stop the read-all TTS functionality.
     */
    private fun updateTtsSettings() {
        // The card is read from the player's static current card at the moment the user confirms.
        liveDataCollection.ldTtsClearHighlightedText.value= TtsPlayer.getCurrentTtsCard()
        liveDataCollection.ldTtsReadAllService.value=TtsReadState.TTS_READ_STOP.i
    }

    /**
     * Displays a confirmation dialog with both positive and negative actions.
     *
     * @param title The dialog's title
     * @param isCancelable Whether the dialog can be cancelled
     * @param message The main message content
     * @param positiveButtonString Text for the confirmation button
     * @param negativeButtonString Text for the cancellation button
     * @param blankDialogType Type of dialog, determines behavior
     */
    fun showConfirmCancelDialog(
        title: String,
        isCancelable: Boolean,
        message: String,
        positiveButtonString: String,
        negativeButtonString: String,
        blankDialogType: DialogAction
    ) {
        // The dialog is built and shown on the main thread, so both show methods can be called
        // from any thread. Each call puts a new builder into dialog, replacing the one from any
        // earlier call.
        CoroutineScope(Dispatchers.Main).launch {
            buildDialog(title, isCancelable, message, positiveButtonString, blankDialogType)
            // This must come after buildDialog, because it adds to the builder created there. Run
            // first, dialog could still be null and the button would be silently skipped.
            addNegativeButton(negativeButtonString, blankDialogType)
            dialog?.show()
        }
    }

    /**
     * Displays a dialog with only a confirmation button.
     *
     * @param title The dialog's title
     * @param isCancelable Whether the dialog can be cancelled
     * @param message The main message content
     * @param positiveButtonString Text for the confirmation button
     * @param blankDialogType Type of dialog, determines behavior
     */
    fun showConfirmDialog(
        title: String,
        isCancelable: Boolean,
        message: String,
        positiveButtonString: String,
        blankDialogType: DialogAction
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            buildDialog(title, isCancelable, message, positiveButtonString, blankDialogType)
            dialog?.show()
        }
    }
}
