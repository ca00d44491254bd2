package logging

import timber.log.Timber

/**
 * The app's one logger, a front for Timber: the trees that WordApp plants decide where the lines go.
 * The members are the names the app calls; each logs at the priority that its name says.
 */
object Logger {
    @JvmStatic fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /** Tags the next line; the call returns this logger so that the line follows on it. */
    @JvmStatic fun tag(tag: String): Logger = apply { Timber.tag(tag) }
    @JvmStatic fun forTag(tag: String): Logger = tag(tag)

    @JvmStatic fun verbose(message: String?, vararg args: Any?) = Timber.v(message, *args)
    @JvmStatic fun trace(message: String?, vararg args: Any?) = Timber.v(message, *args)

    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun logDebug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun debugLog(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun print(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun logf(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun logWarning(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
}

/** Logs this text, as Logger.log does. */
fun String.log() = Logger.log(this)

/** Logs this text at info priority. */
fun String.logInfo() = Logger.info(this)
