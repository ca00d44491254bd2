/*
 * Three socket connection states that carry no attached values.
 */
package com.valriza.ielts.util.enums;

public enum SocketState {
    SOCKET_DISCONNECTED,
    SOCKET_CONNECTION_COMPLETE,
    SOCKET_CONNECTION_IN_PROGRESS

}
