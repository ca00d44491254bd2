package report

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Logs an error and records it with Crashlytics as a non-fatal.
 */
object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Timber.e(message)
        FirebaseCrashlytics.getInstance().recordException(Exception(message))
    }
}
