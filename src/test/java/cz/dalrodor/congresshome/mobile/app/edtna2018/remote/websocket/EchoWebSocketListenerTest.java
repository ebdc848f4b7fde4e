/*
 * Checks the echo listener against a mock web server. The server side sends one text frame on open
 * and then starts a close with code 1001. The test expects the listener to print the frame with a
 * "Receiving : " prefix and to answer the close with code 1000.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.remote.websocket;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EchoWebSocketListenerTest {

    @Test
    public void printsATextFrameAndAnswersThePeersCloseWith1000() throws Exception {
        // Set and counted down on the server side when the client's answering close frame arrives.
        final AtomicInteger answer = new AtomicInteger();
        final CountDownLatch closed = new CountDownLatch(1);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("Session 3 starts in hall B");
                webSocket.close(1001, "going away");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                answer.set(code);
                closed.countDown();
            }
        }));
        server.start();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is redirected to capture what the listener prints. Autoflush makes the text
        // available once the close is seen.
        System.setOut(new PrintStream(printed, true));
        OkHttpClient client = new OkHttpClient();
        try {
            client.newWebSocket(new Request.Builder().url(server.url("/")).build(), new EchoWebSocketListener());

            // Waits up to 10 seconds for the close; a timeout fails the test.
            assertTrue(closed.await(10, TimeUnit.SECONDS));
        } finally {
            // Restored in finally so a failure does not leave System.out captured for later tests.
            // The client's threads and the server are stopped as well.
            System.setOut(out);
            client.dispatcher().executorService().shutdown();
            server.shutdown();
        }
        assertEquals(1000, answer.get());
        assertTrue(printed.toString().contains("Receiving : Session 3 starts in hall B"));
    }
}
