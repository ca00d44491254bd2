/*
 * Holds one outgoing frame: a uuid string, an integer action type and an optional data object,
 * which WebSocketClient turns into JSON with Gson. Equality and hashing use all three fields.
 */
package com.valriza.ielts.util.websocket;

import java.util.Objects;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class SocketMessage {
    private String uuid;
    private int actionType;
    private Object data;

    public SocketMessage(String uuid, int actionType, Object data) {
        this.uuid = uuid;
        this.actionType = actionType;
        this.data = data;
    }

    public SocketMessage(String uuid, int actionType) {
        this(uuid, actionType, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocketMessage)) {
            return false;
        }
        SocketMessage socketMessage = (SocketMessage) obj;
        if (!Objects.equals(this.uuid, socketMessage.uuid)) {
            return false;
        }
        if (this.actionType != socketMessage.actionType) {
            return false;
        }
        return Objects.equals(this.data, socketMessage.data);
    }

    public int hashCode() {
        // The hash is (uuid hash × 31 + actionType) × 31, plus data's hash or 0 when data is null.
        // For example, uuid hash 1 and actionType 2 give 1023. uuid must be non-null here.
        int hashCode = ((this.uuid.hashCode() * 31) + this.actionType) * 31;
        Object d = this.data;
        return hashCode + (d == null ? 0 : d.hashCode());
    }

    public String toString() {
        return "SocketMsg(UUID=" + this.uuid + ", ActionType=" + this.actionType + ", Data=" + this.data + ')';
    }
}
