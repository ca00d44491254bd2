/*
 * Supplies QuizProgressManager instances for injection. Each get() builds a new manager, while the
 * factory itself is a single instance created lazily.
 */
package app.quiz2;

import javax.inject.Provider;

public final class QuizProgressManagerFactory implements Provider {
  public static QuizProgressManagerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static QuizProgressManager createManager() {
    return new QuizProgressManager();
  }

  @Override
  public QuizProgressManager get() {
    return createManager();
  }

  // Holds the single factory instance, created on first use.
  private static final class InstanceHolder {
    /**
     * JVM class initialization creates this once, even when the first calls come at the same time.
     */
    private static final QuizProgressManagerFactory instance = new QuizProgressManagerFactory();

    static QuizProgressManagerFactory getInstance() {
      return instance;
    }
  }
}
