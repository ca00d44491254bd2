/*
 * Provider that builds a new TagsViewModel on each get, pulling a Context and a LiveDataCollection
 * from its two providers at that moment. create and newInstance are static shortcuts for making
 * the factory and the view model directly.
 */
package app.colortag;

import android.content.Context;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class ColorTagPopupFactory implements Provider<TagsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LiveDataCollection> prefsProvider;

  public ColorTagPopupFactory(Provider<Context> contextProvider,
      Provider<LiveDataCollection> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TagsViewModel get() {
    // Nothing is cached: every call constructs a separate instance.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static ColorTagPopupFactory create(Provider<Context> contextProvider,
      Provider<LiveDataCollection> prefsProvider) {
    return new ColorTagPopupFactory(contextProvider, prefsProvider);
  }

  public static TagsViewModel newInstance(Context context, LiveDataCollection prefs) {
    return new TagsViewModel(context, prefs);
  }
}
