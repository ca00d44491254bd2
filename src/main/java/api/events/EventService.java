/*
 * Declares the HTTP endpoints of the events server as a Retrofit interface, so Retrofit's create()
 * can build an implementation from the annotations. Apart from the ping, every method POSTs its
 * argument as a JSON body and expects a response parsed into the same model type. Each returned
 * Call does nothing until it is executed or enqueued.
 */
package api.events;

import app.event.AlarmLogModel;
import app.event.EventBookmark;
import app.event.EventFolders;
import app.event.EventTimeSpentOnEachLocation;
import app.event.PaymentInfoModel;
import app.event.UserInfoModel;
import app.event.UserTtsInfoModel;

import app.event.EventClicks;
import app.event.EventPingPong;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EventService {

    /**
     * The only GET, with no body; the reply is parsed as an EventPingPong.
     */
    @GET("/ping_pong")
    Call<EventPingPong> getPingPong();

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment it contains.
     */
    @POST("/time_spent_on_each_location")
    @Headers("Content-type: application/json")
    Call<EventTimeSpentOnEachLocation> postTimeSpentOnEachLocation(@Body EventTimeSpentOnEachLocation data);

    @POST("/user_tts_info")
    @Headers("Content-type: application/json")
    Call<UserTtsInfoModel> postUserTtsInfo(@Body UserTtsInfoModel data);

    @POST("/alarm_log")
    @Headers("Content-type: application/json")
    Call<AlarmLogModel> postAlarmLog(@Body AlarmLogModel data);

    @POST("/new_user")
    @Headers("Content-type: application/json")
    Call<UserInfoModel> postNewUser(@Body UserInfoModel data);

    @POST("/click_info")
    @Headers("Content-type: application/json")
    Call<EventClicks> postClickInfo(@Body EventClicks data);

    @POST("/user_folders")
    @Headers("Content-type: application/json")
    Call<EventFolders> postUserFolders(@Body EventFolders data);

    @POST("/bookmark_info")
    @Headers("Content-type: application/json")
    Call<EventBookmark> postBookmarkInfo(@Body EventBookmark data);

    /**
     * Sends an EventDisplayedAd, whose Gson names give a JSON body with "uuid" and a nested "data"
     * object holding "row_created" and "ad_type".
     */
    @POST("/displayed_ad")
    @Headers("Content-type: application/json")
    Call<EventDisplayedAd> postDisplayedAd(@Body EventDisplayedAd data);

    @POST("/payment_info")
    @Headers("Content-type: application/json")
    Call<PaymentInfoModel> postPaymentInfo(@Body PaymentInfoModel data);
}
