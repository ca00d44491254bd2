/*
 * An EventModel that carries a uuid and a list of EventFolderData, serialized under uuid and data.
 * The list is compared with List.equals, which matches elements pairwise in order, so the same
 * folders listed in a different order are not equal.
 */
package app.event;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventFolders implements EventModel {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("data")
    private List<EventFolderData> data;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventFolders)) {
            return false;
        }
        EventFolders folders = (EventFolders) other;
        if (!Intrinsics.areEqual(uuid, folders.uuid)) {
            return false;
        } else if (!Intrinsics.areEqual(data, folders.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // List.hashCode depends on element order and on each folder's hash, so it stays consistent
        // with the ordered equality above.
        return ((uuid.hashCode() * 31) + data.hashCode());
    }

    @Override
    public String toString()
    {
        return "EventFolders(uuid=" + uuid + ", data=" + data + ")";
    }

    public EventFolders(String uuid, List<EventFolderData> data)
    {
        this.uuid = uuid;
        this.data = data;
    }
}
