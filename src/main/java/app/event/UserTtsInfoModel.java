/*
 * Immutable envelope for one EventUserTtsInfoData. Gson writes the record under the "data" key,
 * and equals, hashCode and toString all derive from that single field, so two envelopes with equal
 * records behave as one value.
 */
package app.event;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The body posted to the events server for one TTS info record: the record itself under "data".
 */
public final class UserTtsInfoModel implements EventModel {

    @SerializedName("data")
    private final EventUserTtsInfoData data;

    public UserTtsInfoModel(EventUserTtsInfoData data)
    {
        this.data = data;
    }

    public final EventUserTtsInfoData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        return other instanceof UserTtsInfoModel && Intrinsics.areEqual(data, ((UserTtsInfoModel) other).data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        // The record's own toString supplies the inner text, so this output is only as detailed as
        // EventUserTtsInfoData makes it.
        return "UserTtsInfoModel(data=" + data + ")";
    }
}
