/*
 * Supplies QuestionReadTextManager instances. create returns one factory shared through a lazily
 * loaded holder class, while get builds a new manager each time, so each manager's stored question
 * state is separate.
 */
package com.valriza.ielts.data.room.viewmodel;

import javax.inject.Provider;

public final class QuestionReadTextManager_Factory implements Provider<QuestionReadTextManager> {
  @Override
  public QuestionReadTextManager get() {
    return newInstance();
  }

  public static QuestionReadTextManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionReadTextManager newInstance() {
    return new QuestionReadTextManager();
  }

  private static final class InstanceHolder {
    private static final QuestionReadTextManager_Factory INSTANCE = new QuestionReadTextManager_Factory();
  }
}
