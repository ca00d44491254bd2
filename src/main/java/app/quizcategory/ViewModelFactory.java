package app.quizcategory;

import app.wordlist2.WordListSaveLoader;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.WordListViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

/**
 * Builds a QuizCategoryViewModel from nine dependency providers. create and the constructor only
 * store the providers. get() resolves each provider once per call and passes the results to
 * newInstance, which calls the view model constructor directly. Each get() therefore returns a new
 * view model, while whether its dependencies are shared depends on the providers passed in.
 * newInstance can also be called with objects that are already resolved, which bypasses the
 * providers.
 */
public final class ViewModelFactory implements Provider
{
   /**
    * These fields hold providers, not instances, so nothing is resolved before get() runs.
    */
   private final Provider<FolderManager>               levelProvider;
   private final Provider<LiveDataCollection>          liveDataCollectionProvider;
   private final Provider<WordListSaveLoader>          wordListSaveLoaderProvider;
   private final Provider<ConfigurationManager>        configurationProvider;
   private final Provider<AppPreferences>              sharedPrefProvider;
   private final Provider<AnalyticsViewModel>          analyticsProvider;
   private final Provider<QuestionStarterViewModel>    questionStarterProvider;
   private final Provider<FlashCardStarterViewModel>   flashCardStarterProvider;
   private final Provider<WordListViewModel>           wordListProvider;

   public ViewModelFactory(Provider<FolderManager>        levelProvider,
                           Provider<LiveDataCollection>   liveDataCollectionProvider,
                           Provider<WordListSaveLoader>   wordListSaveLoaderProvider,
                           Provider<ConfigurationManager> configurationProvider,
                           Provider<AppPreferences>       sharedPrefProvider,
                           Provider<AnalyticsViewModel>   analyticsProvider, Provider<QuestionStarterViewModel> questionStarterProvider, Provider<FlashCardStarterViewModel> flashCardStarterProvider, Provider<WordListViewModel> wordListProvider)
   {
      this.levelProvider              = levelProvider;
      this.liveDataCollectionProvider = liveDataCollectionProvider;
      this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
      this.configurationProvider      = configurationProvider;
      this.sharedPrefProvider         = sharedPrefProvider;
      this.analyticsProvider          = analyticsProvider;
      this.questionStarterProvider    = questionStarterProvider;
      this.flashCardStarterProvider   = flashCardStarterProvider;
      this.wordListProvider           = wordListProvider;
   }

   /**
    * Static shorthand for the constructor that takes the same nine providers in the same order.
    */
   public static ViewModelFactory create(Provider<FolderManager> levelProvider, Provider<LiveDataCollection> liveDataCollectionProvider, Provider<WordListSaveLoader> wordListSaveLoaderProvider, Provider<ConfigurationManager> configurationProvider, Provider<AppPreferences> sharedPrefProvider, Provider<AnalyticsViewModel> analyticsProvider, Provider<QuestionStarterViewModel> questionStarterProvider, Provider<FlashCardStarterViewModel> flashCardStarterProvider, Provider<WordListViewModel> wordListProvider) {
      return new ViewModelFactory(levelProvider, liveDataCollectionProvider, wordListSaveLoaderProvider, configurationProvider, sharedPrefProvider, analyticsProvider, questionStarterProvider, flashCardStarterProvider, wordListProvider);
   }

   /**
    * Each parameter has its own type, so any mismatch with QuizCategoryViewModel's constructor
    * order fails to compile instead of silently swapping arguments.
    */
   public static QuizCategoryViewModel newInstance(FolderManager folderManager, LiveDataCollection liveDataCollection, WordListSaveLoader wordListSaveLoader, ConfigurationManager configurationManager, AppPreferences appPreferences, AnalyticsViewModel analyticsViewModel, QuestionStarterViewModel questionStarterViewModel, FlashCardStarterViewModel flashCardStarterViewModel, WordListViewModel wordListViewModel) {
      return new QuizCategoryViewModel(folderManager, liveDataCollection, wordListSaveLoader, configurationManager, appPreferences, analyticsViewModel, questionStarterViewModel, flashCardStarterViewModel, wordListViewModel);
   }

   @Override
   public QuizCategoryViewModel get() {
      // Providers are called in the listed order. If one of them throws, no view model is built
      // and the providers after it are not called.
      return newInstance(this.levelProvider.get(),
                         this.liveDataCollectionProvider.get(),
                         this.wordListSaveLoaderProvider.get(),
                         this.configurationProvider.get(),
                         this.sharedPrefProvider.get(),
                         this.analyticsProvider.get(),
                         this.questionStarterProvider.get(),
                         this.flashCardStarterProvider.get(),
                         this.wordListProvider.get());
   }
}
