/*
 * Builds MigrationCallbackProcessor instances through javax.inject Providers. create wraps the two
 * providers, and get pulls one value from each and passes them to newInstance, the only place the
 * constructor is called. Whether repeated get calls share collaborators depends on what each
 * provider returns.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import app.di.DatabaseUpdateManager;

import javax.inject.Provider;

public final class MigrationCallbackProcessor_Factory implements Provider<MigrationCallbackProcessor> {
  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<DatabaseUpdateManager> myDatabaseUpdateManagerProvider;

  public MigrationCallbackProcessor_Factory(
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<DatabaseUpdateManager> myDatabaseUpdateManagerProvider) {
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myDatabaseUpdateManagerProvider = myDatabaseUpdateManagerProvider;
  }

  public static MigrationCallbackProcessor_Factory create(
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<DatabaseUpdateManager> myDatabaseUpdateManagerProvider) {
    return new MigrationCallbackProcessor_Factory(myLiveDataCollectionProvider, myDatabaseUpdateManagerProvider);
  }

  public static MigrationCallbackProcessor newInstance(LiveDataCollection myLiveDataCollection,
      DatabaseUpdateManager myDatabaseUpdateManager) {
    return new MigrationCallbackProcessor(myLiveDataCollection, myDatabaseUpdateManager);
  }

  @Override
  public MigrationCallbackProcessor get() {
    // Both providers are read in constructor argument order on every call, so each get yields a
    // separate processor.
    return newInstance(myLiveDataCollectionProvider.get(), myDatabaseUpdateManagerProvider.get());
  }
}
