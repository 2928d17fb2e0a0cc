package com.zallelix.yodayo.rest.socket

import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * Holds the chat socket. Text frames go to messagesFlow and state changes to connectionFlow, both
 * buffered in order until collected. After a failure or a close it did not ask for, it reports
 * Reconnecting and opens the socket again after RECONNECT_DELAY_MS, until close() is called.
 * The session goes with the handshake as cookies, through RetrofitFactory.cookieInterceptor.
 * The system property "yodayo.ws.url", when set, replaces the socket URL.
 */
class WebSocketManager(private val scope: CoroutineScope) {

    private val messages = Channel<String?>(Channel.UNLIMITED)
    val messagesFlow: Flow<String?> = messages.receiveAsFlow()

    private val connection = Channel<WebSocketEvent>(Channel.UNLIMITED)
    val connectionFlow: Flow<WebSocketEvent> = connection.receiveAsFlow()

    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    private var closedByUser = false

    private var reconnectJob: Job? = null

    /**
     * Opens the socket unless one is already open or opening.
     */
    @Synchronized
    fun connect() {
        closedByUser = false
        reconnectJob?.cancel()
        reconnectJob = null
        if (webSocket == null) open()
    }

    /**
     * A frame sent while the socket is not open is dropped.
     */
    fun send(text: String) {
        webSocket?.send(text)
    }

    @Synchronized
    fun close() {
        closedByUser = true
        reconnectJob?.cancel()
        reconnectJob = null
        val socket = webSocket ?: return
        webSocket = null
        socket.close(NORMAL_CLOSURE, null)
        connection.trySend(WebSocketEvent.Disconnected)
    }

    private fun open() {
        val request = Request.Builder().url(url()).build()
        webSocket = client.newWebSocket(request, Listener())
    }

    @Synchronized
    private fun lost(socket: WebSocket, event: WebSocketEvent) {
        // A late callback of a socket that was already replaced or closed changes nothing.
        if (webSocket !== socket) return
        webSocket = null
        connection.trySend(event)
        if (closedByUser) return
        connection.trySend(WebSocketEvent.Reconnecting)
        reconnectJob = scope.launch {
            delay(RECONNECT_DELAY_MS)
            synchronized(this@WebSocketManager) {
                if (!closedByUser && webSocket == null) open()
            }
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (this@WebSocketManager.webSocket === webSocket) connection.trySend(WebSocketEvent.Connected)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (this@WebSocketManager.webSocket === webSocket) messages.trySend(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            lost(webSocket, WebSocketEvent.Disconnected)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            lost(webSocket, WebSocketEvent.Error)
        }
    }

    companion object {
        private const val URL = "wss://api.site.example/v1/ws"
        private const val NORMAL_CLOSURE = 1000
        private const val RECONNECT_DELAY_MS = 3000L

        fun url(): String = System.getProperty("yodayo.ws.url") ?: URL

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(RetrofitFactory.cookieInterceptor)
                .pingInterval(30, TimeUnit.SECONDS)
                .build()
        }
    }
}
