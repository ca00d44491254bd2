/*
 * Records one stay in a category as a uuid, a category, an entered time string and an exit time
 * string, mapped to uuid, category, entered_time and exit_time. The three-argument constructor
 * starts exitTime as an empty string, and setExitTime is the only method here that changes a
 * field. A record can therefore be built on entry and given its exit time later. Because equals
 * and hashCode include exitTime, both results change after setExitTime is called.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventTimeSpentOnEachLocationData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("category")
    private String category;

    @SerializedName("entered_time")
    private String enteredTime;

    @SerializedName("exit_time")
    private String exitTime;

    public final String getCategory()
    {
        return category;
    }

    public final String getEnteredTime()
    {
        return enteredTime;
    }

    public final String getExitTime()
    {
        return exitTime;
    }

    /**
     * Changing exitTime changes hashCode, so an instance already stored in a hash-based set or map
     * under its old hash will not be found again.
     */
    public final void setExitTime(String exitTime)
    {
        this.exitTime = exitTime;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventTimeSpentOnEachLocationData)) {
            return false;
        }
        EventTimeSpentOnEachLocationData data = (EventTimeSpentOnEachLocationData) other;
        // All four strings are compared null-safely, in declaration order.
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(category, data.category)) {
            return false;
        } else if (!Intrinsics.areEqual(enteredTime, data.enteredTime)) {
            return false;
        } else if (!Intrinsics.areEqual(exitTime, data.exitTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the four string hashes in order with a factor of 31. Example: hashes 1, 0, 0 and 0
        // give 31^3 = 29791.
        return (((((uuid.hashCode() * 31) + category.hashCode()) * 31) + enteredTime.hashCode()) * 31) + exitTime.hashCode();
    }

    @Override
    public String toString()
    {
        return "EventTimeSpentOnEachLocationData(uuid=" + uuid + ", category=" + category + ", enteredTime=" + enteredTime + ", exitTime="
                + exitTime + ")";
    }

    public EventTimeSpentOnEachLocationData(String uuid, String category, String enteredTime, String exitTime)
    {
        this.uuid = uuid;
        this.category = category;
        this.enteredTime = enteredTime;
        this.exitTime = exitTime;
    }

    public EventTimeSpentOnEachLocationData(String uuid, String category, String enteredTime)
    {
        // Delegates with "" as the exit time, so a newly entered record holds an empty string
        // there rather than null.
        this(uuid, category, enteredTime, "");
    }
}
