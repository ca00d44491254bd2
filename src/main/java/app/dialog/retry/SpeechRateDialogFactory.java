/*
 * Supplies SpeechRateDialog objects through javax.inject.Provider. Every get call resolves a
 * Context, LiveDataCollection and AppPreferences from the held providers and builds a new dialog,
 * which reads its rate values from resources at that moment.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class SpeechRateDialogFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<LiveDataCollection> liveDataProvider;
    private final Provider<AppPreferences> sharedPreferenceProvider;

    public SpeechRateDialogFactory(Provider<Context> provider, Provider<LiveDataCollection> provider2, Provider<AppPreferences> provider3) {
        this.contextProvider = provider;
        this.liveDataProvider = provider2;
        this.sharedPreferenceProvider = provider3;
    }

    public static SpeechRateDialogFactory create(Provider<Context> provider, Provider<LiveDataCollection> provider2, Provider<AppPreferences> provider3) {
        return new SpeechRateDialogFactory(provider, provider2, provider3);
    }

    /**
     * Static construction path, usable without providers; get delegates to it.
     */
    public static SpeechRateDialog newInstance(Context context, LiveDataCollection liveDataCollection, AppPreferences appPreferences) {
        return new SpeechRateDialog(context, liveDataCollection, appPreferences);
    }

    /**
     * Resolves the providers left to right in constructor order: context, live data, preferences.
     */
    @Override // di.Provider
    public SpeechRateDialog get() {
        return newInstance(this.contextProvider.get(), this.liveDataProvider.get(), this.sharedPreferenceProvider.get());
    }
}
