package app.event;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The body posted to the events server for one alarm log record: the record itself under "data".
 */
public final class AlarmLogModel implements EventModel {

    @SerializedName("data")
    private final AlarmData data;

    public AlarmLogModel(AlarmData data)
    {
        this.data = data;
    }

    public final AlarmData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        return other instanceof AlarmLogModel && Intrinsics.areEqual(data, ((AlarmLogModel) other).data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        return "AlarmLogModel(data=" + data + ")";
    }
}
