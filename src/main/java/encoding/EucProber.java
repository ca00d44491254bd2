package encoding;

/** Character order for EUC-encoded two-byte characters. */
public class EucProber extends MultiByteCharsetProber {

  @Override
  protected int getCharOrder(byte buf[], int offset) {

    int order;
    int firstByte;

    firstByte = (buf[offset] & 0x00FF);

    // Only lead bytes from 0xA1 up have an order.
    if (firstByte < 0x00A1) {
      order = -1;
    } else {
      // Reads buf[offset + 1], so two bytes must be available. For example, lead 0xA1 with trail
      // 0xA1 gives 0, and lead 0xA2 with trail 0xA1 gives 94.
      order = 94 * (firstByte - 0x00A1) + (buf[offset + 1] & 0x00FF) - 0x00A1;
    }

    return order;
  }
}
