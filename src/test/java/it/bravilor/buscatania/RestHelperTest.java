/*
 * Checks that RestHelper's GET and POST each close their connection once the reply has been read.
 * For each call, a local server socket answers one request on a background thread, while the test
 * thread makes the request and checks the body. The server then waits to see whether the client
 * closes.
 */
package it.bravilor.buscatania;

import static org.junit.Assert.*;

import it.bravilor.buscatania.utils.RestHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestHelperTest {

    @Test
    public void eachCallClosesItsConnectionOnceTheReplyIsRead() throws Exception {
        // Port 0 picks a free port; the backlog of one and the loopback address keep the server
        // local to this test.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/";
            assertTrue("GET left its connection open", closedAfter(server, () -> RestHelper.executeGet(url, null, null)));
            assertTrue("POST left its connection open", closedAfter(server, () -> RestHelper.executePost(url, new ArrayList<>())));
        }
    }

    /** Answers one request with a kept-alive "ok", then tells whether the caller closed the connection. */
    private static boolean closedAfter(ServerSocket server, Callable<String> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<Boolean> closed = executor.submit(() -> {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(3000);
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                // Skips the request line and headers up to the blank line that ends them; any
                // request body is left unread.
                while (!in.readLine().isEmpty()) { }
                // HTTP/1.1 keeps the connection alive by default, and the exact length ends the
                // body, so only the client closing the socket ends the stream.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
                try {
                    // End of stream means the client closed; three seconds without it raise the
                    // timeout, which counts as the connection being left open.
                    while (in.read() != -1) { }
                    return true;
                } catch (SocketTimeoutException e) {
                    return false;
                }
            }
        });
        assertEquals("ok", call.call());
        try {
            // Waits for the server thread's verdict and shuts the executor down either way.
            return closed.get();
        } finally {
            executor.shutdown();
        }
    }

}
