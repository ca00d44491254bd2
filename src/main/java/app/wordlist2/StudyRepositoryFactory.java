/*
 * Provider with no dependencies that makes a new WordListAdapterDataManager per get(); create()
 * always returns one shared factory.
 */
package app.wordlist2;

import javax.inject.Provider;

public final class StudyRepositoryFactory implements Provider<WordListAdapterDataManager> {
  @Override
  public WordListAdapterDataManager get() {
    return newInstance();
  }

  public static StudyRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordListAdapterDataManager newInstance() {
    return new WordListAdapterDataManager();
  }

  /**
   * INSTANCE is created on create()'s first access, and class initialization runs only once, even
   * with concurrent callers.
   */
  private static final class InstanceHolder {
    static final StudyRepositoryFactory INSTANCE = new StudyRepositoryFactory();
  }
}
