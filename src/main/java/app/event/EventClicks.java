/*
 * Wraps one EventClickData so that Gson serializes it under a single "data" key; equals, hashCode
 * and toString all defer to the wrapped record.
 */
package app.event;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The body posted to the events server for one click record: the record itself under "data".
 */
public final class EventClicks implements EventModel {

    /**
     * The serialized key comes from the annotation, so renaming the field does not change the JSON
     * the server receives.
     */
    @SerializedName("data")
    private final EventClickData data;

    public EventClicks(EventClickData data)
    {
        this.data = data;
    }

    public final EventClickData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        return other instanceof EventClicks && Intrinsics.areEqual(data, ((EventClicks) other).data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        return "EventClicks(data=" + data + ")";
    }
}
