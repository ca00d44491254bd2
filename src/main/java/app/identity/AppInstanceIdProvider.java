package app.identity;

import tasks.ResultTask;

/**
 * Supplies an app instance id either as a task or directly, and accepts listeners.
 */
public interface AppInstanceIdProvider {

    interface IdListener {}

    ResultTask<String> getIdTask();

    String getId();

    void addIdListener(IdListener idListener);
}
