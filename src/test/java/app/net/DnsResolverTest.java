package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsResolverTest {

    @Test(timeout = 60000)
    public void okHttpReachesALocalServerThroughTheResolver() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            Thread serving = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[4096];
                    in.read(buffer);
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok"
                            .getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            serving.start();
            OkHttpClient client = new OkHttpClient.Builder().dns(new DnsResolver()).build();
            try (Response response = client.newCall(new Request.Builder()
                    .url("http://localhost:" + server.getLocalPort() + "/").build()).execute()) {
                assertEquals(200, response.code());
                assertEquals("ok", response.body().string());
            }
            serving.join();
        }
    }

    @Test(timeout = 60000)
    public void literalGivesItsOneAddressAndLocalhostOnlyLoopbacks() throws Exception {
        List<InetAddress> one = new DnsResolver().lookup("127.0.0.1");
        assertEquals(1, one.size());
        assertEquals("127.0.0.1", one.get(0).getHostAddress());

        List<InetAddress> local = new DnsResolver().resolve();
        assertFalse(local.isEmpty());
        for (InetAddress address : local) {
            assertTrue(address.isLoopbackAddress());
        }
    }

    @Test(timeout = 60000, expected = UnknownHostException.class)
    public void malformedNameThrowsUnknownHostException() throws Exception {
        new DnsResolver().lookup("[::1");
    }
}
