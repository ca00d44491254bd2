/*
 * An EventModel that pairs a uuid with an EventBookmarkData payload, written by Gson under the
 * keys uuid and data. Equality and hashing hand off to the payload's own equals and hashCode, so
 * two bookmarks match when their uuids and bookmark counts match.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventBookmark implements EventModel {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("data")
    private EventBookmarkData data;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventBookmark)) {
            return false;
        }
        EventBookmark bookmark = (EventBookmark) other;
        if (!Intrinsics.areEqual(uuid, bookmark.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(data, bookmark.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The payload's hash is its bookmark count, so a uuid hashing to 1 with a count of 4 gives
        // 1 * 31 + 4 = 35.
        return ((uuid.hashCode() * 31) + data.hashCode());
    }

    @Override
    public String toString()
    {
        return "EventBookmark(uuid=" + uuid + ", data=" + data + ")";
    }

    public EventBookmark(String uuid, EventBookmarkData data)
    {
        this.uuid = uuid;
        this.data = data;
    }
}
