/*
 * Holds a uuid and an alarm count, which Gson maps to the JSON keys uuid and alarm_count. equals,
 * hashCode and toString all use both fields, so two instances with the same pair compare equal and
 * hash alike.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AlarmData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("alarm_count")
    private int alarmCount;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlarmData)) {
            return false;
        }
        AlarmData data = (AlarmData) other;
        // uuid is compared through Intrinsics.areEqual, which treats two nulls as equal; the int
        // count is compared by value.
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            return false;
        } else if (alarmCount != data.alarmCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: a uuid hashing to 2 with a count of 5 gives 2 * 31 + 5 = 67.
        return ((uuid.hashCode() * 31) + alarmCount);
    }

    @Override
    public String toString()
    {
        return "AlarmData(uuid=" + uuid + ", alarmCount=" + alarmCount + ")";
    }

    public AlarmData(String uuid, int alarmCount)
    {
        this.uuid = uuid;
        this.alarmCount = alarmCount;
    }
}
