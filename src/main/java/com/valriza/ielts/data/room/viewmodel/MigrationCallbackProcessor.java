/*
 * Routes database-migration callbacks to follow-up work. receivedDbMigration switches on the event
 * kind and does one of two things with the payload: it casts it to a DictionaryTableFile and hands
 * it to dbUpdateInfoReceived, or it treats it as an int array for one of four range removals on
 * the shared LiveDataCollection. dbUpdateInfoReceived then picks either a DatabaseUpdateManager
 * step or a LiveDataCollection rebuild. Both collaborators are fixed at construction and shared by
 * every call.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.DbUpdateEvent;
import com.valriza.ielts.util.enums.DictionaryTableFile;

import app.di.DatabaseUpdateManager;

import logging.Logger;

public final class MigrationCallbackProcessor {
    private final LiveDataCollection myLiveDataCollection;
    private final DatabaseUpdateManager myDatabaseUpdateManager;

    public MigrationCallbackProcessor(LiveDataCollection myLiveDataCollection, DatabaseUpdateManager myDatabaseUpdateManager) {
        Intrinsics.checkNotNullParameter(myLiveDataCollection, "myLiveDataCollection");
        Intrinsics.checkNotNullParameter(myDatabaseUpdateManager, "myDatabaseUpdateManager");

        this.myLiveDataCollection = myLiveDataCollection;
        this.myDatabaseUpdateManager = myDatabaseUpdateManager;
    }

    /**
     * Each table-added marker maps to one action. Markers with no case fall through the switch and
     * only produce the log line. For baseWordV2Added the word list rebuild runs first and the
     * pronunciation bracket pass second.
     */
    private final void dbUpdateInfoReceived(DictionaryTableFile tableFile) {
        Logger.logInfo("entered dbUpdateInfoReceived: " + tableFile.name());

        switch (tableFile) {
            case baseWordAdded:
                myDatabaseUpdateManager.updateBaseWordVersions();
                break;
            case minoToAdded:
                myDatabaseUpdateManager.updateMinoToWord();
                break;

            case minoToV2Added:
                myLiveDataCollection.setupAllWordListIncludingWordsWithNoLevel();
                break;
            case baseWordV2Added:
                myLiveDataCollection.setupAllWordListIncludingWordsWithNoLevel();
                myLiveDataCollection.encloseAllPronunciationInBrackets();
                break;
        }
    }

    /**
     * The payload type depends on callbackType: a DictionaryTableFile for DB_UPDATE_INFO_RECEIVED
     * and an int[] for the four DONE_ADDING events. A payload of any other type makes the cast
     * throw ClassCastException. Event kinds without a case are ignored, but a null payload is
     * still rejected before the switch even for them.
     */
    public final void receivedDbMigration(DbUpdateEvent callbackType, Object any) {
        Intrinsics.checkNotNullParameter(callbackType, "callbackType");
        Intrinsics.checkNotNullParameter(any, "any");

        switch (callbackType) {
            case DB_UPDATE_INFO_RECEIVED:
                dbUpdateInfoReceived((DictionaryTableFile) any);
                break;
            case DONE_ADDING_CORRECT_USER_CREATED_WORD:
                myLiveDataCollection.removeCorrectWordsInRange((int[]) any);
                break;
            case DONE_ADDING_WRONG_USER_CREATED_WORD:
                myLiveDataCollection.removeWrongWordsInRange((int[]) any);
                break;
            case DONE_ADDING_MY_USER_CREATED_WORD:
                myLiveDataCollection.removeMyWordsInRange((int[]) any);
                break;
            case DONE_ADDING_SEEN_USER_CREATED_WORD:
                myLiveDataCollection.removeSeenWordsInRange((int[]) any);
                break;
        }
    }
}
