/*
 * Builds AlarmViewModel from four javax.inject providers. create stores the providers in a new
 * factory. get reads each provider once per call, in the order permission manager, live data
 * collection, alarm scheduler, lock-screen helper. It passes the values to newInstance, which
 * calls the AlarmViewModel constructor in that same order. The provider field names follow the
 * view model's parameter names, so myAlarmItemManagerProvider supplies an AlarmScheduler and
 * myWindowManagerProvider a LockScreenHelper.
 */
package com.valriza.ielts.data.room.viewmodel;

import app.alarm.AlarmScheduler;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.LockScreenHelper;

import javax.inject.Provider;

import permission.PermissionManager;

public final class AlarmViewModel_Factory implements Provider {
    private final Provider<PermissionManager> myPermissionManagerProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final Provider<AlarmScheduler> myAlarmItemManagerProvider;

    private final Provider<LockScreenHelper> myWindowManagerProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves nothing.
     */
    public AlarmViewModel_Factory(
            Provider<PermissionManager> myPermissionManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<AlarmScheduler> myAlarmItemManagerProvider,
            Provider<LockScreenHelper> myWindowManagerProvider) {
        this.myPermissionManagerProvider = myPermissionManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.myAlarmItemManagerProvider = myAlarmItemManagerProvider;
        this.myWindowManagerProvider = myWindowManagerProvider;
    }

    public static AlarmViewModel_Factory create(
            Provider<PermissionManager> myPermissionManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<AlarmScheduler> myAlarmItemManagerProvider,
            Provider<LockScreenHelper> myWindowManagerProvider) {
        return new AlarmViewModel_Factory(myPermissionManagerProvider, myLiveDataCollectionProvider, myAlarmItemManagerProvider, myWindowManagerProvider);
    }

    /**
     * Static entry for building the view model from dependencies that are already resolved,
     * without going through the providers.
     */
    public static AlarmViewModel newInstance(
            PermissionManager myPermissionManager,
            LiveDataCollection myLiveDataCollection,
            AlarmScheduler myAlarmItemManager,
            LockScreenHelper myWindowManager) {
        return new AlarmViewModel(myPermissionManager, myLiveDataCollection, myAlarmItemManager, myWindowManager);
    }

    /**
     * Nothing is cached: every call asks all four providers again and yields a new AlarmViewModel.
     */
    @Override
    public AlarmViewModel get() {
        return newInstance(
                myPermissionManagerProvider.get(),
                myLiveDataCollectionProvider.get(),
                myAlarmItemManagerProvider.get(),
                myWindowManagerProvider.get());
    }
}
