/*
 * Starts Android share sheets either for the app itself or for an image. Both carry the same text:
 * share_app_title followed directly by app_store_link. shareApp sends a plain-text ACTION_SEND
 * through a chooser. shareImage sends an image/jpeg stream and first grants read and write access
 * on the image URI to each activity that can handle the chooser. Both public methods catch any
 * exception and only print its stack trace, so a failed share reports nothing to the caller.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.valriza.ielts.R;

import java.util.List;

public final class ShareHelper {

    private final Context context;

    public ShareHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private final void addShareText(Intent intent) {
        String shareText = this.context.getString(R.string.share_app_title);
        Intrinsics.checkNotNullExpressionValue(shareText, "context.getString(R.string.share_app_title)");
        StringBuilder sb = new StringBuilder();
        sb.append(shareText);
        // The two strings are joined with no separator, so any spacing must come from the
        // share_app_title resource.
        sb.append(context.getString(R.string.app_store_link));
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
    }

    private final void startChooser(Intent intent, String chooserTitle) {
        // Passing null sends no launch options.
        androidx.core.content.ContextCompat.startActivity(this.context, Intent.createChooser(intent, chooserTitle), null);
    }

    // Grants every app that can handle the chooser access to the shared image before starting it.
    private final void startChooserWithImage(Intent intent, String chooserTitle, Uri imageUri) {
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        // MATCH_DEFAULT_ONLY limits the query to activities that support the default category.
        List<ResolveInfo> resInfoList = this.context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(resInfoList, "context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)");

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            this.context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        this.context.startActivity(chooser);
    }

    public final Context getContext() {
        return context;
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.app_name));
            addShareText(intent);
            String title = this.context.getString(R.string.choose_one);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.choose_one)");
            startChooser(intent, title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void shareImage(Uri imageUri) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // EXTRA_STREAM carries only the URI, so a receiving app reads the image through it
            // using the permissions granted before the chooser starts.
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/jpeg");
            addShareText(shareIntent);
            String title = this.context.getString(R.string.choose_one);
            Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.choose_one)");
            startChooserWithImage(shareIntent, title, imageUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
