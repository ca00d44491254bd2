/*
 * Supplies FlashCardSelectionDialog objects through javax.inject.Provider. The constructor keeps
 * five providers: context, preferences, flash card data manager, live data collection and a
 * WordContentPopup. Each get asks all five for a value, left to right, and passes them to
 * newInstance, which calls the dialog constructor in the same order, so each call returns a
 * separate dialog. Whether two dialogs share a data manager or popup depends on what the held
 * providers give back.
 */
package flashcard;

import android.content.Context;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import app.flashcard2.FlashCardDataManager;
import com.valriza.ielts.util.LiveDataCollection;
import popup.WordContentPopup;

/**
 * Each get builds a new FlashCardSelectionDialog.
 */
public final class FlashCardSelectionDialogFactory implements javax.inject.Provider<FlashCardSelectionDialog> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;
    private final javax.inject.Provider<FlashCardDataManager> flashCardDataManagerProvider;
    private final javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider;
    /**
     * Typed as a WordContentPopup provider despite its field name; its value is the dialog's fifth
     * constructor argument.
     */
    private final javax.inject.Provider<WordContentPopup> flashCardContentDisplaySelectorPopupProvider;

    public FlashCardSelectionDialogFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<FlashCardDataManager> flashCardDataManagerProvider, javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider, javax.inject.Provider<WordContentPopup> flashCardContentDisplaySelectorPopupProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.flashCardDataManagerProvider = flashCardDataManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.flashCardContentDisplaySelectorPopupProvider = flashCardContentDisplaySelectorPopupProvider;
    }

    @Override
    public FlashCardSelectionDialog get() {
        // One get call here triggers one get on each of the five providers, so any work those
        // providers do happens again for every dialog built.
        return newInstance(contextProvider.get(), sharedPreferenceProvider.get(), flashCardDataManagerProvider.get(), myLiveDataCollectionProvider.get(), flashCardContentDisplaySelectorPopupProvider.get());
    }

    public static FlashCardSelectionDialogFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<FlashCardDataManager> flashCardDataManagerProvider, javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider, javax.inject.Provider<WordContentPopup> flashCardContentDisplaySelectorPopupProvider) {
        return new FlashCardSelectionDialogFactory(contextProvider, sharedPreferenceProvider, flashCardDataManagerProvider, myLiveDataCollectionProvider, flashCardContentDisplaySelectorPopupProvider);
    }

    /**
     * Arguments pass straight through, so this parameter order has to stay in step with the
     * FlashCardSelectionDialog constructor.
     */
    public static FlashCardSelectionDialog newInstance(Context context, AppPreferences sharedPreference, FlashCardDataManager flashCardDataManager, LiveDataCollection myLiveDataCollection, WordContentPopup flashCardContentDisplaySelectorPopup) {
        return new FlashCardSelectionDialog(context, sharedPreference, flashCardDataManager, myLiveDataCollection, flashCardContentDisplaySelectorPopup);
    }
}
