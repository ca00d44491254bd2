/*
 * Holds at most one StateReceiver at a time and registers it with a context obtained through
 * AppContextHolder.applicationContext. setEnabled, dispatchState and isRegistered are synchronized
 * on the hub, so registration changes and dispatches never overlap. Subclasses supply onReceive to
 * turn an intent into a state.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Set;

import appcontext.AppContextHolder;
import state.StateSource;

/**
 * Keeps its broadcast receiver registered while it is enabled or while listeners are present,
 * and forwards states to the registered listeners through {@link #dispatchState(Object)}.
 */
public abstract class ReceiverStateHub<StateT> {

    protected final Set<StateListener<StateT>> listeners = new HashSet<>();
    protected final StateSource stateSource;
    private final Context context;
    private final IntentFilter filter;

    private StateReceiver  receiver  = null;
    /**
     * volatile, and written only inside the synchronized setEnabled.
     */
    private volatile boolean enabled = false;

    protected ReceiverStateHub(StateSource stateSource,
                               IntentFilter filter,
                               Context context) {
        this.stateSource = stateSource;
        this.filter = filter;
        this.context = AppContextHolder.applicationContext(context);
    }

    protected abstract void onReceive(Context context, Intent intent);

    public final synchronized void setEnabled(boolean enabled){
        this.enabled = enabled;
        updateRegistration();
    }
    
    /**
     * Runs with the hub lock held, since its only caller here is setEnabled.
     */
    private void updateRegistration() {
        if(enabled || !listeners.isEmpty()){
            // The null check keeps a second receiver from being registered while one is already in
            // place.
            if(receiver == null) {
                receiver = new StateReceiver(this);
                context.registerReceiver(receiver, filter);
            }
        }

        // The two conditions cannot both hold, so a single call either registers or unregisters,
        // never both.
        if(!enabled && listeners.isEmpty()){
            if(receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    public final synchronized void dispatchState(StateT state) {
        // Iterate over a copy so listeners may be changed while dispatching
        for(StateListener<StateT> listener : new HashSet<>(listeners)){
            // Listeners are called while the hub lock is held, so a listener that blocks also
            // blocks setEnabled and isRegistered.
            listener.onStateChanged(state);
        }
    }

    public final synchronized boolean isRegistered(){
        // True between a registration and the following unregistration.
        return receiver != null;
    }
}
