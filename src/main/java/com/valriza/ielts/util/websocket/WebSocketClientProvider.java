/*
 * Supplies WebSocketClient instances for dependency injection. get and create each build a new
 * client on every call, so callers that need one shared connection must keep the instance
 * themselves.
 */
package com.valriza.ielts.util.websocket;

/**
 * Provider for `com.valriza.ielts.util.websocket.WebSocketClient`
*/
public final class WebSocketClientProvider implements javax.inject.Provider<com.valriza.ielts.util.websocket.WebSocketClient> {
    @Override
    public com.valriza.ielts.util.websocket.WebSocketClient get() {
        return WebSocketClientProvider.create();
    }

    public static com.valriza.ielts.util.websocket.WebSocketClientProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static com.valriza.ielts.util.websocket.WebSocketClient create() {
        return new com.valriza.ielts.util.websocket.WebSocketClient();
    }

    /**
     * Holder idiom: the JVM creates the single provider instance when getInstance first touches
     * this class, and class initialisation makes that thread-safe.
     */
    private static final class SingletonHolder {
        private static final com.valriza.ielts.util.websocket.WebSocketClientProvider INSTANCE = new com.valriza.ielts.util.websocket.WebSocketClientProvider();

        static com.valriza.ielts.util.websocket.WebSocketClientProvider getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
