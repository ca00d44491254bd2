/*
 * An EventModel that holds one integer, read from the JSON key ping. No constructor takes the
 * value, so unless Gson fills the field it keeps Java's default of 0.
 */
package app.event;

import com.google.gson.annotations.SerializedName;

public final class EventPingPong implements EventModel {

    @SerializedName("ping")
    private int ping;

    public final int getPing()
    {
        return ping;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventPingPong)) {
            return false;
        }
        EventPingPong pong = (EventPingPong) other;
        return ping == pong.ping;
    }

    @Override
    public int hashCode()
    {
        // The ping value itself is the hash, which matches equals comparing only that value.
        return ping;
    }

    @Override
    public String toString()
    {
        return "EventPingPong(ping=" + ping + ")";
    }
}
