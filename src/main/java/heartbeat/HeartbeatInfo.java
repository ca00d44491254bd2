/*
 * Declares a lookup that maps a string to one of four heartbeat states, each carrying a fixed
 * integer code.
 */
package heartbeat;

public interface HeartbeatInfo {

    enum HeartbeatStatus {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartbeatStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    HeartbeatStatus getStatus(String str);
}
