package com.valriza.ielts.util;

import android.content.Context;

/**
 * Each get() resolves the context again and builds a new FolderTitleHelper, including its
 * 437-entry list.
 */
public final class FolderTitleHelperFactory implements ob.a_2<FolderTitleHelper> {
  private final ob.a_2<Context> contextProvider;

  public FolderTitleHelperFactory(ob.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FolderTitleHelperFactory create(ob.a_2<Context> contextProvider) {
    return new FolderTitleHelperFactory(contextProvider);
  }

  public static FolderTitleHelper newInstance(Context context) {
    return new FolderTitleHelper(context);
  }

  @Override
  public FolderTitleHelper get() {
    return newInstance(contextProvider.get());
  }
}
