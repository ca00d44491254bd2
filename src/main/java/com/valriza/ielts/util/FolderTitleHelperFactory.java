/*
 * Injection provider that creates a new FolderTitleHelper on every get(), each built with a fresh
 * context from the context provider and filling its own 437-entry list.
 */
package com.valriza.ielts.util;

import android.content.Context;

public final class FolderTitleHelperFactory implements javax.inject.Provider<FolderTitleHelper> {
  private final javax.inject.Provider<Context> contextProvider;

  public FolderTitleHelperFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FolderTitleHelperFactory create(javax.inject.Provider<Context> contextProvider) {
    return new FolderTitleHelperFactory(contextProvider);
  }

  public static FolderTitleHelper newInstance(Context context) {
    return new FolderTitleHelper(context);
  }

  @Override
  public FolderTitleHelper get() {
    // A new helper per call, so each caller gets its own folder list.
    return newInstance(contextProvider.get());
  }
}
