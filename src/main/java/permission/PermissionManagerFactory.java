/*
 * Supplies PermissionManager objects for javax.inject. get reads the activity provider at call
 * time, and newInstance wraps that activity. Each get therefore yields a manager with its own
 * listener and its own set of already explained request codes.
 */
package permission;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each get builds a new PermissionManager for the host activity.
 */
public final class PermissionManagerFactory implements javax.inject.Provider<PermissionManager> {
    private final javax.inject.Provider<AppCompatActivity> activityProvider;

    public PermissionManagerFactory(javax.inject.Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public PermissionManager get() {
        return newInstance(activityProvider.get());
    }

    public static PermissionManagerFactory create(javax.inject.Provider<AppCompatActivity> activityProvider) {
        return new PermissionManagerFactory(activityProvider);
    }

    public static PermissionManager newInstance(AppCompatActivity activity) {
        return new PermissionManager(activity);
    }
}
