package api.events;

import app.event.AnalyticsEvent3;
import app.event.AlarmLogModel;
import app.event.EventBookmark;
import app.event.EventFolders;
import app.event.EventTimeSpentOnEachLocation;
import app.event.PaymentInfoModel;
import app.event.UserInfoModel;
import app.event.UserTtsInfoModel;

import jd.k_2;
import jd.o_2;

public interface EventService {

    @o_2("/time_spent_on_each_location")
    @k_2("Content-type: application/json")
    hd.a_2<EventTimeSpentOnEachLocation> postTimeSpentOnEachLocation(@jd.a_2 EventTimeSpentOnEachLocation data);

    @o_2("/user_tts_info")
    @k_2("Content-type: application/json")
    hd.a_2<UserTtsInfoModel> postUserTtsInfo(@jd.a_2 UserTtsInfoModel data);

    @o_2("/alarm_log")
    @k_2("Content-type: application/json")
    hd.a_2<AlarmLogModel> postAlarmLog(@jd.a_2 AlarmLogModel data);

    @o_2("/new_user")
    @k_2("Content-type: application/json")
    hd.a_2<UserInfoModel> postNewUser(@jd.a_2 UserInfoModel data);

    @o_2("/click_info")
    @k_2("Content-type: application/json")
    hd.a_2<AnalyticsEvent3> postClickInfo(@jd.a_2 AnalyticsEvent3 data);

    @o_2("/user_folders")
    @k_2("Content-type: application/json")
    hd.a_2<EventFolders> postUserFolders(@jd.a_2 EventFolders data);

    @o_2("/bookmark_info")
    @k_2("Content-type: application/json")
    hd.a_2<EventBookmark> postBookmarkInfo(@jd.a_2 EventBookmark data);

    @o_2("/displayed_ad")
    @k_2("Content-type: application/json")
    hd.a_2<EventDisplayedAd> postDisplayedAd(@jd.a_2 EventDisplayedAd data);

    @o_2("/payment_info")
    @k_2("Content-type: application/json")
    hd.a_2<PaymentInfoModel> postPaymentInfo(@jd.a_2 PaymentInfoModel data);
}
