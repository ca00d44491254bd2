package api.events;

import app.event.AnalyticsEvent2;

import util.collections.i_2;

public final class EventDisplayedAd implements AnalyticsEvent2 {
    @x7.c_2("uuid")
    private String uuid;

    @x7.c_2("data")
    private EventDisplayedAdData data;

    public EventDisplayedAd(String uuid, EventDisplayedAdData data) {
        i_2.e(uuid, "uuid");
        i_2.e(data, "data");
        this.uuid = uuid;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventDisplayedAd)) {
            return false;
        } else {
            EventDisplayedAd that = (EventDisplayedAd)other;
            if (!i_2.a(this.uuid, that.uuid)) {
                return false;
            } else {
                return i_2.a(this.data, that.data);
            }
        }
    }

    public int hashCode() {
        int result = this.uuid.hashCode();
        return result * 31 + this.data.hashCode();
    }

    public String toString() {
        return "EventDisplayedAd(uuid=" + this.uuid + ", data=" + this.data + ")";
    }
}
