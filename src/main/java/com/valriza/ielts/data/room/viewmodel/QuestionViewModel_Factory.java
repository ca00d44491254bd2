/*
 * Builds QuestionViewModel instances from eleven javax.inject providers, one per constructor
 * parameter. The constructor and create() only store the providers. Each get() asks every provider
 * for a value, in the constructor's parameter order, and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.valriza.ielts.data.room.viewmodel;

import autoread.AutoReadManager;

import app.colortag.TagsViewModel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

import quiz.QuizManager;

import app.wordlist2.WordListSaveLoader;

public final class QuestionViewModel_Factory implements Provider<QuestionViewModel> {
  /**
   * Each field below holds the source for one constructor argument and is read only in get().
   */
  private final Provider<QuizManager> quizManagerProvider;

  private final Provider<QuestionReadTextManager> questionReadTextManagerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<MyNavController> myNavControllerProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  private final Provider<FolderManager> folderManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AutoReadManager> myAutoReadManagerProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * The field name says shared preference, but it supplies the AppPreferences argument.
   */
  private final Provider<AppPreferences> sharedPreferenceProvider;

  /**
   * The field name says tags manager operator, but it supplies the TagsViewModel argument.
   */
  private final Provider<TagsViewModel> tagsManagerOperatorProvider;

  /**
   * Only stores the providers. No dependency is created here, so building the factory has no cost
   * tied to the view model's dependencies.
   */
  public QuestionViewModel_Factory(Provider<QuizManager> quizManagerProvider,
      Provider<QuestionReadTextManager> questionReadTextManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AutoReadManager> myAutoReadManagerProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppPreferences> sharedPreferenceProvider,
      Provider<TagsViewModel> tagsManagerOperatorProvider) {
    this.quizManagerProvider = quizManagerProvider;
    this.questionReadTextManagerProvider = questionReadTextManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myNavControllerProvider = myNavControllerProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.tagsManagerOperatorProvider = tagsManagerOperatorProvider;
  }

  /**
   * Calls all eleven providers on every call and returns a new view model each time. The argument
   * order must match newInstance. The eleven types are all distinct, so a swapped argument fails
   * to compile instead of wiring the wrong object.
   */
  @Override
  public QuestionViewModel get() {
    return newInstance(quizManagerProvider.get(), questionReadTextManagerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get(), wordListSaveLoaderProvider.get(), folderManagerProvider.get(), configurationManagerProvider.get(), myAutoReadManagerProvider.get(), analyticsViewModelProvider.get(), sharedPreferenceProvider.get(), tagsManagerOperatorProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor. No provider is touched until get().
   */
  public static QuestionViewModel_Factory create(Provider<QuizManager> quizManagerProvider,
      Provider<QuestionReadTextManager> questionReadTextManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AutoReadManager> myAutoReadManagerProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppPreferences> sharedPreferenceProvider,
      Provider<TagsViewModel> tagsManagerOperatorProvider) {
    return new QuestionViewModel_Factory(quizManagerProvider, questionReadTextManagerProvider, myLiveDataCollectionProvider, myNavControllerProvider, wordListSaveLoaderProvider, folderManagerProvider, configurationManagerProvider, myAutoReadManagerProvider, analyticsViewModelProvider, sharedPreferenceProvider, tagsManagerOperatorProvider);
  }

  /**
   * Maps its parameters one to one onto the QuestionViewModel constructor. Adding or removing a
   * dependency means changing this signature, the matching field, the constructor, create() and
   * get() together.
   */
  public static QuestionViewModel newInstance(QuizManager quizManager,
      QuestionReadTextManager questionReadTextManager, LiveDataCollection myLiveDataCollection,
      MyNavController myNavController, WordListSaveLoader wordListSaveLoader,
      FolderManager folderManager, ConfigurationManager configurationManager,
      AutoReadManager myAutoReadManager, AnalyticsViewModel analyticsViewModel,
      AppPreferences sharedPreference, TagsViewModel tagsManagerOperator) {
    return new QuestionViewModel(quizManager, questionReadTextManager, myLiveDataCollection, myNavController, wordListSaveLoader, folderManager, configurationManager, myAutoReadManager, analyticsViewModel, sharedPreference, tagsManagerOperator);
  }
}
