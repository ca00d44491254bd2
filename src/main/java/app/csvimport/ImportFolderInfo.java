/*
 * Holds the picked document URI together with a folder number. Two instances are equal when both
 * match, and hashCode combines them as 31 * uri.hashCode() + folderNo; for example, a URI hash of
 * 10 and folderNo 2 give 312.
 */
package app.csvimport;

import android.net.Uri;

public final class ImportFolderInfo {
    private Uri uri;
    private int folderNo;

    public ImportFolderInfo(Uri uri, int folderNo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.folderNo = folderNo;
    }

    public final Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImportFolderInfo)) return false;

        ImportFolderInfo other = (ImportFolderInfo) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(uri, other.uri)) return false;
        return folderNo == other.folderNo;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        result = 31 * result + folderNo;
        return result;
    }

    @Override
    public String toString() {
        return "ImportFolderInfo(uri=" + uri + ", folderNo=" + folderNo + ")";
    }
}
