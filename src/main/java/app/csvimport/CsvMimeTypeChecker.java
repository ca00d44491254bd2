/*
 * Decides whether the picked document is a CSV file by finding its MIME type and comparing it with
 * two accepted CSV types. For content URIs it asks the content resolver; for other URIs it derives
 * the type from the file extension.
 */
package app.csvimport;

import android.content.ContentResolver;
import android.webkit.MimeTypeMap;

import com.valriza.ielts.WordApp;

public final class CsvMimeTypeChecker {
    private final ImportFolderInfo importFolderInfo;

    /**
     * Types are matched exactly and case-sensitively, so a value such as "text/csv; charset=utf-8"
     * is rejected.
     */
    private final String[] validMimeTypes = new String[]{"text/csv", "text/comma-separated-values"};


    public CsvMimeTypeChecker(ImportFolderInfo importFolderInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importFolderInfo, "importFolderInfo");
        this.importFolderInfo = importFolderInfo;
    }

    // Uses the content resolver for content URIs, else the file extension
    private String getMimeType() {
        String scheme = importFolderInfo.getUri().getScheme();
        timber.log.Timber.d("scheme: " + scheme + ", uri: " + importFolderInfo.getUri());
        String mimeType;
        // The third argument false makes the comparison case-sensitive, so only the lowercase
        // scheme "content" takes this branch; a null scheme goes to the extension branch.
        if (kotlin.text.StringsKt.equals(scheme, "content", false)) {
            timber.log.Timber.d("scheme equals SCHEME_CONTENT");
            ContentResolver cr = WordApp.Companion.getInstance()
                    .getContentResolver();
            timber.log.Timber.d("cr: " + cr);
            mimeType = cr.getType(importFolderInfo.getUri());
            timber.log.Timber.d("mimeType: " + mimeType);


        } else {
            timber.log.Timber.d("scheme !equals SCHEME_CONTENT");
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(importFolderInfo.getUri().toString());
            // Lowercasing the extension lets "Words.CSV" and "words.csv" look up the same type.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public final boolean isCsvFile() {
        String mimeType = getMimeType();
        timber.log.Timber.d("checkIfFileFormatIsCsv(), mimeType: " + mimeType);
        boolean result;

        for (String type : validMimeTypes) {
            // A null MIME type matches neither entry, so isCsvFile returns false.
            if (kotlin.jvm.internal.Intrinsics.areEqual(mimeType, type)) {
                timber.log.Timber.i("checkIfFileFormatIsCsv(), validFileType");
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}
