package app.event;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The body posted to the events server for one new user record: the record itself under "data".
 */
public final class UserInfoModel implements EventModel {

    @SerializedName("data")
    private final EventUserInfoData data;

    public UserInfoModel(EventUserInfoData data)
    {
        this.data = data;
    }

    public final EventUserInfoData getData()
    {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        return other instanceof UserInfoModel && Intrinsics.areEqual(data, ((UserInfoModel) other).data);
    }

    @Override
    public int hashCode()
    {
        return data.hashCode();
    }

    @Override
    public String toString()
    {
        return "UserInfoModel(data=" + data + ")";
    }
}
