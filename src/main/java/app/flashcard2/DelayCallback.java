/*
 * Callback that receives a delay as a long through onDelay.
 */
package app.flashcard2;

public interface DelayCallback {
    void onDelay(long delay);
}
