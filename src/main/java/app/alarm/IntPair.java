package app.alarm;

/**
 * Holds two ints that never change once constructed.
 */
public final class IntPair {
    private final int first;
    private final int second;

    // The third argument is accepted but not stored.
    public IntPair(int first, int second, int ignored) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
