/*
 * Holds a single on/off flag that starts false; reset and disable both clear it and enable sets
 * it.
 */
package app.quickaction;

public final class ActionModeController {

    private boolean flag;

    public final void reset() {
        disable();
    }

    public final boolean isEnabled() {
        return this.flag;
    }

    public final void disable() {
        this.flag = false;
    }

    public final void enable() {
        this.flag = true;
    }
}
