package app.log;

import util.collections.i_2;

/**
 * Log tree that discards every message.
 */
public final class AppLogTree extends kd.a_2.b_2 {

    @Override
    protected void i(int priority, String tag, String message, Throwable t) {
        // No output for any priority, tag or throwable. Every message routed here is dropped.
        i_2.e(message, "message");
    }
}
