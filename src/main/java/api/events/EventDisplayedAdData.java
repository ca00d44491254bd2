/*
 * Gson-serialized body for a displayed-ad event, sent as "row_created" and "ad_type". Both fields
 * are non-null strings, checked in the constructor, and equals and hashCode combine them in that
 * order.
 */
package api.events;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EventDisplayedAdData {
    @SerializedName("row_created")
    private String rowCreated;

    @SerializedName("ad_type")
    private String adType;

    public EventDisplayedAdData(String rowCreated, String adType) {
        Intrinsics.checkNotNullParameter(rowCreated, "rowCreated");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.rowCreated = rowCreated;
        this.adType = adType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventDisplayedAdData)) {
            return false;
        } else {
            EventDisplayedAdData that = (EventDisplayedAdData)other;
            if (!Intrinsics.areEqual(this.rowCreated, that.rowCreated)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.adType, that.adType);
            }
        }
    }

    public int hashCode() {
        // Order matters: swapping the values changes the hash, so ("a","b") and ("b","a") differ
        // unless their string hashes collide.
        int result = this.rowCreated.hashCode();
        return result * 31 + this.adType.hashCode();
    }

    public String toString() {
        return "EventDisplayedAdData(rowCreated=" + this.rowCreated + ", adType=" + this.adType + ")";
    }
}
