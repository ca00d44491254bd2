/*
 * Supplies DatabaseUpdateManager instances for dependency injection: get() pulls a Context,
 * AppPreferences and LiveDataCollection from the three providers on each call and hands them to
 * provide(), which builds a new manager every time, so no instance is cached here.
 */
package app.di;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class DatabaseUpdateManagerFactory implements Provider<DatabaseUpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  public DatabaseUpdateManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
  }

  @Override
  public DatabaseUpdateManager get() {
    return provide(contextProvider.get(), preferencesProvider.get(), liveDataCollectionProvider.get());
  }

  /**
   * Same as the constructor; the providers are only stored, so none is queried until get() runs.
   */
  public static DatabaseUpdateManagerFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider) {
    return new DatabaseUpdateManagerFactory(contextProvider, preferencesProvider, liveDataCollectionProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a manager without going through
   * any provider.
   */
  public static DatabaseUpdateManager provide(Context context, AppPreferences sharedPreference,
      LiveDataCollection liveDataCollection) {
    return new DatabaseUpdateManager(context, sharedPreference, liveDataCollection);
  }
}
