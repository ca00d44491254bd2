package app.alarm;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.util.LiveDataCollection;

import app.wordlist2.WordListSaveLoader;

/**
 * Builds an AlarmAudioManager despite the class name. Every get() creates a new one.
 */
public final class FolderContentsFactory implements ob.a_2<AlarmAudioManager> {
    private final ob.a_2<Context> contextProvider;

    private final ob.a_2<LiveDataCollection> preferencesProvider;

    private final ob.a_2<WordListSaveLoader> dataProvider;

    private final ob.a_2<FolderViewModel> folderViewModelProvider;

    private final ob.a_2<QuestionViewModel> questionViewModelProvider;

    public FolderContentsFactory(ob.a_2<Context> contextProvider,
                                 ob.a_2<LiveDataCollection> preferencesProvider,
                                 ob.a_2<WordListSaveLoader> dataProvider,
                                 ob.a_2<FolderViewModel> folderViewModelProvider,
                                 ob.a_2<QuestionViewModel> questionViewModelProvider) {
        // The providers are stored unchecked, so a null provider fails only when get() calls it.
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        this.folderViewModelProvider = folderViewModelProvider;
        this.questionViewModelProvider = questionViewModelProvider;
    }

    public static FolderContentsFactory create(ob.a_2<Context> contextProvider,
                                      ob.a_2<LiveDataCollection> preferencesProvider,
                                      ob.a_2<WordListSaveLoader> dataProvider,
                                      ob.a_2<FolderViewModel> folderViewModelProvider,
                                      ob.a_2<QuestionViewModel> questionViewModelProvider) {
        // Only wraps the providers. No dependency is fetched until get().
        return new FolderContentsFactory(contextProvider, preferencesProvider, dataProvider, folderViewModelProvider, questionViewModelProvider);
    }

    /**
     * Static so the manager can be built without a factory. Argument order must match
     * AlarmAudioManager's constructor.
     */
    public static AlarmAudioManager provideFolderContents(Context context, LiveDataCollection preferences, WordListSaveLoader dataStoreRepository, FolderViewModel folderViewModel, QuestionViewModel questionViewModel) {
        return new AlarmAudioManager(context, preferences, dataStoreRepository, folderViewModel, questionViewModel);
    }

    @Override
    public AlarmAudioManager get() {
        // Queries all five providers anew on each call, in constructor order.
        return provideFolderContents(contextProvider.get(), preferencesProvider.get(), dataProvider.get(), folderViewModelProvider.get(), questionViewModelProvider.get());
    }
}
