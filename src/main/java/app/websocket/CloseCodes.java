/*
 * Validates WebSocket close codes and unmasks frame payloads held in an okio buffer.
 */
package app.websocket;

public final class CloseCodes {
    /**
     * Returns why the close code may not be used, or null if it is valid.
     */
    static String reservedCodeMessage(int value) {
        if (value < 1000 || value >= 5000) {
            return "Code must be in range [1000,5000): " + value;
        }

        // For example, 1005 and 2000 are rejected as reserved, while 1000 to 1003, 1007 to 1011
        // and 3000 to 4999 return null.
        if ((value >= 1004 && value <= 1006) || (value >= 1012 && value <= 2999)) {
            return "Code " + value + " is reserved and may not be used.";
        }else{
            return null;
        }

    }

    static void unmask(okio.Buffer.UnsafeCursor frame, byte[] maskingKey) {
        int maskKeyLength = maskingKey.length;

        // offset keeps counting across buffer segments, so the key stays aligned: with a 4-byte
        // key, payload byte 5 uses key index 1.
        int offset = 0;

        do {
            byte[] bytes = frame.data;

            for (int i = frame.start, end = frame.end; i < end; i += 1,offset += 1) {
                bytes[i] = (byte) (bytes[i] ^ maskingKey[offset % maskKeyLength]);
            }

            // The loop ends only when frame.next() returns -1.
            if (frame.next() == -1) break;

        } while (true);
    }

    static void validateCode(int code) {
        String message = reservedCodeMessage(code);
        if (message != null) {
            throw new IllegalArgumentException(message);
        }
    }
}
