/*
 * LiveData observer that logs each emitted value, null included, at info level with the tag given
 * at construction as a prefix.
 */
package app.quickaction;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class LoggingObserver implements Observer<Object> {

    private final String tag;

    public LoggingObserver(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public void onChanged(Object o) {
        Timber.i(tag + " observed t: " + o);
    }
}
