/*
 * Keeps one OkHttp WebSocket to a server, sends SocketMessage frames over it as JSON, and turns
 * subscription replies into SubscriptionListener calls. connectionStatus drives the flow. connect
 * opens a socket only from SOCKET_DISCONNECTED, and sendOrQueueMessage queues a message and
 * reconnects while disconnected. onOpen marks the socket complete and flushes the queue with a
 * SetUUID message appended. OkHttp calls the callbacks, and onClosed and onFailure reset the state
 * so a later send reconnects. Subscription and purchase replies are parsed twice and mapped by
 * code to paid or unpaid status.
 */
package com.valriza.ielts.util.websocket;

import com.google.gson.Gson;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.enums.ServerMessageType;
import com.valriza.ielts.util.enums.SocketState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class WebSocketClient extends WebSocketListener {
    /**
     * Null until setListener and again after clearListener, so each use checks it first.
     */
    private SubscriptionListener listener;
    private final String url;
    private final String tag;
    private Request request;
    private WebSocket webSocket;
    private OkHttpClient client;
    /**
     * Takes DISCONNECTED, CONNECTION_IN_PROGRESS or CONNECTION_COMPLETE here. Only DISCONNECTED
     * lets connect open a socket and makes sends queue.
     */
    private SocketState connectionStatus;
    /**
     * Filled by sendOrQueueMessage while disconnected, then sent and emptied by onOpen.
     */
    private List<SocketMessage> pendingMessages;

    public interface SubscriptionListener {
        void applyUnPaidStatus();
        void applyPurchaseStatus();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Logger.debug(tag + " Socket onClosed: " + code + " " + reason);
        // Returning to disconnected makes the next send call connect instead of writing to this
        // closed socket.
        connectionStatus = SocketState.SOCKET_DISCONNECTED;
        super.onClosed(webSocket, code, reason);
    }


    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        Logger.debug(tag + " Socket onClosing: " + code + " " + reason);
        // Answers the server's close with normal closure code 1000 so the closing handshake can
        // complete.
        webSocket.close(1000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Logger.debug(tag + " Socket onFailure: " + webSocket + " " + response);
        // Without this reset, a failed connect would stay IN_PROGRESS and connect would refuse
        // every retry.
        connectionStatus = SocketState.SOCKET_DISCONNECTED;
        t.printStackTrace();
    }


    private void clearPendingMessages() {
        pendingMessages.clear();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        String TAG = "onMessage: ";
        Logger.debug(tag + " " + TAG + text);
        // A null parse result ends handling. Otherwise actionType is compared with
        // ServerMessageType codes, and only the two subscription reply types lead to action.
        SocketResponse socketResp = new Gson().fromJson(text, new SocketMessageTypeToken().getType());
        if (socketResp == null) return;
        if (socketResp.getActionType() == ServerMessageType.MsgError.getI()) {
            Logger.debug(tag + " socketMsgActionType: MsgError");
        } else if (socketResp.getActionType() == ServerMessageType.GetUserSubInfo.getI()
                || socketResp.getActionType() == ServerMessageType.GetUserProductPurchaseInfo.getI()) {
            Logger.debug(tag + " socketMsgActionType: GetUserSub/PurchaseInfo");
            handleSubscriptionInfo(socketResp.getData());
        } else if (socketResp.getActionType() == ServerMessageType.SetUUID.getI()) {
            Logger.debug(tag + " socketMsgActionType: SetUUID");
            Logger.debug(tag + " user SetUUID in server successful");
        }
    }

    /**
     * data is a second JSON document, and only its code decides the outcome. Codes 1 and 100 mean
     * paid, codes 2 through 7 and 101 mean unpaid, and any other code is only logged. For example,
     * code 3 (canceled) leads to applyUnPaidStatus even though its table criteria show a future
     * expiry.
     */
    private void handleSubscriptionInfo(String data) {
        Gson gson = new Gson();
        SubscriptionInfo userSubInfo = gson.<SubscriptionInfo>fromJson(data, new SubscriptionInfoTypeToken().getType());
        userSubInfo.logInfo(tag + " MyWebSocket");
        if (userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubActive.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeProductPurchased.getUserSubInfo().getCode()) {
            Logger.debug(tag + " MESSAGE: applyPurchaseStatus");
            if (listener != null) {
                listener.applyPurchaseStatus();
            }
        } else if (userSubInfo.getCode() == SubscriptionNotiType.NotiSubOnHold.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubExpired.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubPaused.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubInGracePeriod.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubNonExist.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeProductCanceled.getUserSubInfo().getCode() ||
                userSubInfo.getCode() == SubscriptionNotiType.NotiTypeSubCanceled.getUserSubInfo().getCode()) {
            Logger.debug(tag + " MESSAGE: applyUnPaidStatus");
            if (listener != null) {
                listener.applyUnPaidStatus();
            }
        } else {
            Logger.debug(tag + " MESSAGE: something went wrong in onMessage");
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged as hex, with no dispatch.
        Logger.debug(tag + " MESSAGE: " + bytes.hex());
    }


    /**
     * Sends the message right away, or reconnects and queues it until the socket is open.
     */
    private void sendOrQueueMessage(SocketMessage message) {
        String TAG = " sendMsgOrWaitUntilConnected, ";
        Logger.debug(tag + TAG + "socketMsg: " + message + ", connectionStatus: " + connectionStatus.name());

        // When disconnected, connect starts an asynchronous open and the message waits for onOpen.
        // In the other two states, the message goes straight to the current socket.
        if (connectionStatus == SocketState.SOCKET_DISCONNECTED) {
            Logger.debug(tag + " [sendMsgOrWaitUntilConnected] connectionStatus is " + connectionStatus + " -> need to reconnect");
            connect();
            this.pendingMessages.add(message);
        } else {
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                webSocket.send(new Gson().toJson(message));
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        AppConstants appConstants = AppConstants.INSTANCE;
        // The SetUUID message uses getSearchQuery's value as its uuid and carries no data.
        SocketMessage sendUUIDMessage = new SocketMessage(appConstants.getSearchQuery(), ServerMessageType.SetUUID.getI());
        Logger.debug("onOpen, UUID: " + appConstants.getSearchQuery());
        // It is appended after anything already queued, so earlier messages go out before SetUUID.
        this.pendingMessages.add(sendUUIDMessage);
        Logger.debug(tag + " onOpen: Socket connection successful, socketMsg: " + pendingMessages);
        // The state must be complete before the loop. sendOrQueueMessage then sends each message
        // instead of re-queueing it, which would change the list mid-iteration and throw
        // ConcurrentModificationException.
        this.connectionStatus = SocketState.SOCKET_CONNECTION_COMPLETE;
        int i = 0;
        for (SocketMessage socketMsg : this.pendingMessages) {
            Logger.debug(tag + " onOpen: mListSockMsg[" + i++ + "] : " + socketMsg);
            this.sendOrQueueMessage(socketMsg);
        }
        // The list is emptied only after every send, so these messages are not resent on a later
        // open.
        clearPendingMessages();
    }

    public void connect() {
        // IN_PROGRESS and COMPLETE only log, so repeated calls during a handshake don't open a
        // second socket.
        if (connectionStatus == SocketState.SOCKET_DISCONNECTED) {
            connectionStatus = SocketState.SOCKET_CONNECTION_IN_PROGRESS;
            // A new client is built on each connect. A read timeout of 0 means no read timeout for
            // the long-lived socket, and connecting may take at most one second.
            client = new OkHttpClient.Builder()
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .connectTimeout(1, TimeUnit.SECONDS)
                    .build();
            request = new Request.Builder()
                    .url(url)
                    .build();
            Logger.info(tag + " Connect -> client : " + client + ", request: " + request);
            OkHttpClient client = this.client;
            // newWebSocket returns at once; the outcome arrives later through onOpen or onFailure
            // on OkHttp's threads.
            if (client != null && request != null) webSocket = client.newWebSocket(request, this);
        } else {
            Logger.debug(tag + " entered connect -> already connected -> return");
        }
    }

    /**
     * A close that throws is only logged, so the dispatcher's calls are still cancelled.
     * connectionStatus changes only when onClosed or onFailure arrives.
     */
    public void disconnect() {
        try {
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                webSocket.close(1000, "Goodbye, World!");
            }
        } catch (Exception e) {
            Logger.info(tag + " Failed to close WebSocket: " + e);
        }
        OkHttpClient client = this.client;
        if (client != null) {
            okhttp3.Dispatcher call = client.dispatcher();
            if (call != null) {
                call.cancelAll();
            }
        }
    }

    public void setListener(SubscriptionListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public WebSocketClient() {
        // The server address comes from the ielts.websocket.url system property, or a local port
        // 8000 address when it is unset.
        String DEV_URL = System.getProperty("ielts.websocket.url", "ws://127.0.0.1:8000/");
        this.url = DEV_URL;
        String TAG = "[MyWebSocket]";
        this.tag = TAG;
        // Starting disconnected lets the first connect or send open the socket.
        this.connectionStatus = SocketState.SOCKET_DISCONNECTED;
        this.pendingMessages = new ArrayList<>();
    }
}
