/*
 * Index-change listener that also carries every WordTagClickListener callback.
 */
package app.flashcard2;

import app.colortag.WordTagClickListener;

public interface IndexCallback extends WordTagClickListener {
    void onIndexChanged(int index);
}
