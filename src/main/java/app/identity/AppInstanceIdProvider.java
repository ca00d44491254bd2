/*
 * Exposes an id as a Task or a direct String, plus listener registration.
 */
package app.identity;

import com.google.android.gms.tasks.Task;

public interface AppInstanceIdProvider {

    interface IdListener {}

    Task<String> getIdTask();

    String getId();

    void addIdListener(IdListener idListener);
}
