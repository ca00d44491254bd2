/*
 * Wraps one AppCompatActivity, exposes it both as itself and as a Context, and builds
 * IntentFilters for connectivity changes.
 */
package injection;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

public class ConnectivityModule {
    private AppCompatActivity application;
    public ConnectivityModule(AppCompatActivity application) {
        this.application = application;
    }

    public AppCompatActivity getApplication() {
        return this.application;
    }

    Context getContext() {
        return this.application;
    }

    /**
     * Builds a new filter on every call, with nothing cached.
     */
    IntentFilter createIntentFilter(){
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
