/*
 * Holds user profile fields: a uuid, an email, a device, a first-open date string and the
 * isTtsInstalledWhenFirstOpened flag, each mapped by Gson to a snake_case key. equals compares all
 * five fields in order and is null-safe for the strings. hashCode folds the same five fields, so
 * equal objects hash alike.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventUserInfoData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("email")
    private String email;

    @SerializedName("device")
    private String device;

    @SerializedName("first_open_date")
    private String firstOpenDate;

    @SerializedName("is_tts_installed_when_first_opened")
    private boolean isTtsInstalledWhenFirstOpened;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventUserInfoData)) {
            return false;
        }
        EventUserInfoData data = (EventUserInfoData) other;
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(email, data.email)) {
            return false;
        } else if (!Intrinsics.areEqual(device, data.device)) {
            return false;
        } else if (!Intrinsics.areEqual(firstOpenDate, data.firstOpenDate)) {
            return false;
        } else if (isTtsInstalledWhenFirstOpened != data.isTtsInstalledWhenFirstOpened) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The first three string hashes are folded, and the result is multiplied by 31 to make
        // room for the date's hash.
        int result = ((((uuid.hashCode() * 31) + email.hashCode()) * 31) + device.hashCode()) * 31;
        String openDate = firstOpenDate;
        // A null firstOpenDate adds 0 here instead of calling hashCode on it; the total is then
        // multiplied by 31 again for the flag.
        int combined = (result + (openDate == null ? 0 : openDate.hashCode())) * 31;
        int installed = isTtsInstalledWhenFirstOpened ? 1 : 0;
        // The flag adds 1 when true and 0 when false. Example: hashes 1, 0, 0, a null date and a
        // true flag give ((31 * 31) * 31 + 0) * 31 + 1 = 923522.
        return combined + (installed != 0 ? 1 : installed);
    }

    @Override
    public String toString()
    {
        // The flag is labelled IsTtsInstalledWhenFirstOpened, with a capital I, so any text
        // matching this output must use that spelling.
        return "EventUserInfoData(uuid=" + uuid + ", email=" + email + ", device=" + device + ", firstOpenDate=" + firstOpenDate
                + ", IsTtsInstalledWhenFirstOpened=" + isTtsInstalledWhenFirstOpened + ")";
    }

    public EventUserInfoData(String uuid, String email, String device, String firstOpenDate, boolean isTtsInstalledWhenFirstOpened)
    {
        this.uuid = uuid;
        this.email = email;
        this.device = device;
        this.firstOpenDate = firstOpenDate;
        this.isTtsInstalledWhenFirstOpened = isTtsInstalledWhenFirstOpened;
    }
}
