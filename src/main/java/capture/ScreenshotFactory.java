/*
 * ScreenshotFactory is a javax.inject provider for Screenshot: it keeps one provider per
 * constructor argument, and on each get it pulls a fresh activity, context and ShareHelper from
 * them and passes them through newInstance to the constructor, so no Screenshot is reused.
 */
package capture;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import app.share.ShareHelper;

/**
 * Each get builds a new Screenshot.
 */
public final class ScreenshotFactory implements javax.inject.Provider<Screenshot> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ShareHelper> shareHelperProvider;

    public ScreenshotFactory(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ShareHelper> shareHelperProvider) {
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
        this.shareHelperProvider = shareHelperProvider;
    }

    @Override
    public Screenshot get() {
        // Each call resolves all three providers again, so a provider's own scope decides whether
        // the same activity or helper comes back.
        return newInstance(activityProvider.get(), contextProvider.get(), shareHelperProvider.get());
    }

    /**
     * create only wraps the three providers without calling them, so nothing is resolved until get
     * runs.
     */
    public static ScreenshotFactory create(javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ShareHelper> shareHelperProvider) {
        return new ScreenshotFactory(activityProvider, contextProvider, shareHelperProvider);
    }

    public static Screenshot newInstance(AppCompatActivity activity, Context context, ShareHelper shareHelper) {
        return new Screenshot(activity, context, shareHelper);
    }
}
