package app.quickaction;

import androidx.lifecycle.Observer;

import util.collections.i_2;

import kd.a_2;

public final class LoggingObserver implements Observer<Object> {

    private final String tag;

    public LoggingObserver(String tag) {
        i_2.e(tag, "tag");
        this.tag = tag;
    }

    @Override
    public void onChanged(Object o) {
        // Logs every value with the tag and has no other effect.
        a_2.c(tag + " observed t: " + o);
    }
}
