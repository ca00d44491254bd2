/*
 * Builds an AlarmAudioManager for dependency injection from five providers: a Context, a
 * LiveDataCollection, a WordListSaveLoader, a FolderViewModel and a QuestionViewModel. Each call
 * to get() asks every provider for a value and passes them, in that order, to
 * provideFolderContents, which calls the AlarmAudioManager constructor. Nothing is cached, so
 * every get() yields a new manager. The static create and provideFolderContents let callers build
 * the factory or the manager without holding an instance.
 */
package app.alarm;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.util.LiveDataCollection;

import app.wordlist2.WordListSaveLoader;

public final class FolderContentsFactory implements javax.inject.Provider<AlarmAudioManager> {
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<LiveDataCollection> preferencesProvider;

    private final javax.inject.Provider<WordListSaveLoader> dataProvider;

    private final javax.inject.Provider<FolderViewModel> folderViewModelProvider;

    private final javax.inject.Provider<QuestionViewModel> questionViewModelProvider;

    /**
     * Only stores the providers without calling them; no value is requested until get() runs.
     */
    public FolderContentsFactory(javax.inject.Provider<Context> contextProvider,
                                 javax.inject.Provider<LiveDataCollection> preferencesProvider,
                                 javax.inject.Provider<WordListSaveLoader> dataProvider,
                                 javax.inject.Provider<FolderViewModel> folderViewModelProvider,
                                 javax.inject.Provider<QuestionViewModel> questionViewModelProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        this.folderViewModelProvider = folderViewModelProvider;
        this.questionViewModelProvider = questionViewModelProvider;
    }

    public static FolderContentsFactory create(javax.inject.Provider<Context> contextProvider,
                                      javax.inject.Provider<LiveDataCollection> preferencesProvider,
                                      javax.inject.Provider<WordListSaveLoader> dataProvider,
                                      javax.inject.Provider<FolderViewModel> folderViewModelProvider,
                                      javax.inject.Provider<QuestionViewModel> questionViewModelProvider) {
        return new FolderContentsFactory(contextProvider, preferencesProvider, dataProvider, folderViewModelProvider, questionViewModelProvider);
    }

    /**
     * The argument order must match the AlarmAudioManager constructor, since all five values are
     * passed through by position.
     */
    public static AlarmAudioManager provideFolderContents(Context context, LiveDataCollection preferences, WordListSaveLoader dataStoreRepository, FolderViewModel folderViewModel, QuestionViewModel questionViewModel) {
        return new AlarmAudioManager(context, preferences, dataStoreRepository, folderViewModel, questionViewModel);
    }

    @Override
    public AlarmAudioManager get() {
        // The providers are queried left to right on each call, and this factory keeps no instance
        // between calls.
        return provideFolderContents(contextProvider.get(), preferencesProvider.get(), dataProvider.get(), folderViewModelProvider.get(), questionViewModelProvider.get());
    }
}
