package encoding;

/**
 * Estimates how well a stream of two-byte characters matches a charset,
 * based on how many characters fall among its most frequent ones.
 */
public abstract class CharsetProber {

  private int     byteCount; // number of characters with a valid order
  protected float   typicalRatio;
  protected int[]   frequencyTable;

  private int     hitCount; // characters whose frequency rank is below 512

  public CharsetProber() {
    reset();
  }

  /** @return A Confidence or Certainty value of this charset prober */
  public float getConfidence() {
    float ret = 0.01f;

    // Requires at least 5 hits; below that the floor of 0.01 is returned. When every counted
    // character is a hit, 0.99 is returned directly.
    if (byteCount > 0 && hitCount > 4) {
      if (byteCount == hitCount) {
        ret = 0.99f;
      } else {
        // For example, byteCount 100, hitCount 30 and typicalRatio 3 give 30 / (70 * 3) ≈ 0.14.
        // Any result of 0.99 or more is capped at 0.99.
        ret = hitCount / ((byteCount - hitCount) * typicalRatio);
        if (ret >= 0.99f)
          ret = 0.99f;
      }
    }
    return ret;
  }

  /** @return True once enough data has been seen for a decision */
  public boolean hasEnoughData() {
    // Strictly greater, so at least 1025 ordered characters are needed.
    return byteCount > 1024;
  }

  /** main detection interface, feeds one character; only two-byte characters are counted */
  public void feed(byte[] buf, int offset, int state) {
    int order = -1;

    // Only state 2 is looked up; any other state leaves order at -1, and nothing is counted.
    if (state == 2)
      order = getCharOrder(buf, offset);

    if (order >= 0) {
      byteCount++;

      // An order past the table end counts toward byteCount but never toward hitCount, which
      // lowers the confidence.
      if (order < frequencyTable.length) {
        if (512 > frequencyTable[order])
          hitCount++;
      }
    }
  }

  /**
   * Reset this charset prober
   */
  public void reset() {
    // frequencyTable and typicalRatio are left as they are; only the counts restart.
    byteCount = 0;
    hitCount = 0;
  }

  /**
   * Get the order of the character at the given offset
   *
   * @param buf The byte array
   * @param offset Offset into byte array
   * @return The character order number, or -1 if the character has none
   */
  protected abstract int getCharOrder(byte buf[], int offset);

}
