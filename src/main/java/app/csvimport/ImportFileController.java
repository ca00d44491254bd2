/*
 * Sits between a UI host and CsvImporter. selectFile asks the host to open the document picker,
 * importCsv runs an import for the chosen document, and the importer's results come back here and
 * are passed on to the FileExplorerListener. Call setListener beforehand; while it is unset, each
 * outgoing call is dropped without error. Failure text is kept in errorMessage so the host can
 * read it after being told to show the ERROR_CSV_FILE_LOADING dialog.
 */
package app.csvimport;

import android.content.Intent;

import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.UserCreatedWord;
import com.valriza.ielts.util.DialogType;

import java.util.List;

public final class ImportFileController implements CsvImportListener {

    private FileExplorerListener listener;
    private final androidx.appcompat.app.AppCompatActivity activity;
    /**
     * Starts as "" and holds the last failure text; only onImportFailed changes it afterwards.
     */
    private String errorMessage;

    public ImportFileController(final androidx.appcompat.app.AppCompatActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
        this.errorMessage = "";
    }

    @Override
    public void onWordsImported(List<? extends UserCreatedWord> list, List<SynonymAntonymUserCreatedV2> minoToWordList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minoToWordList, "minoToWordList");
        timber.log.Timber.d("entered saveUserCreatedWordList");
        FileExplorerListener fileExplorerListener = listener;
        if (fileExplorerListener != null) {
            fileExplorerListener.onWordsReady(list, minoToWordList);
        }
    }


    @Override
    public void onImportFailed(String string) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(string, "string");
        timber.log.Timber.d("importCsvFailedWithError() string: " + string);
        // Stored before the listener is notified, so the host can call getErrorMessage while
        // handling onSpecialExit.
        this.errorMessage = string;
        FileExplorerListener fileExplorerListener = listener;
        if (fileExplorerListener != null) {
            fileExplorerListener.onSpecialExit(DialogType.ERROR_CSV_FILE_LOADING);
        }
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void importCsv(ImportFolderInfo importFolderInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importFolderInfo, "importFolderInfo");
        // Creates a new importer on each call; its constructor copies and parses the file on the
        // calling thread before startImport runs.
        new CsvImporter(importFolderInfo, this).startImport();
    }

    // Opens the system document picker if an app can handle it
    public final void selectFile() {
        timber.log.Timber.i("selectFile");
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // Any MIME type is offered here, and EXTRA_LOCAL_ONLY limits the picker to documents
        // stored on the device.
        intent.setType("*/*");
        timber.log.Timber.i("intent:" + intent);
        timber.log.Timber.i("intent.resolveActivity(activity.packageManager): " + intent.resolveActivity(activity.getPackageManager()));
        // If no app can handle the intent, the call ends without telling the listener.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            timber.log.Timber.i("intent.resolveActivity(activity.packageManager) != null");
            FileExplorerListener fileExplorerListener = listener;
            if (fileExplorerListener != null) {
                fileExplorerListener.launchFileChooser(intent);
            }
        }
    }

    public final void setListener(FileExplorerListener fileExplorerListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileExplorerListener, "myFileExplorerListener");
        this.listener = fileExplorerListener;
    }
}
