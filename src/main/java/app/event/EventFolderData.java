/*
 * Holds a folder title and its word count, mapped by Gson to title and word_count. It is the
 * element type of the list that EventFolders carries.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EventFolderData {

    @SerializedName("title")
    private String title;

    @SerializedName("word_count")
    private int wordCount;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof EventFolderData)) {
            return false;
        }
        EventFolderData data = (EventFolderData) other;
        // The title is compared null-safely, then the count by value; both must match.
        if (!Intrinsics.areEqual(title, data.title)) {
            return false;
        } else if (wordCount != data.wordCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Example: a title hashing to 10 with a word count of 3 gives 10 * 31 + 3 = 313.
        return ((title.hashCode() * 31) + wordCount);
    }

    @Override
    public String toString()
    {
        return "EventFolderData(title=" + title + ", wordCount=" + wordCount + ")";
    }

    public EventFolderData(String title, int wordCount)
    {
        this.title = title;
        this.wordCount = wordCount;
    }
}
