/*
 * Maps an EventModel to a fixed short name by testing its runtime type against the known model
 * classes, one after another. The tests run top to bottom, and the first type that matches
 * supplies the name.
 */
package app.event;

import api.events.EventDisplayedAd;
import app.analytics3.Logger;

public final class EventModelNames {
    public static final String nameOfModel(EventModel model)
    {
        String modelName;
        if (model instanceof AlarmLogModel) {
            modelName = "AlarmLog";
        } else if (model instanceof EventBookmark) {
            modelName = "Bookmark";
        } else if (model instanceof EventClicks) {
            modelName = "Clicks";
        } else if (model instanceof EventDisplayedAd) {
            modelName = "DisplayedAd";
        } else if (model instanceof EventFolders) {
            modelName = "Folders";
        } else if (model instanceof PaymentInfoModel) {
            modelName = "PaymentInfo";
        } else if (model instanceof EventTimeSpentOnEachLocation) {
            modelName = "TimeSpentOnEachLocation";
        } else if (model instanceof UserInfoModel) {
            modelName = "UserInfo";
        } else if (model instanceof UserTtsInfoModel) {
            modelName = "UserTtsInfo";
        } else {
            // Any other type, or a null model (instanceof is false for null), is logged through
            // Logger.instance and yields an empty string instead of a name.
            Logger.instance.log("nameOfModel " + model + " does not exist!!");
            return "";
        }
        return modelName;
    }
}
