/*
 * Single-method listener that is told the new position as an int.
 */
package app.flashcard2;

public interface PositionCallback {
    void onPositionChanged(int position);
}
