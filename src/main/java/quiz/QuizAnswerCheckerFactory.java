/*
 * Provider that makes a new QuizAnswerChecker on every get, while create always returns one shared
 * factory held in a nested holder class.
 */
package quiz;

import javax.inject.Provider;

public final class QuizAnswerCheckerFactory implements Provider<QuizAnswerChecker> {
   public static QuizAnswerCheckerFactory create() {
      return InstanceHolder.instance();
   }

   public static QuizAnswerChecker provideAnswerChecker() {
      return new QuizAnswerChecker();
   }

   @Override
   public QuizAnswerChecker get() {
      return provideAnswerChecker();
   }

   // Lazily holds the shared factory instance.
   private static final class InstanceHolder {
      /**
       * Class initialization runs once, on the first call to instance, so every create returns
       * this same object.
       */
      private static final QuizAnswerCheckerFactory INSTANCE = new QuizAnswerCheckerFactory();

      static QuizAnswerCheckerFactory instance() {
         return INSTANCE;
      }
   }
}
