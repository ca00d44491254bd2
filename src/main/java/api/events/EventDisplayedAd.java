/*
 * Gson-serialized event payload pairing a "uuid" string with an EventDisplayedAdData under "data".
 * Equality and hashing use both fields.
 */
package api.events;

import app.event.EventModel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventDisplayedAd implements EventModel {
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("data")
    private EventDisplayedAdData data;

    public EventDisplayedAd(String uuid, EventDisplayedAdData data) {
        // Both arguments must be non-null, or the constructor throws, which lets hashCode
        // dereference the fields without checks.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(data, "data");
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
            if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    public int hashCode() {
        int result = this.uuid.hashCode();
        // For example, a uuid hash of 2 and a data hash of 5 give 2 * 31 + 5 = 67.
        return result * 31 + this.data.hashCode();
    }

    public String toString() {
        return "EventDisplayedAd(uuid=" + this.uuid + ", data=" + this.data + ")";
    }
}
