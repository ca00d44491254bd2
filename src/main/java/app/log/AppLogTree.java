/*
 * Timber tree whose log override only checks that the message is non-null and never outputs
 * anything.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Log tree that discards every message.
 */
public final class AppLogTree extends timber.log.Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
