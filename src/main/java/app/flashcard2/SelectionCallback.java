/*
 * Single-method listener that is told the new selection as an int.
 */
package app.flashcard2;

public interface SelectionCallback {
    void onSelectionChanged(int selection);
}
