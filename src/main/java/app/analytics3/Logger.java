package app.analytics3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Logger {
    /**
     * The only instance; the private Companion constructor means no other can be created.
     */
    public static final Companion instance = new Companion();

    public static final class Companion {
        private Companion() {}

        // Debug builds print the issue locally; every other build sends it to the crash log.
        public final void log(String s) {
            final String BUILD_TYPE = "release";
            if (BUILD_TYPE.contentEquals("dbInspection")
                    || BUILD_TYPE.contentEquals("debug")) {
                // Returning here keeps locally printed issues out of the crash log.
                logging.Logger.print("ISSUE!!! " + s);
                return;
            }
            FirebaseCrashlytics.getInstance()
                    .log(s);
        }
    }
}
