package app.di2;

import android.content.Context;

import ads.banner.AdTextPicker;
import ads.banner.AdTextPickerFactory;
import ads.banner.AdViewControllerFactory;
import ads.banner.AdsManager;
import ads.AdsManagerFactory;
import ads.banner.BannerAdManager;
import ads.banner.InterstitialAdController;
import ads.banner.InterstitialAdControllerFactory;
import ads.banner.MobileAdsInitManager;
import ads.banner.MobileAdsInitManagerFactory;
import ads.banner.VolumeMuteController;
import ads.banner.VolumeMuteControllerFactory;

import api.events.EventServiceProvider;
import api.events.ServerAnalytics;

import app.analytics3.CacheFactory;
import app.analytics3.EventTracker;
import app.fontsize.FontSizeManager;
import app.fontsize.FontSizeManagerFactory;
import quizcategory.ContextHelper;
import app.quizcategory.ContextProviderFactory;
import app.quizcategory.FolderScoreCache;
import app.quizcategory.FolderScoreCacheProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.data.sharedpref.SharedPrefFactory;
import com.valriza.ielts.util.BookmarkAdsController;
import com.valriza.ielts.util.BookmarkAdsControllerFactory;
import com.valriza.ielts.util.ClickThrottle;
import com.valriza.ielts.util.ClickThrottleFactory;
import com.valriza.ielts.util.ContextBasedFactory;
import com.valriza.ielts.util.DeviceTtsChecker;
import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.FolderTitleHelper;
import com.valriza.ielts.util.FolderTitleHelperFactory;
import com.valriza.ielts.util.LinkPrefsFactory;
import com.valriza.ielts.util.MaxMinoToManager;
import com.valriza.ielts.util.MaxMinoToManagerFactory;
import com.valriza.ielts.util.MyTtsAutoScrollManager;
import com.valriza.ielts.util.MyTtsHighlightManager;
import com.valriza.ielts.util.NightModeManager;
import com.valriza.ielts.util.NightModeManagerFactory;
import com.valriza.ielts.util.NoOpHelper;
import com.valriza.ielts.util.NoOpHelperFactory;
import com.valriza.ielts.util.PrefHelperFactory;
import com.valriza.ielts.util.ReadAllContentSettings;
import com.valriza.ielts.util.ReadAllContentSettingsFactory;
import com.valriza.ielts.util.WordContentReader;
import com.valriza.ielts.util.WordContentReaderFactory;
import com.valriza.ielts.util.review.ReviewDataStore;
import com.valriza.ielts.util.review.ReviewDataStore_Factory;
import com.valriza.ielts.util.review.ReviewManager;
import com.valriza.ielts.util.review.ReviewRepository_Factory;
import com.valriza.ielts.util.tts.TtsController;
import com.valriza.ielts.util.tts.TtsControllerFactory;
import com.valriza.ielts.util.websocket.WebSocketClient;
import com.valriza.ielts.util.websocket.WebSocketClientProvider;

import injection.AppContextFactory;
import injection.AppModule;
import injection.FirebaseAuthFactory;
import injection.FirebaseModule;
import injection.UserRepositoryFactory;

/**
 * Hand-wired implementation of AppComponent. Each dependency is held in a provider field, every
 * field is assigned once in initialize(), and each getter reads its field through get().
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The order of these declarations does not matter; the order of assignments in initialize()
     * does.
     */
    private ob.a_2<MobileAdsInitManager> mobileAdsInitManagerProvider;
    private ob.a_2<VolumeMuteController> volumeMuteControllerProvider;
    private ob.a_2<ReviewDataStore> reviewDataStoreProvider;
    private ob.a_2<ReviewManager> reviewManagerProvider;
    private ob.a_2<Context> contextProvider;
    private ob.a_2<FirebaseAuth> firebaseAuthProvider;
    private ob.a_2<FirebaseUserSession> firebaseUserSessionProvider;
    private ob.a_2<EventTracker> eventTrackerProvider;
    private ob.a_2<AppPreferences> appPreferencesProvider;
    private ob.a_2<InterstitialAdController> interstitialAdControllerProvider;
    private ob.a_2<BannerAdManager> bannerAdManagerProvider;
    private ob.a_2<AdsManager> adsManagerProvider;
    private ob.a_2<FontSizeManager> fontSizeManagerProvider;
    private ob.a_2<NightModeManager> nightModeManagerProvider;
    private ob.a_2<MaxMinoToManager> maxMinoToManagerProvider;
    private ob.a_2<DeviceTtsChecker> deviceTtsCheckerProvider;
    private ob.a_2<FolderTitleHelper> folderTitleHelperProvider;
    private ob.a_2<BookmarkAdsController> bookmarkAdsControllerProvider;
    private ob.a_2<FolderScoreCache> folderScoreCacheProvider;
    private ob.a_2<ContextHelper> contextHelperProvider;
    private ob.a_2<ClickThrottle> clickThrottleProvider;
    private ob.a_2<NoOpHelper> noOpHelperProvider;
    private ob.a_2<TtsController> ttsControllerProvider;
    private ob.a_2<WordContentReader> wordContentReaderProvider;
    private ob.a_2<WebSocketClient> webSocketClientProvider;
    private ob.a_2<AdTextPicker> adTextPickerProvider;
    private ob.a_2<ReadAllContentSettings> readAllContentSettingsProvider;
    private ob.a_2<ServerAnalytics> serverAnalyticsProvider;
    private ob.a_2<MyTtsAutoScrollManager> myTtsAutoScrollManagerProvider;
    private ob.a_2<MyTtsHighlightManager> myTtsHighlightManagerProvider;

    /**
     * Only reachable through Builder.build(), which always passes a FirebaseModule.
     */
    private AppComponentImpl(AppModule appModuleParam, FirebaseModule firebaseModuleParam) {
        initialize(appModuleParam, firebaseModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order. Each factory is handed providers assigned on
     * earlier lines. Moving a line above one of its inputs would pass that input while its field
     * is still null.
     */
    private void initialize(final AppModule appModuleParam,
                            final FirebaseModule firebaseModuleParam) {
        // Context comes first because most factories below take it.
        this.contextProvider = nb.a_2.a(AppContextFactory.create(appModuleParam));
        // FirebaseAuth must precede the user session, which takes both the context and the auth
        // provider.
        this.firebaseAuthProvider = nb.a_2.a(FirebaseAuthFactory.create(firebaseModuleParam, contextProvider));
        this.firebaseUserSessionProvider = nb.a_2.a(UserRepositoryFactory.create(firebaseModuleParam, contextProvider, firebaseAuthProvider));
        this.eventTrackerProvider = nb.a_2.a(CacheFactory.create(contextProvider));
        // Many factories below take the preferences provider, so it must stay above them.
        this.appPreferencesProvider = nb.a_2.a(SharedPrefFactory.create(contextProvider));
        // Both the interstitial controller and the banner manager must be assigned before
        // AdsManager, which takes them together with the preferences provider.
        this.interstitialAdControllerProvider = nb.a_2.a(InterstitialAdControllerFactory.create(appPreferencesProvider));
        this.bannerAdManagerProvider = nb.a_2.a(AdViewControllerFactory.create());
        this.adsManagerProvider = nb.a_2.a(AdsManagerFactory.create(appPreferencesProvider, interstitialAdControllerProvider, bannerAdManagerProvider));
        this.fontSizeManagerProvider = nb.a_2.a(FontSizeManagerFactory.create(contextProvider, appPreferencesProvider));
        this.nightModeManagerProvider = nb.a_2.a(NightModeManagerFactory.create(contextProvider, appPreferencesProvider));
        this.maxMinoToManagerProvider = nb.a_2.a(MaxMinoToManagerFactory.create(contextProvider, appPreferencesProvider));
        this.deviceTtsCheckerProvider = nb.a_2.a(ContextBasedFactory.create(contextProvider));
        this.folderTitleHelperProvider = nb.a_2.a(FolderTitleHelperFactory.create(contextProvider));
        // This depends on AdsManager, so it must stay below it.
        this.bookmarkAdsControllerProvider = nb.a_2.a(BookmarkAdsControllerFactory.create(adsManagerProvider));
        // Factories called with no arguments, like this one, can sit anywhere in the sequence.
        this.folderScoreCacheProvider = nb.a_2.a(FolderScoreCacheProvider.create());
        this.contextHelperProvider = nb.a_2.a(ContextProviderFactory.create(contextProvider));
        this.clickThrottleProvider = nb.a_2.a(ClickThrottleFactory.create());
        this.noOpHelperProvider = nb.a_2.a(NoOpHelperFactory.create());
        this.ttsControllerProvider = nb.a_2.a(TtsControllerFactory.create(contextProvider));
        this.wordContentReaderProvider = nb.a_2.a(WordContentReaderFactory.create(appPreferencesProvider));
        this.webSocketClientProvider = nb.a_2.a(WebSocketClientProvider.create());
        this.adTextPickerProvider = nb.a_2.a(AdTextPickerFactory.create());
        this.readAllContentSettingsProvider = nb.a_2.a(ReadAllContentSettingsFactory.create(appPreferencesProvider));
        this.serverAnalyticsProvider = nb.a_2.a(EventServiceProvider.create());
        this.myTtsAutoScrollManagerProvider = nb.a_2.a(PrefHelperFactory.create(appPreferencesProvider));
        this.myTtsHighlightManagerProvider = nb.a_2.a(LinkPrefsFactory.create(appPreferencesProvider));
        // These form a chain: AdsManager, then MobileAdsInitManager, then VolumeMuteController.
        // Each must be assigned after the one it takes.
        this.mobileAdsInitManagerProvider = nb.a_2.a(MobileAdsInitManagerFactory.create(adsManagerProvider));
        this.volumeMuteControllerProvider = nb.a_2.a(VolumeMuteControllerFactory.create(mobileAdsInitManagerProvider));
        // The review data store must be assigned before the review manager, which takes it.
        this.reviewDataStoreProvider = nb.a_2.a(ReviewDataStore_Factory.create(appPreferencesProvider));
        this.reviewManagerProvider = nb.a_2.a(ReviewRepository_Factory.create(reviewDataStoreProvider));
    }

    /**
     * The getter names follow AppComponent. Each getter returns the provider whose type matches
     * its return type.
     */
    @Override
    public WordContentReader getUserSettings() {
        return wordContentReaderProvider.get();
    }

    @Override
    public NightModeManager getLessonRepository() {
        return nightModeManagerProvider.get();
    }

    @Override
    public MyTtsHighlightManager getProgressRepository() {
        return myTtsHighlightManagerProvider.get();
    }

    @Override
    public MyTtsAutoScrollManager getQuizRepository() {
        return myTtsAutoScrollManagerProvider.get();
    }

    @Override
    public TtsController getTextToSpeech() {
        return ttsControllerProvider.get();
    }

    @Override
    public FirebaseUserSession getAnalytics() {
        return firebaseUserSessionProvider.get();
    }

    @Override
    public ContextHelper getRemoteConfig() {
        return contextHelperProvider.get();
    }

    @Override
    public ServerAnalytics getAdManager() {
        return serverAnalyticsProvider.get();
    }

    @Override
    public ClickThrottle getNetworkState() {
        return clickThrottleProvider.get();
    }

    @Override
    public FirebaseAuth getFirebaseAuth() {
        return firebaseAuthProvider.get();
    }

    /**
     * This returns the mute controller, not an auth object, despite the name.
     */
    @Override
    public VolumeMuteController getAuthRepository() {
        return  volumeMuteControllerProvider.get();
    }

    @Override
    public AdsManager getAuthApi() {
        return adsManagerProvider.get();
    }

    @Override
    public MobileAdsInitManager getAuthService() {
        return mobileAdsInitManagerProvider.get();
    }

    @Override
    public WebSocketClient getWebSocketClient() {
        return webSocketClientProvider.get();
    }

    @Override
    public NoOpHelper getDatabase() {
        return noOpHelperProvider.get();
    }

    @Override
    public BookmarkAdsController getCacheManager() {
        return bookmarkAdsControllerProvider.get();
    }

    @Override
    public AdTextPicker getCaRepository() {
        return adTextPickerProvider.get();
    }

    @Override
    public FontSizeManager getSyncManager() {
        return fontSizeManagerProvider.get();
    }

    @Override
    public FolderScoreCache getNotifier() {
        return folderScoreCacheProvider.get();
    }

    @Override
    public ReadAllContentSettings getVoiceManager() {
        return readAllContentSettingsProvider.get();
    }

    @Override
    public MaxMinoToManager getSpeechHelper() {
        return maxMinoToManagerProvider.get();
    }

    @Override
    public ReviewManager getReviewManager() {
        return reviewManagerProvider.get();
    }

    @Override
    public FolderTitleHelper getTimerService() {
        return folderTitleHelperProvider.get();
    }

    @Override
    public DeviceTtsChecker getLoader() {
        return deviceTtsCheckerProvider.get();
    }

    @Override
    public AppPreferences getSharedPreferences() {
        return appPreferencesProvider.get();
    }

    @Override
    public EventTracker getRegistry() {
        return eventTrackerProvider.get();
    }


    /**
     * Builder for the component. Only appModule can be supplied from outside; FirebaseModule is
     * always created inside build().
     */
    public static final class Builder {
        private AppModule appModule;
        private FirebaseModule firebaseModule;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {}


        /**
         * Returns this builder so calls can be chained.
         */
        public Builder appModule(AppModule appModuleParam) {
            this.appModule = nb.b_2.b(appModuleParam);
            return this;
        }

        public AppComponent build() {
            nb.b_2.a(appModule, AppModule.class);
            // firebaseModule has no setter, so this branch always runs and each build() gets a new
            // FirebaseModule.
            if (firebaseModule == null) {
                firebaseModule = new FirebaseModule();
            }

            return new AppComponentImpl(appModule, firebaseModule);
        }
    }


}
