/*
 * Callback delivering a DbUpdateEvent with an untyped payload from migration work.
 */
package com.valriza.ielts.data.room;

import com.valriza.ielts.util.enums.DbUpdateEvent;

public interface MigrationDbRepoCallback {

    public void migrationDbCallback(DbUpdateEvent event, Object data);
}
