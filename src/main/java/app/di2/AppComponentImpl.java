/*
 * Builds the object graph behind AppComponent by hand, using Dagger's runtime helpers.
 * Builder.build() checks that an AppModule was given and creates a FirebaseModule if none was. The
 * private constructor then runs initialize once, which wires every provider field from its factory
 * and passes earlier providers into later ones. Each public getter only calls get() on its field.
 * Because every field is wrapped in DoubleCheck, each entry is created on first request and reused
 * afterwards, so all consumers share one instance per component.
 */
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
import quizcategory.ToastManager;
import app.quizcategory.ContextProviderFactory;
import app.quizcategory.FolderScoreCache;
import app.quizcategory.FolderScoreCacheProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.data.sharedpref.SharedPrefFactory;
import com.valriza.ielts.util.BookmarkAdsController;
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

public final class AppComponentImpl implements AppComponent {
    /**
     * Every provider field is assigned exactly once in initialize and wrapped in DoubleCheck. The
     * wrapper builds its object on the first get() and returns that same object on later calls,
     * including under concurrent access.
     */
    private javax.inject.Provider<MobileAdsInitManager> mobileAdsInitManagerProvider;
    private javax.inject.Provider<VolumeMuteController> volumeMuteControllerProvider;
    private javax.inject.Provider<ReviewDataStore> reviewDataStoreProvider;
    private javax.inject.Provider<ReviewManager> reviewManagerProvider;
    /**
     * This is the root of most chains: context feeds firebaseAuth, preferences, fonts, night mode,
     * TTS and others. It must therefore be assigned first in initialize.
     */
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;
    private javax.inject.Provider<FirebaseUserSession> firebaseUserSessionProvider;
    private javax.inject.Provider<EventTracker> eventTrackerProvider;
    private javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private javax.inject.Provider<InterstitialAdController> interstitialAdControllerProvider;
    private javax.inject.Provider<BannerAdManager> bannerAdManagerProvider;
    private javax.inject.Provider<AdsManager> adsManagerProvider;
    private javax.inject.Provider<FontSizeManager> fontSizeManagerProvider;
    private javax.inject.Provider<NightModeManager> nightModeManagerProvider;
    private javax.inject.Provider<MaxMinoToManager> maxMinoToManagerProvider;
    private javax.inject.Provider<DeviceTtsChecker> deviceTtsCheckerProvider;
    private javax.inject.Provider<FolderTitleHelper> folderTitleHelperProvider;
    private javax.inject.Provider<BookmarkAdsController> bookmarkAdsControllerProvider;
    private javax.inject.Provider<FolderScoreCache> folderScoreCacheProvider;
    /**
     * Holds the ToastManager despite its name; getToastManager reads from it.
     */
    private javax.inject.Provider<ToastManager> contextHelperProvider;
    private javax.inject.Provider<ClickThrottle> clickThrottleProvider;
    private javax.inject.Provider<NoOpHelper> noOpHelperProvider;
    private javax.inject.Provider<TtsController> ttsControllerProvider;
    private javax.inject.Provider<WordContentReader> wordContentReaderProvider;
    private javax.inject.Provider<WebSocketClient> webSocketClientProvider;
    private javax.inject.Provider<AdTextPicker> adTextPickerProvider;
    private javax.inject.Provider<ReadAllContentSettings> readAllContentSettingsProvider;
    private javax.inject.Provider<ServerAnalytics> serverAnalyticsProvider;
    private javax.inject.Provider<MyTtsAutoScrollManager> myTtsAutoScrollManagerProvider;
    private javax.inject.Provider<MyTtsHighlightManager> myTtsHighlightManagerProvider;

    /**
     * Only Builder.build() reaches this constructor, and it passes a non-null AppModule and
     * FirebaseModule.
     */
    private AppComponentImpl(AppModule appModuleParam, FirebaseModule firebaseModuleParam) {
        initialize(appModuleParam, firebaseModuleParam);

    }

    /**
     * Start here: set appModule on the returned builder, then call build(). Skipping appModule
     * makes build() throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. Each factory receives the provider field as it stands at
     * that moment, so a dependency must be assigned above any line that passes it in. If one is
     * moved below its consumer, the consumer captures null. For example, adsManagerProvider is set
     * before both bookmarkAdsControllerProvider and mobileAdsInitManagerProvider, and
     * mobileAdsInitManagerProvider is set before volumeMuteControllerProvider.
     */
    private void initialize(final AppModule appModuleParam,
                            final FirebaseModule firebaseModuleParam) {
        this.contextProvider = dagger.internal.DoubleCheck.provider(AppContextFactory.create(appModuleParam));
        // FirebaseAuth is built from the module plus the already-cached context provider.
        this.firebaseAuthProvider = dagger.internal.DoubleCheck.provider(FirebaseAuthFactory.create(firebaseModuleParam, contextProvider));
        // The user session is built by UserRepositoryFactory from the module, the context and the
        // FirebaseAuth provider. As a result it shares the same FirebaseAuth instance that
        // getFirebaseAuth returns.
        this.firebaseUserSessionProvider = dagger.internal.DoubleCheck.provider(UserRepositoryFactory.create(firebaseModuleParam, contextProvider, firebaseAuthProvider));
        // The EventTracker entry comes from CacheFactory and depends only on the context.
        this.eventTrackerProvider = dagger.internal.DoubleCheck.provider(CacheFactory.create(contextProvider));
        // AppPreferences is the second shared root. The interstitial, ads, font size, night mode,
        // word reader, read-all, TTS highlight, TTS auto-scroll and review entries all receive
        // this provider, so they read and write one preferences object.
        this.appPreferencesProvider = dagger.internal.DoubleCheck.provider(SharedPrefFactory.create(contextProvider));
        this.interstitialAdControllerProvider = dagger.internal.DoubleCheck.provider(InterstitialAdControllerFactory.create(appPreferencesProvider));
        this.bannerAdManagerProvider = dagger.internal.DoubleCheck.provider(AdViewControllerFactory.create());
        // The ads manager combines three cached providers: preferences, the interstitial
        // controller and the banner manager. All three must be assigned above this line.
        this.adsManagerProvider = dagger.internal.DoubleCheck.provider(AdsManagerFactory.create(appPreferencesProvider, interstitialAdControllerProvider, bannerAdManagerProvider));
        this.fontSizeManagerProvider = dagger.internal.DoubleCheck.provider(FontSizeManagerFactory.create(contextProvider, appPreferencesProvider));
        this.nightModeManagerProvider = dagger.internal.DoubleCheck.provider(NightModeManagerFactory.create(contextProvider, appPreferencesProvider));
        this.maxMinoToManagerProvider = dagger.internal.DoubleCheck.provider(MaxMinoToManagerFactory.create(contextProvider, appPreferencesProvider));
        this.deviceTtsCheckerProvider = dagger.internal.DoubleCheck.provider(ContextBasedFactory.create(contextProvider));
        this.folderTitleHelperProvider = dagger.internal.DoubleCheck.provider(FolderTitleHelperFactory.create(contextProvider));
        // This line uses the fully qualified util AdsManagerFactory because the ads package's
        // AdsManagerFactory is imported under the short name. Swapping the two would build the
        // wrong type.
        this.bookmarkAdsControllerProvider = dagger.internal.DoubleCheck.provider(com.valriza.ielts.util.AdsManagerFactory.create(adsManagerProvider));
        // Factories obtained through getInstance() take no dependencies. Their only link to the
        // graph is the DoubleCheck caching applied here.
        this.folderScoreCacheProvider = dagger.internal.DoubleCheck.provider(FolderScoreCacheProvider.getInstance());
        this.contextHelperProvider = dagger.internal.DoubleCheck.provider(ContextProviderFactory.create(contextProvider));
        this.clickThrottleProvider = dagger.internal.DoubleCheck.provider(ClickThrottleFactory.getInstance());
        this.noOpHelperProvider = dagger.internal.DoubleCheck.provider(NoOpHelperFactory.getInstance());
        this.ttsControllerProvider = dagger.internal.DoubleCheck.provider(TtsControllerFactory.create(contextProvider));
        this.wordContentReaderProvider = dagger.internal.DoubleCheck.provider(WordContentReaderFactory.create(appPreferencesProvider));
        this.webSocketClientProvider = dagger.internal.DoubleCheck.provider(WebSocketClientProvider.getInstance());
        this.adTextPickerProvider = dagger.internal.DoubleCheck.provider(AdTextPickerFactory.create());
        this.readAllContentSettingsProvider = dagger.internal.DoubleCheck.provider(ReadAllContentSettingsFactory.create(appPreferencesProvider));
        this.serverAnalyticsProvider = dagger.internal.DoubleCheck.provider(EventServiceProvider.create());
        // MyTtsAutoScrollManager is produced by PrefHelperFactory and MyTtsHighlightManager by
        // LinkPrefsFactory. Both are built from AppPreferences.
        this.myTtsAutoScrollManagerProvider = dagger.internal.DoubleCheck.provider(PrefHelperFactory.create(appPreferencesProvider));
        this.myTtsHighlightManagerProvider = dagger.internal.DoubleCheck.provider(LinkPrefsFactory.create(appPreferencesProvider));
        // This entry is assigned late but only needs adsManagerProvider, which is already set
        // above. volumeMuteControllerProvider on the next line depends on this field.
        this.mobileAdsInitManagerProvider = dagger.internal.DoubleCheck.provider(MobileAdsInitManagerFactory.create(adsManagerProvider));
        this.volumeMuteControllerProvider = dagger.internal.DoubleCheck.provider(VolumeMuteControllerFactory.create(mobileAdsInitManagerProvider));
        // The review chain runs from preferences to ReviewDataStore to the ReviewManager built by
        // ReviewRepository_Factory. The data store provider must be assigned before the manager's.
        this.reviewDataStoreProvider = dagger.internal.DoubleCheck.provider(ReviewDataStore_Factory.create(appPreferencesProvider));
        this.reviewManagerProvider = dagger.internal.DoubleCheck.provider(ReviewRepository_Factory.create(reviewDataStoreProvider));
    }

    /**
     * The getters below all work the same way. Each returns its field's get(), which creates the
     * object and any not-yet-created dependencies on the first call. For example, the first
     * getWordContentReader call also creates AppPreferences and the context if nothing has
     * requested them yet.
     */
    @Override
    public WordContentReader getWordContentReader() {
        return wordContentReaderProvider.get();
    }

    @Override
    public NightModeManager getNightModeManager() {
        return nightModeManagerProvider.get();
    }

    @Override
    public MyTtsHighlightManager getMyTtsHighlightManager() {
        return myTtsHighlightManagerProvider.get();
    }

    @Override
    public MyTtsAutoScrollManager getMyTtsAutoScrollManager() {
        return myTtsAutoScrollManagerProvider.get();
    }

    @Override
    public TtsController getTtsController() {
        return ttsControllerProvider.get();
    }

    @Override
    public FirebaseUserSession getFirebaseUserSession() {
        return firebaseUserSessionProvider.get();
    }

    @Override
    public ToastManager getToastManager() {
        // Reads contextHelperProvider, the field that holds the ToastManager.
        return contextHelperProvider.get();
    }

    @Override
    public ServerAnalytics getServerAnalytics() {
        return serverAnalyticsProvider.get();
    }

    @Override
    public ClickThrottle getClickThrottle() {
        return clickThrottleProvider.get();
    }

    @Override
    public FirebaseAuth getFirebaseAuth() {
        return firebaseAuthProvider.get();
    }

    @Override
    public VolumeMuteController getVolumeMuteController() {
        // The first call can trigger a whole chain of creation: volume mute controller, mobile ads
        // init manager, ads manager, then preferences, the interstitial controller, the banner
        // manager and finally the context. Objects that already exist in the chain are reused, not
        // rebuilt.
        return  volumeMuteControllerProvider.get();
    }

    @Override
    public AdsManager getAdsManager() {
        return adsManagerProvider.get();
    }

    @Override
    public MobileAdsInitManager getMobileAdsInitManager() {
        return mobileAdsInitManagerProvider.get();
    }

    @Override
    public WebSocketClient getWebSocketClient() {
        return webSocketClientProvider.get();
    }

    @Override
    public NoOpHelper getNoOpHelper() {
        return noOpHelperProvider.get();
    }

    @Override
    public BookmarkAdsController getBookmarkAdsController() {
        return bookmarkAdsControllerProvider.get();
    }

    @Override
    public AdTextPicker getAdTextPicker() {
        return adTextPickerProvider.get();
    }

    @Override
    public FontSizeManager getFontSizeManager() {
        return fontSizeManagerProvider.get();
    }

    @Override
    public FolderScoreCache getFolderScoreCache() {
        return folderScoreCacheProvider.get();
    }

    @Override
    public ReadAllContentSettings getReadAllContentSettings() {
        return readAllContentSettingsProvider.get();
    }

    @Override
    public MaxMinoToManager getMaxMinoToManager() {
        return maxMinoToManagerProvider.get();
    }

    @Override
    public ReviewManager getReviewManager() {
        return reviewManagerProvider.get();
    }

    @Override
    public FolderTitleHelper getFolderTitleHelper() {
        return folderTitleHelperProvider.get();
    }

    @Override
    public DeviceTtsChecker getDeviceTtsChecker() {
        return deviceTtsCheckerProvider.get();
    }

    @Override
    public AppPreferences getSharedPreferences() {
        // Returns AppPreferences, the same instance injected into every preferences-based entry
        // above.
        return appPreferencesProvider.get();
    }

    @Override
    public EventTracker getEventTracker() {
        return eventTrackerProvider.get();
    }


    /**
     * Collects the modules for one component. Each build() call creates a new AppComponentImpl
     * with its own separate set of cached instances.
     */
    public static final class Builder {
        private AppModule appModule;
        private FirebaseModule firebaseModule;

        private Builder() {}


        /**
         * A null argument is rejected right away through checkNotNull, so a missing module shows
         * up here rather than later inside a factory.
         */
        public Builder appModule(AppModule appModuleParam) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModuleParam);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule was never set, because the context and
            // everything built on it need it.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // There is no setter for FirebaseModule, so every build uses a freshly constructed
            // default module.
            if (firebaseModule == null) {
                firebaseModule = new FirebaseModule();
            }

            return new AppComponentImpl(appModule, firebaseModule);
        }
    }


}
