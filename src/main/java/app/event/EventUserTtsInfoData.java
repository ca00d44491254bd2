/*
 * Pairs a uuid with the isTtsInstalled flag, mapped by Gson to uuid and is_tts_installed. Equality
 * and hashing both use the two fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventUserTtsInfoData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("is_tts_installed")
    private boolean isTtsInstalled;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventUserTtsInfoData)) {
            return false;
        }
        EventUserTtsInfoData data = (EventUserTtsInfoData) other;
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            // The uuid is compared null-safely, and the boolean flags must be identical.
            return false;
        } else if (isTtsInstalled != data.isTtsInstalled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = (uuid.hashCode() * 31);
        int installed = isTtsInstalled ? 1 : 0;
        // The flag adds 1 when true and 0 when false. Example: a uuid hashing to 2 gives 63 with
        // the flag set and 62 without it.
        return (result + ((installed != 0) ? 1 : installed));
    }

    @Override
    public String toString()
    {
        return "EventUserTtsInfoData(uuid=" + uuid + ", isTtsInstalled=" + isTtsInstalled + ")";
    }

    public EventUserTtsInfoData(String uuid, boolean isTtsInstalled)
    {
        this.uuid = uuid;
        this.isTtsInstalled = isTtsInstalled;
    }
}
