package app.errors;

import util.collections.i_2;

/**
 * Adds the exception to the suppressed exceptions of the cause.
 */
public class ThrowableSuppressor extends ub.a_2 {

    @Override
    public void a(Throwable cause, Throwable exception) {
        i_2.e(cause, "cause");
        i_2.e(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when exception is cause itself,
        // and NullPointerException on null.
        cause.addSuppressed(exception);
    }
}
