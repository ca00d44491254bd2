/*
 * Declares asynchronous lookups of the installation ID and of an auth token, with an optional
 * forced refresh.
 */
package app.firebase;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {
  Task<String> getInstallationId();

  Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
