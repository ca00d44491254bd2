package com.valriza.ielts.data.room.viewmodel;

import autoread.AutoReadManager;

import app.colortag.TagsViewModel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

import quiz.QuizManager;

import wordlist.QuestionRepository;

/**
 * Factory for QuestionViewModel that holds one provider per constructor argument, eleven in all.
 * Storing them fetches no dependency.
 */
public final class QuestionViewModel_Factory implements a_2<QuestionViewModel> {
  private final a_2<QuizManager> quizManagerProvider;

  private final a_2<QuestionReadTextManager> questionReadTextManagerProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<MyNavController> myNavControllerProvider;

  private final a_2<QuestionRepository> wordListSaveLoaderProvider;

  private final a_2<FolderManager> folderManagerProvider;

  private final a_2<ConfigurationManager> configurationManagerProvider;

  private final a_2<AutoReadManager> myAutoReadManagerProvider;

  private final a_2<AnalyticsViewModel> analyticsViewModelProvider;

  private final a_2<AppPreferences> sharedPreferenceProvider;

  private final a_2<TagsViewModel> tagsManagerOperatorProvider;

  public QuestionViewModel_Factory(a_2<QuizManager> quizManagerProvider,
      a_2<QuestionReadTextManager> questionReadTextManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<FolderManager> folderManagerProvider,
      a_2<ConfigurationManager> configurationManagerProvider,
      a_2<AutoReadManager> myAutoReadManagerProvider,
      a_2<AnalyticsViewModel> analyticsViewModelProvider,
      a_2<AppPreferences> sharedPreferenceProvider,
      a_2<TagsViewModel> tagsManagerOperatorProvider) {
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

  @Override
  public QuestionViewModel get() {
    // Every call fetches all eleven dependencies again and builds a new QuestionViewModel. Nothing
    // is cached between calls.
    return newInstance(quizManagerProvider.get(), questionReadTextManagerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get(), wordListSaveLoaderProvider.get(), folderManagerProvider.get(), configurationManagerProvider.get(), myAutoReadManagerProvider.get(), analyticsViewModelProvider.get(), sharedPreferenceProvider.get(), tagsManagerOperatorProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no checks. A null provider is stored as given and fails
   * only when get() calls it.
   */
  public static QuestionViewModel_Factory create(a_2<QuizManager> quizManagerProvider,
      a_2<QuestionReadTextManager> questionReadTextManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<FolderManager> folderManagerProvider,
      a_2<ConfigurationManager> configurationManagerProvider,
      a_2<AutoReadManager> myAutoReadManagerProvider,
      a_2<AnalyticsViewModel> analyticsViewModelProvider,
      a_2<AppPreferences> sharedPreferenceProvider,
      a_2<TagsViewModel> tagsManagerOperatorProvider) {
    return new QuestionViewModel_Factory(quizManagerProvider, questionReadTextManagerProvider, myLiveDataCollectionProvider, myNavControllerProvider, wordListSaveLoaderProvider, folderManagerProvider, configurationManagerProvider, myAutoReadManagerProvider, analyticsViewModelProvider, sharedPreferenceProvider, tagsManagerOperatorProvider);
  }

  /**
   * Parameter order follows QuestionViewModel's constructor exactly. Reordering one side means
   * reordering the other, and the argument list in get() as well.
   */
  public static QuestionViewModel newInstance(QuizManager quizManager,
      QuestionReadTextManager questionReadTextManager, LiveDataCollection myLiveDataCollection,
      MyNavController myNavController, QuestionRepository wordListSaveLoader,
      FolderManager folderManager, ConfigurationManager configurationManager,
      AutoReadManager myAutoReadManager, AnalyticsViewModel analyticsViewModel,
      AppPreferences sharedPreference, TagsViewModel tagsManagerOperator) {
    return new QuestionViewModel(quizManager, questionReadTextManager, myLiveDataCollection, myNavController, wordListSaveLoader, folderManager, configurationManager, myAutoReadManager, analyticsViewModel, sharedPreference, tagsManagerOperator);
  }
}
