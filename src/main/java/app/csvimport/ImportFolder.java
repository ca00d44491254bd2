/*
 * Builds paths under the app's internal files directory and creates a one-level subfolder when
 * needed. getFileInFolder records the folder name in a field that createFolder then reads, so
 * createFolder relies on that call having set the field first.
 */
package app.csvimport;

import com.valriza.ielts.WordApp;

import java.io.File;

public final class ImportFolder {
    private String folderName;

    private final void createFolder() {
        CharSequence charSequence = folderName;
        boolean nullOrEmpty = false;
        if (charSequence == null || charSequence.length() == 0) {
            nullOrEmpty = true;
        }
        if (nullOrEmpty) {
            timber.log.Timber.e("folderName is nullOrEmpty -> return");
            return;
        }
        // mkdir creates only this last directory; the files directory itself is provided by
        // Context.getFilesDir.
        File file = new File(WordApp.Companion.getAppContext().getFilesDir().toString() + "/" + folderName);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    // Returns a file in the app's files directory, inside the given folder unless it is empty
    public final File getFileInFolder(String folderName, String fileName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderName, "folderName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.folderName = folderName;
        // For example, ("importedCsvFile", "words.csv") gives
        // <filesDir>/importedCsvFile/words.csv, while ("", "words.csv") gives
        // <filesDir>/words.csv.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(folderName, "")) {
            createFolder();
            return new File(WordApp.Companion.getAppContext().getFilesDir().toString() + "/" + folderName + "/" + fileName);
        } else {
            return new File(WordApp.Companion.getAppContext().getFilesDir().toString() + "/" + fileName);
        }
    }
}
