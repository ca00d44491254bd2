/*
 * Copies a user-picked CSV document into app storage, detects its character encoding and parses it
 * into rows, all from the constructor, then hands the rows to a FileImportChecker. The three
 * constructor steps run in order and share hasError: a failed copy reports to the listener and
 * makes the later two steps return at once. startImport passes the parsed rows to the checker,
 * which was built with this object as its callback. Of the callbacks, onNoErrors starts the
 * checker's import, while onErrors and onImported forward to the CsvImportListener.
 */
package app.csvimport;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2;
import com.valriza.ielts.data.room.entity.UserCreatedWord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import com.opencsv.CSVParser;
import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;

import org.mozilla.universalchardet.UniversalDetector;

public final class CsvImporter implements FileImportChecker.ImportCallback {
    private ImportFolderInfo importFolderInfo;
    private String encoding;
    private String localFilePath;
    /**
     * Set only when the copy yields no local path; detectEncoding and readCsvRows check it and
     * skip their work.
     */
    private boolean hasError;
    private FileImportChecker csvLoader;
    private CSVReader csvReader;
    /**
     * Data rows without the header. It stays null if parsing throws, and startImport then returns
     * without doing anything.
     */
    private List<String[]> rows;
    private CsvImportListener listener;

    public CsvImporter(ImportFolderInfo importFolderInfo, CsvImportListener csvImportListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importFolderInfo, "importFolderInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(csvImportListener, "myCsvManagerListener");

        this.importFolderInfo = importFolderInfo;
        this.listener = csvImportListener;
        this.csvLoader = new FileImportChecker(importFolderInfo, this);
        // Order matters: detectEncoding and readCsvRows both open the file at localFilePath, so
        // the copy must finish first, and readCsvRows decodes with the encoding found just before
        // it.
        copyFileLocally();
        detectEncoding();
        readCsvRows();
    }

    // Copies the picked document into app storage and returns the local path
    private String copyUriToFile(Uri uri, String folderName) {
        WordApp.Companion companion = WordApp.Companion;
        ContentResolver contentResolver = companion.getAppContext().getContentResolver();
        // Only the display name and size columns are requested from the provider.
        String[] columns = new String[]{"_display_name", "_size"};

        Cursor returnCursor = contentResolver.query(uri, columns, null, null, null);
        timber.log.Timber.i("returnUri: " + uri);
        timber.log.Timber.i("returnCursor: " + returnCursor);

        if (returnCursor == null) {
            return "";
        }
        int nameIndex = returnCursor.getColumnIndex("_display_name");
        int sizeIndex = returnCursor.getColumnIndex("_size");
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "returnCursor.getString(nameIndex)");
        // Keeps only the last path segment of the provider's display name, so a name like
        // "dir/words.csv" becomes "words.csv" and the copy goes straight into the import folder.
        name = new File(name).getName();
        // An empty name, "." or ".." gives no usable file name, so an empty path is returned,
        // which copyFileLocally treats as failure.
        if (name.length() == 0 || name.equals(".") || name.equals("..")) {
            return "";
        }
        String size = String.valueOf(returnCursor.getLong(sizeIndex));
        ImportFolder importFolder = new ImportFolder();
        // For example, a document named "words.csv" is written to
        // <filesDir>/importedCsvFile/words.csv, replacing any earlier file of that name.
        File outputDir = importFolder.getFileInFolder(folderName, name);
        File outputFile = outputDir;
        try {
            InputStream inputStream = companion.getAppContext().getContentResolver().openInputStream(uri);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            int read;
            // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
            // bytes actually read in each pass.
            byte[] buffers = new byte[1024];
            if (inputStream == null) {
                return "";
            }
            while (true) {
                read = inputStream.read(buffers);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffers, 0, read);
            }
            inputStream.close();
            fileOutputStream.close();
        } catch (Exception ex) {
            timber.log.Timber.e(ex.toString());
        }
        String copyLocalFileName = outputFile.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyLocalFileName, "output.path");
        return copyLocalFileName;
    }

    private void copyFileLocally() {
        try {
            localFilePath = copyUriToFile(importFolderInfo.getUri(), "importedCsvFile");
            timber.log.Timber.i("copiedLocalFileName: " + localFilePath);
            CharSequence copiedLocalFileNameTemp = localFilePath;

            // An empty result from copyUriToFile means the document could not be copied; the
            // listener gets a localized error, and hasError stops the remaining constructor steps.
            if (copiedLocalFileNameTemp == null
                    || copiedLocalFileNameTemp.length() == 0) {
                listener.onImportFailed(WordApp.Companion.getAppContext().getString(R.string.invalid_file_cannot_import));
                hasError = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            timber.log.Timber.e("e: " + ex);
        }
    }


    private void readCsvRows() {
        if (hasError) {
            return;
        }

        try {
            timber.log.Timber.d("entered initDataRead(), iFI.uri: " + importFolderInfo.getUri());
            // Fields are split on commas and may be wrapped in double quotes.
            CSVParser charFormat = new CSVParserBuilder()
                    .withSeparator(',')
                    .withQuoteChar('"')
                    .build();
            // Falls back to UTF-8 when detection found nothing; for example, a detection result of
            // null makes the reader decode with "utf-8".
            if ((encoding == null) || (encoding!= null && encoding.length() == 0)) {
                encoding = "utf-8";
            }
            FileInputStream inputStream = new FileInputStream(localFilePath);
            InputStreamReader isr = new InputStreamReader(inputStream, encoding);
            csvReader = new CSVReaderBuilder(isr).withCSVParser(charFormat).build();

            List allRows = csvReader.readAll();

            // Drops the header row
            allRows.remove(0);

            // Rows keep the file's order; a file with 11 lines yields 10 data rows.
            this.rows = allRows;


            timber.log.Timber.d("exit initDataRead()");

        } catch (Exception ex) {
            ex.printStackTrace();
            timber.log.Timber.e("e: " + ex);
        }
    }

    private void detectEncoding() {
        timber.log.Timber.i("entered checkIFFileIsUtf8");
        if (hasError) {
            return;
        }
        try {
            FileInputStream inputStream = new FileInputStream(localFilePath);
            timber.log.Timber.i("inputStream: " + inputStream);
            // UniversalDetector.detectCharset returns a charset name, or null when it cannot
            // decide; readCsvRows replaces null later.
            encoding = UniversalDetector.detectCharset(inputStream);
            timber.log.Timber.i("currentEncoding: " + encoding);
            if (encoding!= null) {
                timber.log.Timber.i("Detected encoding = %s", encoding);
            } else {
                timber.log.Timber.i("No encoding detected.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            timber.log.Timber.e("e: " + ex);
        }
    }

    @Override
    public void onImported(List<UserCreatedWord> userCreatedWordList, List<SynonymAntonymUserCreatedV2> minoToWordList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCreatedWordList, "userCreatedWordList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minoToWordList, "minoToWordList");
        listener.onWordsImported(userCreatedWordList, minoToWordList);
    }

    @Override
    public void onErrors(String errorString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorString, "errorString");
        listener.onImportFailed(errorString);
    }

    @Override
    public void onNoErrors() {
        // Callback from the checker; it starts the checker's own import step.
        csvLoader.importCsv();
    }

    public final void startImport() {
        List<String[]> rowList = this.rows;
        if (rowList== null) {
            return;
        }
        FileImportChecker checker = this.csvLoader;
        kotlin.jvm.internal.Intrinsics.checkNotNull(rowList);
        // Hands the parsed rows to the checker built in the constructor; its results return
        // through the callback methods above.
        checker.validateRows(rowList);
    }
}
