/*
 * Wraps a single bookmark count, mapped by Gson to bookmark_count, and serves as the payload
 * nested inside EventBookmark.
 */
package app.event;

import com.google.gson.annotations.SerializedName;

public final class EventBookmarkData {

    @SerializedName("bookmark_count")
    private int bookmarkCount;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventBookmarkData)) {
            return false;
        }
        EventBookmarkData data = (EventBookmarkData) other;
        if (bookmarkCount != data.bookmarkCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The count itself is the hash, so equal counts always hash equally, as equals requires.
        return bookmarkCount;
    }

    @Override
    public String toString()
    {
        return "EventBookmarkData(bookmarkCount=" + bookmarkCount + ")";
    }

    public EventBookmarkData(int bookmarkCount)
    {
        this.bookmarkCount = bookmarkCount;
    }
}
