/*
 * Describes one click by uuid, time string, location category, item name and item sub-name, each
 * mapped by Gson to a snake_case key. equals checks all five fields in declaration order and stops
 * at the first one that differs. The four-argument constructor fills in the sub-name so the caller
 * does not have to.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventClickData {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("time_at")
    private String timeAt;

    @SerializedName("item_location_category")
    private String itemLocationCategory;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("item_sub_name")
    private String itemSubName;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventClickData)) {
            return false;
        }
        EventClickData data = (EventClickData) other;
        // Each string is compared null-safely through Intrinsics.areEqual, so two nulls count as
        // equal.
        if (!Intrinsics.areEqual(uuid, data.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(timeAt, data.timeAt)) {
            return false;
        } else if (!Intrinsics.areEqual(itemLocationCategory, data.itemLocationCategory)) {
            return false;
        } else if (!Intrinsics.areEqual(itemName, data.itemName)) {
            return false;
        } else if (!Intrinsics.areEqual(itemSubName, data.itemSubName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the five string hashes in field order: multiply the running value by 31, then add
        // the next hash. Reordering the fields would change every hash. Example: hashes 1, 0, 0,
        // 0, 0 give 31^4 = 923521.
        return ((((((uuid.hashCode() * 31) + timeAt.hashCode()) * 31) + itemLocationCategory.hashCode()) * 31) + itemName
                .hashCode()) * 31 + itemSubName.hashCode();
    }

    @Override
    public String toString()
    {
        return "EventClickData(uuid=" + uuid + ", timeAt=" + timeAt + ", itemLocationCategory=" + itemLocationCategory + ", " + "itemName="
                + itemName + ", itemSubName=" + itemSubName + ")";
    }

    public EventClickData(String uuid, String timeAt, String itemLocationCategory, String itemName, String itemSubName)
    {
        this.uuid = uuid;
        this.timeAt = timeAt;
        this.itemLocationCategory = itemLocationCategory;
        this.itemName = itemName;
        this.itemSubName = itemSubName;
    }

    /**
     * Delegates with an empty string for itemSubName, so objects built this way hold "" there
     * rather than null.
     */
    public EventClickData(String uuid, String timeAt, String itemLocationCategory, String itemName)
    {
        this(uuid, timeAt, itemLocationCategory, itemName, "");
    }
}
