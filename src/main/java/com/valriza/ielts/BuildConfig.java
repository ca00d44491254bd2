package com.valriza.ielts;

/** The build's constants, as Gradle would generate them for the free release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
