package app.errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds the exception to the suppressed exceptions of the cause.
 */
public class ThrowableSuppressor extends ub.a_2 {

    @Override
    public void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when exception is cause itself,
        // and NullPointerException on null.
        cause.addSuppressed(exception);
    }
}
