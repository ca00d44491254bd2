/*
 * Sends analytics event models to a remote service through Retrofit, or hands them to a
 * host-supplied Callback for local storage. A ping request sets serverAvailable through
 * pingPongCallback. logEvent then checks connectivity and that flag on a Default-dispatcher
 * coroutine, and either posts the model or passes it to Callback.saveLocally. logBackedUpEvents
 * parses stored AnalyticsEvent rows and posts each one without those checks. sendToServer picks
 * one endpoint per model type, and each endpoint has its own Retrofit callback that only logs the
 * outcome. setCallback should come before any events so local saves reach the host, and because
 * serverAvailable starts false, every logEvent goes to local storage until a ping reply has ping
 * == 1.
 */
package api.events

import app.event.AlarmLogModel
import app.event.EventBookmark
import app.event.EventClicks
import app.event.EventFolders
import app.event.EventModel
import app.event.EventPingPong
import app.event.EventTimeSpentOnEachLocation
import app.event.PaymentInfoModel
import app.event.UserInfoModel
import app.event.UserTtsInfoModel
import app.network.ConnectivityUtil
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.entity.AnalyticsEvent
import com.valriza.ielts.util.extensions.parseAnalyticsEvents
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServerAnalytics {
    /**
     * Built once per instance from the shared ApiClient Retrofit; every post method returns a Call
     * that is enqueued, so sending never blocks the calling coroutine.
     */
    private val api: EventService = ApiClient.INSTANCE.retrofit.create(EventService::class.java)
    /**
     * While null, writeToLocalDb and the ready notice become no-ops, so events routed locally are
     * not kept anywhere.
     */
    private var callback: Callback? = null
    /**
     * Only pingPongCallback writes this flag, from its Retrofit callback; logEvent reads it from
     * Default-dispatcher coroutines.
     */
    private var serverAvailable = false

    private val pingPongCallback = object : retrofit2.Callback<EventPingPong> {
        override fun onResponse(
            call: retrofit2.Call<EventPingPong>,
            response: retrofit2.Response<EventPingPong>
        ) {
            Logger.d("pingPongCallback, onResponse: " + response.body())
            val event = response.body()
            // An error response has a null body, so it counts as unavailable just like a reply
            // whose ping is anything other than 1.
            if (event != null && event.ping == 1) {
                callback?.onServerReady()
                serverAvailable = true
            } else {
                serverAvailable = false
            }
        }

        // A network failure leaves serverAvailable as it was, so an earlier true stays in force.
        override fun onFailure(call: retrofit2.Call<EventPingPong>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    /**
     * This callback and the ones below it only log; a post that fails here is not written to local
     * storage or retried.
     */
    private val displayedAdCallback = object : retrofit2.Callback<EventDisplayedAd> {
        override fun onResponse(
            call: retrofit2.Call<EventDisplayedAd>,
            response: retrofit2.Response<EventDisplayedAd>
        ) {
            Logger.d("cbDisplayedAd, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<EventDisplayedAd>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val bookmarkCallback = object : retrofit2.Callback<EventBookmark> {
        override fun onResponse(
            call: retrofit2.Call<EventBookmark>,
            response: retrofit2.Response<EventBookmark>
        ) {
            Logger.d("cbBookmark, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<EventBookmark>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val clicksCallback = object : retrofit2.Callback<EventClicks> {
        override fun onResponse(call: retrofit2.Call<EventClicks>, response: retrofit2.Response<EventClicks>) {
            Logger.d("cbClicks, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<EventClicks>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val foldersCallback = object : retrofit2.Callback<EventFolders> {
        override fun onResponse(call: retrofit2.Call<EventFolders>, response: retrofit2.Response<EventFolders>) {
            Logger.d("cbFolders, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<EventFolders>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val paymentInfoCallback = object : retrofit2.Callback<PaymentInfoModel> {
        override fun onResponse(call: retrofit2.Call<PaymentInfoModel>, response: retrofit2.Response<PaymentInfoModel>) {
            Logger.d("cbPaymentInfo, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<PaymentInfoModel>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val timeSpentCallback = object : retrofit2.Callback<EventTimeSpentOnEachLocation> {
        override fun onResponse(call: retrofit2.Call<EventTimeSpentOnEachLocation>, response: retrofit2.Response<EventTimeSpentOnEachLocation>) {
            Logger.d("cbTimeSpentOnEachLocation, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<EventTimeSpentOnEachLocation>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val userInfoCallback = object : retrofit2.Callback<UserInfoModel> {
        override fun onResponse(call: retrofit2.Call<UserInfoModel>, response: retrofit2.Response<UserInfoModel>) {
            Logger.d("cbUserInfo, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<UserInfoModel>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val alarmLogCallback = object : retrofit2.Callback<AlarmLogModel> {
        override fun onResponse(call: retrofit2.Call<AlarmLogModel>, response: retrofit2.Response<AlarmLogModel>) {
            Logger.d("cbAlarmLog, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<AlarmLogModel>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    private val userTtsInfoCallback = object : retrofit2.Callback<UserTtsInfoModel> {
        override fun onResponse(call: retrofit2.Call<UserTtsInfoModel>, response: retrofit2.Response<UserTtsInfoModel>) {
            Logger.d("cbUserTtsInfo, onResponse: " + response.body())
        }

        override fun onFailure(call: retrofit2.Call<UserTtsInfoModel>, t: Throwable) {
            Logger.e("onFailure: $t")
        }
    }

    //--------------------------------------------------------------
    // Private Functions
    //--------------------------------------------------------------

    private fun writeToLocalDb(model: EventModel) {
        Logger.d("logToLocalDb model: $model")
        // The host decides how the model is stored; with no callback set, the model is dropped.
        callback?.saveLocally(model)
    }

    private fun sendToServer(model: EventModel) {
        Logger.d("logToServer model: $model")

        // The dispatch is on the runtime type; an EventModel subtype not listed here matches no
        // branch and is neither sent nor stored.
        when (model) {
            is EventDisplayedAd -> {
                api.postDisplayedAd(model).enqueue(displayedAdCallback)
            }
            is EventBookmark -> {
                api.postBookmarkInfo(model).enqueue(bookmarkCallback)
            }
            is EventClicks -> {
                api.postClickInfo(model).enqueue(clicksCallback)
            }
            is EventFolders -> {
                api.postUserFolders(model).enqueue(foldersCallback)
            }
            is PaymentInfoModel -> {
                api.postPaymentInfo(model).enqueue(paymentInfoCallback)
            }
            is EventTimeSpentOnEachLocation -> {
                api.postTimeSpentOnEachLocation(model).enqueue(timeSpentCallback)
            }
            is UserInfoModel -> {
                api.postNewUser(model).enqueue(userInfoCallback)
            }
            is AlarmLogModel -> {
                api.postAlarmLog(model).enqueue(alarmLogCallback)
            }
            is UserTtsInfoModel -> {
                api.postUserTtsInfo(model).enqueue(userTtsInfoCallback)
            }
        }
    }

    //--------------------------------------------------------------
    // Public Functions
    //--------------------------------------------------------------

    fun logBackedUpEvents(events: List<AnalyticsEvent>) {
        CoroutineScope(Dispatchers.Default).launch {
            // toList copies the caller's list before it is parsed off-thread; if parsing returns
            // null, nothing is sent.
            val parsedEvents = events.toList().parseAnalyticsEvents()
            parsedEvents?.forEach {
                Logger.d("backedUpEvents, model: $it")
                // Backed-up events go straight to the server, skipping the connectivity and
                // serverAvailable checks that logEvent applies.
                sendToServer(it)
            }
        }
    }

    fun logEvent(model: EventModel) {
        CoroutineScope(Dispatchers.Default).launch {
            // Both conditions must hold: for example, with internet connected but no successful
            // ping yet, serverAvailable is false and the model goes to writeToLocalDb.
            if (ConnectivityUtil.isInternetConnected(WordApp.adsManager) && serverAvailable) {
                sendToServer(model)
            } else {
                writeToLocalDb(model)
            }
        }
    }

    /**
     * After this, local saves and ready notices are skipped until setCallback is called again.
     */
    fun clearCallback() {
        callback = null
    }

    /**
     * Pings the server; pingPongCallback marks it available when the answer is ping == 1.
     */
    fun checkPingPongWithServer() {
        // A reply without ping == 1 resets the flag to false, so repeated calls can both raise and
        // lower availability.
        api.getPingPong().enqueue(pingPongCallback)
    }

    fun flush() {
    }

    fun setCallback(serverAnalyticsCallback: Callback) {
        // Replaces any earlier callback; only one receiver is held at a time.
        this.callback = serverAnalyticsCallback
    }

    //--------------------------------------------------------------
    // Interfaces
    //--------------------------------------------------------------
    interface Callback {
        /**
         * Called from a Default-dispatcher coroutine launched by logEvent, not from the caller's
         * thread.
         */
        fun saveLocally(model: EventModel)
        /**
         * Called from pingPongCallback.onResponse each time a reply has ping == 1, just before
         * serverAvailable is set to true.
         */
        fun onServerReady()
    }
}
