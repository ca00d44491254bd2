/*
 * An EventModel that wraps one EventTimeSpentOnEachLocationData under the JSON key data. getData
 * returns that same object, so calling setExitTime on the result changes this event's equality and
 * hash too.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventTimeSpentOnEachLocation implements EventModel {

    @SerializedName("data")
    private EventTimeSpentOnEachLocationData data;

    public final EventTimeSpentOnEachLocationData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventTimeSpentOnEachLocation)) {
            return false;
        }
        EventTimeSpentOnEachLocation location = (EventTimeSpentOnEachLocation) other;
        // Equality depends entirely on the wrapped data's equals, which compares all four of its
        // fields.
        if (!Intrinsics.areEqual(data, location.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The hash is the wrapped data's hash, so it changes whenever that data's exitTime
        // changes.
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        return "EventTimeSpentOnEachLocation(data=" + data + ")";
    }

    public EventTimeSpentOnEachLocation(EventTimeSpentOnEachLocationData data)
    {
        this.data = data;
    }
}
