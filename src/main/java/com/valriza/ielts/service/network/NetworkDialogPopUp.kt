/*
 * Shows a non-cancelable alert about a network problem and stays until connectivity returns. An
 * intent extra selects either the lost-connection texts or the verify-connection texts. Tapping
 * the confirm button rechecks the network status. Unless that status is 2, the tap closes the
 * dialog, initializes mobile ads and finishes the activity. Back presses are swallowed, so the
 * confirm button is the only way out.
 */
package com.valriza.ielts.service.network

import android.content.Context
import android.os.Bundle
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.dialog.sweetalertdialog.WordListTag
import com.valriza.ielts.util.enums.ConnectionEvent
import com.valriza.ielts.util.enums.DialogTypeKey
import androidx.appcompat.app.AppCompatActivity
import logging.Logger
import app.network.ConnectivityUtil
import app.analytics3.AnalyticsEvent2

class NetworkDialogPopUp : AppCompatActivity() {

	private var alertDialog : WordListTag? = null

	private var dialogType : String = ""
	private var dialogTitle : String = ""
	private var dialogMessage : String = ""
	private var buttonText : String = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		Logger.debug("onCreate")

		// When the extra is missing, dialogType stays empty and onCreate returns before any dialog
		// is built.
		intent?.getStringExtra(DialogTypeKey.NETWORK_DIALOG_TYPE.type)?.let { dialogType = it }

		if (dialogType == "") {
			Logger.warn("sType is NULL -> return")
			return
		}

		// A type that matches neither event leaves the title, message and button text empty.
		if (dialogType == ConnectionEvent.LOST_CONNECTION.type) {
			dialogTitle = resources.getString(R.string.network_error)
			dialogMessage = resources.getString(R.string.lost_internet_connection)
			buttonText = resources.getString(R.string.retry)
		} else if (dialogType == ConnectionEvent.VERIFY_CONNECTION.type) {
			dialogTitle = resources.getString(R.string.need_user_verification)
			dialogMessage = resources.getString(R.string.turn_on_internet_for_user_verification)
			buttonText = resources.getString(R.string.retry)
		}

		alertDialog = WordListTag(this@NetworkDialogPopUp, 3).apply {
			setTitleText(dialogTitle)
			setContentText(dialogMessage)
			setConfirmText(buttonText)
			// A status of 2 keeps the dialog open, so the user can keep retrying until the check
			// returns any other value.
			setConfirmClickListener { sweetAlertDialog ->
				if (checkNetworkStatus(this@NetworkDialogPopUp.applicationContext) != 2) {
					sweetAlertDialog.closeDialog()
					(this@NetworkDialogPopUp.application as WordApp).mobileAdsInitManager.initialize()
					finish()
				}
			}
			setCancelable(false)
		}

		alertDialog?.show()
	}

	override fun onDestroy() {
		super.onDestroy()
		Logger.debug("entered onDestroy")
		// Dismissing the dialog here keeps its window from outliving the destroyed activity.
		alertDialog?.dismiss()
	}

	override fun onResume() {
		super.onResume()
		(application as WordApp).firebaseAnalyticsManager
			.logEvent(AnalyticsEvent2.ACT_NETWORK_DIALOG_POPUP)
	}

	private fun checkNetworkStatus(context: Context) : Int {
		return ConnectivityUtil.getNetworkStatus(context)
	}

	/**
	 * Left empty, so the back button cannot close the blocking dialog.
	 */
	override fun onBackPressed() {
	}
}
