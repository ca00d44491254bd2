package encoding;

/** Character order for Shift_JIS-encoded two-byte characters. */
public class SjisProber extends MultiByteCharsetProber {

  @Override
  protected int getCharOrder(byte[] buf, int offset) {

    int order;
    int firstByte;

    firstByte = (buf[offset] & 0x00FF);

    if (firstByte >= 0x0081 && firstByte <= 0x009F) {
      order = 188 * (firstByte - 0x0081);
    } else if (firstByte >= 0x00E0 && firstByte <= 0x00EF) {
      // The second lead range continues after the first range's 31 lead bytes. For example, lead
      // 0xE0 starts at 188 * 31 = 5828.
      order = 188 * (firstByte - 0x00E0 + 31);
    } else {
      return -1;
    }

    firstByte = (buf[offset + 1]) & 0x00FF;
    // For example, lead 0x81 with trail 0x40 gives 0, and lead 0x82 with trail 0x40 gives 188.
    order += (firstByte - 0x0040);

    // trail bytes from 0x80 up are shifted down by one
    if (firstByte >= 0x0080)
      order -= 1;

    // Because of the shift, trail 0x7E gives 62 and trail 0x80 gives 63, so the two are numbered
    // consecutively.
    return order;
  }
}
