package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;

import di.InstanceProvider;
import app.wordlist2.WordListSaveLoader;

/**
 * Builds a new QuestionStarterDialog on every get(). It holds providers rather than instances, so
 * each dialog gets whatever its four dependencies yield at that moment.
 */
public final class QuestionStarterDialogFactory implements InstanceProvider {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<WordListSaveLoader> modelProvider;
    private final InstanceProvider<AnalyticsViewModel> analyticsProvider;
    private final InstanceProvider<QuestionStarterViewModel> quizMakerViewModelProvider;

    public QuestionStarterDialogFactory(InstanceProvider<Context> provider, InstanceProvider<WordListSaveLoader> provider2, InstanceProvider<AnalyticsViewModel> provider3, InstanceProvider<QuestionStarterViewModel> provider4) {
        this.contextProvider = provider;
        this.modelProvider = provider2;
        this.analyticsProvider = provider3;
        this.quizMakerViewModelProvider = provider4;
    }

    public static QuestionStarterDialogFactory create(InstanceProvider<Context> provider, InstanceProvider<WordListSaveLoader> provider2, InstanceProvider<AnalyticsViewModel> provider3, InstanceProvider<QuestionStarterViewModel> provider4) {
        return new QuestionStarterDialogFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds directly from values that are already resolved, without going through the providers.
     */
    public static QuestionStarterDialog newInstance(Context context, WordListSaveLoader wordListSaveLoader, AnalyticsViewModel analyticsViewModel, QuestionStarterViewModel questionStarterViewModel) {
        return new QuestionStarterDialog(context, wordListSaveLoader, analyticsViewModel, questionStarterViewModel);
    }

    @Override // di.InstanceProvider
    public QuestionStarterDialog get() {
        // Providers are resolved in constructor-parameter order: context, save loader, analytics,
        // view model.
        return newInstance(this.contextProvider.get(), this.modelProvider.get(), this.analyticsProvider.get(), this.quizMakerViewModelProvider.get());
    }
}
