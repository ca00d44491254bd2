/*
 * Callback for database results, tagged with a WordEventType and an optional untyped payload.
 */
package com.valriza.ielts.data.room;

import com.valriza.ielts.util.enums.WordEventType;

public interface DatabaseRepoCallback {

    public void callbackFromDb(WordEventType event, Object data);

    public void callbackFromDb(WordEventType event);

}
