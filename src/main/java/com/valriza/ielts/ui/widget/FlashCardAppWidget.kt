/*
 * Drives a home-screen flash-card widget. Each update builds a RemoteViews layout whose stack view
 * is filled by FlashCardAppWidgetService, wires every button to a PendingIntent, and shows or
 * hides the ad panels according to the stored paid flag. Button taps come back to this same
 * provider as broadcasts carrying the widget id. onReceive then finds that widget's
 * FlashCardAppWidgetData in a process-wide cache, loading it from shared preferences on a miss,
 * applies the card action, logs an analytics event and redraws. Deleting a widget drops both its
 * cached data and its stored data.
 */
package com.valriza.ielts.ui.widget

import app.analytics3.AnalyticsEvent2
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.widget.data.FlashCardAppWidgetData
import app.widget.data.FlashCardWidgetKt

class FlashCardAppWidget : AppWidgetProvider() {

    private val tag: String = "[widget, provider]"

    /**
     * Recomputed by updateAdVisibility at the start of every updateAppWidget and read by addAd, so
     * it is only meaningful within one redraw.
     */
    private var adVisibility: Int = View.GONE

    companion object {
        /**
         * Kept in the companion so the cache outlives any single provider object. Later taps on
         * the same widget then reuse one FlashCardAppWidgetData instead of reloading it. Entries
         * are keyed by widget id and removed in onDeleted.
         */
        private val widgetDataById = mutableMapOf<Int, FlashCardAppWidgetData>()

        val widgetDataMap: MutableMap<Int, FlashCardAppWidgetData>
            get() = widgetDataById
    }

    private fun isPaidUser(): Boolean {
        val isPaidUser = WordApp.instance.sharedPreference.getBoolean("PAID_STATUS")
        return isPaidUser
    }

    /**
     * The widget id is the request code, so each widget gets its own PendingIntent. With
     * FLAG_UPDATE_CURRENT, intents that differ only in extras would otherwise share one
     * PendingIntent and overwrite each other's appWidgetId.
     */
    private fun getPendingConfigurationIntent(context: Context, appWidgetId: Int): PendingIntent {
        Logger.log("$tag getPendingConfigurationIntent, appWidgetId = $appWidgetId")

        Intent(context, FlashCardAppWidgetConfigureActivity::class.java).apply {
            putExtra("appWidgetId", appWidgetId)
            putExtra("configure_", true)
            return PendingIntent.getActivity(context, appWidgetId, this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    private fun getMainPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        Intent(context, MainActivity::class.java).apply {
            putExtra("appWidgetId", appWidgetId)
            putExtra("show_sub_detail_", true)
            return PendingIntent.getActivity(context, appWidgetId, this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Targets this provider, so taps arrive in onReceive. The action string tells the buttons
     * apart, and the widget id used as the request code tells the widgets apart.
     */
    private fun getCardPendingIntent(context: Context, sAction: String, appWidgetId: Int): PendingIntent {
        Intent(context, FlashCardAppWidget::class.java).apply {
            putExtra("appWidgetId", appWidgetId)
            action = sAction
            return PendingIntent.getBroadcast(context, appWidgetId, this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Card-layout ad: the banner and the action buttons show, and the full-panel interstitial
     * stays hidden. showInterstitialAd sets the opposite of each of these three visibilities.
     */
    private fun showCardLayoutAd(remoteViews: RemoteViews) {
        remoteViews.apply {
            setViewVisibility(R.id.layout_app_widget_interstitial_ad, View.GONE)
            setViewVisibility(R.id.layout_widget_fabs, View.VISIBLE)
            setViewVisibility(R.id.layout_app_widget_ad, View.VISIBLE)
        }
    }

    private fun speakCard(context: Context, flashCardAppWidgetData: FlashCardAppWidgetData) {
        // The subject here is the literal "release", which matches neither branch. isPaidBuild is
        // therefore false, and the stored paid flag decides.
        val isPaidBuild = when("release") {
            "paid", "dbInspection" -> { true }
            else -> false
        }

        if(isPaidBuild) {
            flashCardAppWidgetData.setWidgetWordListOperator(
                FlashCardAppWidgetService.CardAction.READ_CARD
            )
        } else {
            // The flag is read on a background dispatcher, and the result is handled on the main
            // dispatcher, where a Toast can be shown. Users without the flag get the VIP-feature
            // toast instead of READ_CARD.
            CoroutineScope(Dispatchers.Default).launch {
                val isPaidUser = WordApp.instance.sharedPreference.getBoolean("PAID_STATUS")

                CoroutineScope(Dispatchers.Main).launch {
                    if(isPaidUser) {
                        flashCardAppWidgetData.setWidgetWordListOperator(
                            FlashCardAppWidgetService.CardAction.READ_CARD
                        )
                    } else {
                        Toast.makeText(context, R.string.current_feature_is_a_vip_feature, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun updateAdVisibility() {
        adVisibility = if(isPaidUser()) View.GONE else View.VISIBLE
        Logger.log("adVisibility = $adVisibility")
    }

    private fun addAd(remoteViews: RemoteViews) {
        remoteViews.apply {
            setViewVisibility(R.id.layout_app_widget_ad, adVisibility)
            // With the ad hidden nothing more is set, so the ad text and the interstitial-or-card
            // choice apply only to users without the paid flag.
            if(adVisibility != View.VISIBLE) return

            setTextViewText(R.id.widget_ad_tv_content, WordApp.instance.adTextPicker.text())
            // When adTextPicker reports an interstitial, the full panel replaces the card buttons.
            // Otherwise the banner shows alongside them.
            if(WordApp.instance.adTextPicker.isInterstitial()) {
                showInterstitialAd(remoteViews)
            } else {
                showCardLayoutAd(remoteViews)
            }
        }
    }

    private fun showInterstitialAd(remoteViews: RemoteViews) {
        remoteViews.apply {
            setViewVisibility(R.id.layout_app_widget_interstitial_ad, View.VISIBLE)
            setViewVisibility(R.id.layout_widget_fabs, View.GONE)
            setViewVisibility(R.id.layout_app_widget_ad, View.GONE)
        }
    }

    private fun updateAppWidget(context: Context, appWidgetId: Int) {
        Logger.log("$tag updateAppWidget, appWidgetId = $appWidgetId")
        updateAdVisibility()
        Intent(context, FlashCardAppWidgetService::class.java).apply serviceIntent@{
            putExtra("appWidgetId", appWidgetId)
            // Extras are ignored when intents are compared, so the whole intent, widget id
            // included, is copied into its data URI. This makes the service intent distinct for
            // each widget, so one widget's stack is not served by another widget's adapter.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            RemoteViews(context.packageName, R.layout.flash_card_app_widget).apply remoteViews@{
                addAd(this)
                setOnClickPendingIntent(
                        R.id.app_widget_flash_card_settings,
                        getPendingConfigurationIntent(context, appWidgetId)
                )
                // The stack hands a tap on its card (the item's fill-in intent) on to this flip.
                setPendingIntentTemplate(
                        R.id.app_widget_flashcard_stack_view,
                        getCardPendingIntent(context, "com.valriza.ielts.onClickedFlipCard", appWidgetId)
                )
                setOnClickPendingIntent(
                        R.id.app_widget_flash_card_done_memorizing_card,
                        getCardPendingIntent(context, "com.valriza.ielts.onClickedDoneMemorizingCard", appWidgetId)
                )
                setOnClickPendingIntent(
                        R.id.app_widget_flash_card_send_card_to_back,
                        getCardPendingIntent(context, "com.valriza.ielts.onClickedSendCardToBack", appWidgetId)
                )
                setOnClickPendingIntent(
                        R.id.app_widget_flash_card_speaker,
                        getCardPendingIntent(context, "com.valriza.ielts.onClickedSpeaker", appWidgetId)
                )
                // Both subscription buttons open MainActivity with the show_sub_detail_ extra set.
                setOnClickPendingIntent(
                        R.id.widget_ad_btn_vip_detail,
                        getMainPendingIntent(context, appWidgetId)
                )
                setOnClickPendingIntent(
                        R.id.btn_my_interstitial_show_subscription_detail,
                        getMainPendingIntent(context, appWidgetId)
                )
                setOnClickPendingIntent(
                        R.id.btn_my_interstitial_ad_close,
                        getCardPendingIntent(context, "com.valriza.ielts.onClickedCloseInterstitialAd", appWidgetId)
                )
                // The stack view's items come from FlashCardAppWidgetService through the intent
                // built above. setEmptyView below shows the empty layout while the stack has no
                // items.
                setRemoteAdapter(
                        R.id.app_widget_flashcard_stack_view,
                        this@serviceIntent
                )
                setEmptyView(
                        R.id.app_widget_flashcard_stack_view,
                        R.id.app_widget_flashcard_empty_view
                )

                // The layout is pushed first and the stack's data is invalidated second. The
                // adapter therefore refetches its items for the layout just sent and picks up card
                // changes made in onReceive.
                AppWidgetManager.getInstance(context).apply {
                    updateAppWidget(appWidgetId, this@remoteViews)
                    /// AppWidgetManager instance has notifyAppWidgetViewDataChanged method, but not the RemoteViews instance.
                    notifyAppWidgetViewDataChanged(appWidgetId, R.id.app_widget_flashcard_stack_view)
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * This is called every time an ACTION_APPWIDGET_DELETED broadcast is received.
     * This removes FlashCardAppWidgetData instance associated with the given appWidgetId
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Removes both the stored copy, keyed by the "appwidget_" prefix and the id as a Long, and
        // the cached copy.
        appWidgetIds.forEach {
            WordApp.instance.sharedPreference.removeWidgetData("appwidget_", it.toLong())
            if (widgetDataById.containsKey(it)) {
                widgetDataById.remove(it)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.log("[fcwd] $tag onReceive intent: $intent, intent.extras: ${intent?.extras}")
        if(intent == null || context == null) return

        // Taps carry a single widget id in this extra. The system update broadcast carries a list
        // of ids instead, so it takes this early branch and reaches onUpdate through
        // super.onReceive.
        val appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
        if(appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            updateAppWidget(context, appWidgetId)
            super.onReceive(context, intent)
            return
        }

        // A cache hit reuses the live object. On a miss the data is loaded from shared preferences
        // and stored in the cache before being read back, so later taps on this widget skip the
        // load.
        val flashCardAppWidgetData: FlashCardAppWidgetData? = when {
            appWidgetId in widgetDataById -> widgetDataById.getValue(appWidgetId)
            else -> {
                widgetDataById[appWidgetId] = WordApp.instance.sharedPreference
                    .getWidgetData("appwidget_", appWidgetId.toLong())
                widgetDataById[appWidgetId]
            }
        }

        Logger.log("onReceive. FlashCardAppWidgetData: ${flashCardAppWidgetData?.let { FlashCardWidgetKt.toJson(it) }}")

        // Each card action only changes the widget data, and the redraw after this when makes the
        // change visible. Actions not listed here fall through to that redraw and to
        // super.onReceive.
        when (intent.action) {
            "com.valriza.ielts.onClickedDoneMemorizingCard" -> {
                flashCardAppWidgetData?.setWidgetWordListOperator(
                    FlashCardAppWidgetService.CardAction.REMOVE_CARD
                )
                WordApp.logFirebaseEvent(
                    AnalyticsEvent2.CLICKED_FLASH_CARD_APP_WIDGET_ITEM,
                    "item",
                    "done_memorizing_card"
                )
            }
            "com.valriza.ielts.onClickedSendCardToBack" -> {
                flashCardAppWidgetData?.setWidgetWordListOperator(
                    FlashCardAppWidgetService.CardAction.MOVE_CARD_TO_BACK
                )
                WordApp.logFirebaseEvent(
                    AnalyticsEvent2.CLICKED_FLASH_CARD_APP_WIDGET_ITEM,
                    "item",
                    "send_card_back"
                )
            }
            "com.valriza.ielts.onClickedSpeaker" -> {
                flashCardAppWidgetData?.let {
                    speakCard(context, it)
                }
                WordApp.logFirebaseEvent(
                    AnalyticsEvent2.CLICKED_FLASH_CARD_APP_WIDGET_ITEM,
                    "item",
                    "speaker"
                )

            }
            "com.valriza.ielts.onClickedFlipCard" -> {
                flashCardAppWidgetData?.let {
                    FlashCardWidgetKt.switchFlipStatus(it)
                }

                WordApp.logFirebaseEvent(
                    AnalyticsEvent2.CLICKED_FLASH_CARD_APP_WIDGET_ITEM,
                    "item",
                    "flip_card"
                )
            }
            "com.valriza.ielts.onClickedCloseInterstitialAd" -> {
                // Closing the interstitial changes no card data. The redraw below re-runs addAd,
                // which asks adTextPicker again.
                WordApp.logFirebaseEvent(
                    AnalyticsEvent2.CLICKED_FLASH_CARD_APP_WIDGET_ITEM,
                    "item",
                    "close_interstitial_ad"
                )
            }
        }

        // super.onReceive runs last, so standard widget broadcasts still reach onUpdate, onDeleted
        // and the other callbacks after the custom handling.
        updateAppWidget(context, appWidgetId)
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Logger.log(tag + " onUpdate, appWidgetManager: $appWidgetManager, appWidgetIds: ${appWidgetIds.joinToString(",")}")
        appWidgetIds.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
    }

    override fun onEnabled(context: Context) {
    }
}
