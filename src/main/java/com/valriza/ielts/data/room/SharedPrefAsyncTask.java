/*
 * Records, in the app's default SharedPreferences, that a given word table has been filled, by
 * setting a boolean flag for that table. A caller passes one Table constant to
 * saveDataToSharedPreference, which maps it to a fixed key and writes it asynchronously. The
 * background step of the task does no work. The editor is created once per instance and reused by
 * every call.
 */
package com.valriza.ielts.data.room;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.valriza.ielts.WordApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import logging.Logger;

//an AsyncTask class encapsulating accessing to SharedPreference

public class SharedPrefAsyncTask extends AsyncTask<Object, Void, Integer> {

    /**
     * Opened once when the task is constructed, with the object returned by
     * WordApp.Companion.getAdsManager() passed as the Context argument.
     */
    private SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(WordApp.Companion.getAdsManager());
    /**
     * One editor is shared by all calls on this instance: each call's put lands in it, and the
     * apply at the end of that call flushes it.
     */
    private SharedPreferences.Editor editor = preferences.edit();

    /**
     * A source-only marker that limits int parameters to these fifteen values for lint. At runtime
     * any int can still be passed.
     */
    @IntDef({Table.BASE_WORD, Table.CORRECT_WORD, Table.LEVEL_SCORE, Table.MY_WORD, Table.SEEN_WORD,
            Table.WRONG_WORD, Table.ALARM_WORD, Table.FREQUENCY_WORD, Table.SYNONYM_ANTONYM_WORD,
             Table.CORRECT_USER_CREATED_WORD, Table.WRONG_USER_CREATED_WORD, Table.MY_USER_CREATED_WORD,
            Table.SEEN_USER_CREATED_WORD, Table.SYNONYM_ANTONYM_USER_CREATED_WORD, Table.USER_CREATED_WORD})
    @Retention(RetentionPolicy.SOURCE)
    @interface Table {
        int BASE_WORD = 0;
        int CORRECT_WORD = 1;
        int LEVEL_SCORE = 2;
        int MY_WORD = 3;
        int SEEN_WORD = 4;
        int WRONG_WORD = 5;
        int ALARM_WORD = 6;
        int FREQUENCY_WORD = 7;
        int SYNONYM_ANTONYM_WORD = 8;
        int CORRECT_USER_CREATED_WORD = 9;
        int WRONG_USER_CREATED_WORD = 10;
        int MY_USER_CREATED_WORD = 11;
        int SEEN_USER_CREATED_WORD = 12;
        int SYNONYM_ANTONYM_USER_CREATED_WORD = 13;
        int USER_CREATED_WORD = 14;
    }

    @Nullable
    @Override
    protected Integer doInBackground(Object... objects) {
        return null;
    }


    /**
     * Sets the flag for the given table to true; no call ever writes false. An int with no
     * matching case writes no key, but apply still runs.
     */
    void saveDataToSharedPreference(@Table int table){

        Logger.log("table = " + table);
        switch(table){

            case Table.BASE_WORD:
                editor.putBoolean("BASE_WORD_ADDED", true);
                break;
            case Table.CORRECT_WORD:
                editor.putBoolean("CORRECT_WORD_ADDED", true);
                break;
            case Table.LEVEL_SCORE:
                editor.putBoolean("LEVEL_SCORE_ADDED", true);
                break;
            case Table.MY_WORD:
                editor.putBoolean("MY_WORD_ADDED", true);
                break;
            case Table.SEEN_WORD:
                editor.putBoolean("SEEN_WORD_ADDED", true);
                break;
            case Table.WRONG_WORD:
                editor.putBoolean("WRONG_WORD_ADDED", true);
                break;
            case Table.FREQUENCY_WORD:
                editor.putBoolean("FREQUENCY_WORD_ADDED", true);
                break;
            case Table.SYNONYM_ANTONYM_WORD:
                // This key drops the WORD part, so a reader must look up "SYNONYM_ANTONYM_ADDED",
                // not "SYNONYM_ANTONYM_WORD_ADDED".
                editor.putBoolean("SYNONYM_ANTONYM_ADDED", true);
                break;
            case Table.CORRECT_USER_CREATED_WORD:
                editor.putBoolean("CORRECT_USER_CREATED_WORD_ADDED", true);
                break;
            case Table.WRONG_USER_CREATED_WORD:
                editor.putBoolean("WRONG_USER_CREATED_WORD_ADDED", true);
                break;
            case Table.MY_USER_CREATED_WORD:
                editor.putBoolean("MY_USER_CREATED_WORD_ADDED", true);
                break;
            case Table.SEEN_USER_CREATED_WORD:
                editor.putBoolean("SEEN_USER_CREATED_WORD_ADDED", true);
                break;
            case Table.SYNONYM_ANTONYM_USER_CREATED_WORD:
                editor.putBoolean("SYNONYM_ANTONYM_USER_CREATED_WORD_ADDED", true);
                break;
            case Table.USER_CREATED_WORD:
                editor.putBoolean("USER_CREATED_WORD_ADDED", true);
                break;
        }

        // apply updates the in-memory map at once and writes to disk in the background, so it
        // returns without waiting and reports no failure.
        editor.apply();

    }

}
