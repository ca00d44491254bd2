/*
 * Connects dependency injection to QuestionRetrySelectorDialog construction through
 * javax.inject.Provider. The static create wraps this class's constructor and newInstance wraps
 * the dialog's. get joins them by resolving the context, word-list loader, analytics view model
 * and question-starter view model providers left to right, the order the dialog constructor takes
 * them.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;

import javax.inject.Provider;
import app.wordlist2.WordListSaveLoader;

/**
 * Builds a new QuestionRetrySelectorDialog on every get(). It holds providers rather than instances, so
 * each dialog gets whatever its four dependencies yield at that moment.
 */
public final class QuestionStarterDialogFactory implements Provider {
    private final Provider<Context> contextProvider;
    /**
     * Supplies the WordListSaveLoader passed to the dialog as its second argument.
     */
    private final Provider<WordListSaveLoader> modelProvider;
    private final Provider<AnalyticsViewModel> analyticsProvider;
    /**
     * Supplies the QuestionStarterViewModel, which is the dialog's fourth and last argument.
     */
    private final Provider<QuestionStarterViewModel> quizMakerViewModelProvider;

    public QuestionStarterDialogFactory(Provider<Context> provider, Provider<WordListSaveLoader> provider2, Provider<AnalyticsViewModel> provider3, Provider<QuestionStarterViewModel> provider4) {
        this.contextProvider = provider;
        this.modelProvider = provider2;
        this.analyticsProvider = provider3;
        this.quizMakerViewModelProvider = provider4;
    }

    public static QuestionStarterDialogFactory create(Provider<Context> provider, Provider<WordListSaveLoader> provider2, Provider<AnalyticsViewModel> provider3, Provider<QuestionStarterViewModel> provider4) {
        return new QuestionStarterDialogFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static path for callers that already hold all four dependencies. The arguments follow the
     * dialog constructor's order: context, word-list loader, analytics view model,
     * question-starter view model.
     */
    public static QuestionRetrySelectorDialog newInstance(Context context, WordListSaveLoader wordListSaveLoader, AnalyticsViewModel analyticsViewModel, QuestionStarterViewModel questionStarterViewModel) {
        return new QuestionRetrySelectorDialog(context, wordListSaveLoader, analyticsViewModel, questionStarterViewModel);
    }

    @Override // di.Provider
    public QuestionRetrySelectorDialog get() {
        return newInstance(this.contextProvider.get(), this.modelProvider.get(), this.analyticsProvider.get(), this.quizMakerViewModelProvider.get());
    }
}
