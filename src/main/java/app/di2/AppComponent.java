/*
 * Lists the shared objects the app graph hands out, with one parameterless getter for each type.
 * AppComponentImpl serves each getter from a cached provider. Callers get an instance from
 * AppComponentImpl.builder().build() and can then call the getters in any order. Dependencies
 * between entries are resolved inside the implementation, not here.
 */
package app.di2;

import ads.banner.AdTextPicker;
import ads.banner.AdsManager;
import ads.banner.MobileAdsInitManager;
import ads.banner.VolumeMuteController;

import api.events.ServerAnalytics;

import app.analytics3.EventTracker;
import app.fontsize.FontSizeManager;
import quizcategory.ToastManager;
import app.quizcategory.FolderScoreCache;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.BookmarkAdsController;
import com.valriza.ielts.util.ClickThrottle;
import com.valriza.ielts.util.DeviceTtsChecker;
import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.FolderTitleHelper;
import com.valriza.ielts.util.MaxMinoToManager;
import com.valriza.ielts.util.MyTtsAutoScrollManager;
import com.valriza.ielts.util.MyTtsHighlightManager;
import com.valriza.ielts.util.NightModeManager;
import com.valriza.ielts.util.NoOpHelper;
import com.valriza.ielts.util.ReadAllContentSettings;
import com.valriza.ielts.util.WordContentReader;
import com.valriza.ielts.util.review.ReviewManager;
import com.valriza.ielts.util.tts.TtsController;
import com.valriza.ielts.util.websocket.WebSocketClient;

/**
 * Each getter is named for the type it returns. AppComponentImpl overrides these one to one, so
 * when adding or renaming an entry, keep each name paired with the same type on both sides.
 */
public interface AppComponent {
    VolumeMuteController getVolumeMuteController();
    AdsManager getAdsManager();
    MobileAdsInitManager getMobileAdsInitManager();

    WebSocketClient getWebSocketClient();
    NoOpHelper getNoOpHelper();
    BookmarkAdsController getBookmarkAdsController();
    AdTextPicker getAdTextPicker();
    FontSizeManager getFontSizeManager();
    FolderScoreCache getFolderScoreCache();
    ReadAllContentSettings getReadAllContentSettings();

    MaxMinoToManager getMaxMinoToManager();
    ReviewManager getReviewManager();
    FolderTitleHelper getFolderTitleHelper();
    DeviceTtsChecker getDeviceTtsChecker();

    /**
     * This getter does not follow the naming pattern described above: it is called
     * getSharedPreferences but returns AppPreferences. The implementation serves it from
     * appPreferencesProvider, the instance that many other entries are built on.
     */
    AppPreferences getSharedPreferences();
    EventTracker getEventTracker();

    WordContentReader getWordContentReader();
    NightModeManager getNightModeManager();
    MyTtsHighlightManager getMyTtsHighlightManager();
    MyTtsAutoScrollManager getMyTtsAutoScrollManager();


    TtsController getTtsController();

    FirebaseUserSession getFirebaseUserSession();
    /**
     * The implementation backs this with the field contextHelperProvider, so trace it under that
     * name rather than a toast-named field.
     */
    ToastManager getToastManager();
    ServerAnalytics getServerAnalytics();
    ClickThrottle getClickThrottle();

    /**
     * Returns the same FirebaseAuth instance that the implementation passes in when it builds
     * FirebaseUserSession.
     */
    FirebaseAuth getFirebaseAuth();

}
