/*
 * Single-method callback that lets a caller ask whether an activity is finishing.
 */
package com.valriza.ielts.data.room.viewmodel;

public interface ActivityCallback {

    boolean isActivityFinishing();
}
