package app.sorting.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;

import billing.iap.ModeRunnable;

import com.fulldive.extension.tordnscrypt.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateUsPromptTest {
    static {
        // Read once by ModeRunnable (DialogClickListenerTest sets the same); the server below binds
        // whatever port REPORT_URL names.
        System.setProperty("report.url", "http://127.0.0.1:18391/rate-report");
    }

    private Application app;
    private SharedPreferences prefs;
    private ServerSocket server;
    private final BlockingQueue<String[]> requests = new ArrayBlockingQueue<>(4);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("rate", Context.MODE_PRIVATE);
        server = new ServerSocket(URI.create(ModeRunnable.REPORT_URL).getPort(), 4,
                InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::serve);
        t.setDaemon(true);
        t.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Answers each request with "ok" and queues its request line, content type and body. */
    private void serve() {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                InputStream in = s.getInputStream();
                String requestLine = readLine(in);
                int length = 0;
                String contentType = "";
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
                    if (lower.startsWith("content-type:")) contentType = h.substring(13).trim();
                }
                byte[] body = new byte[length];
                new DataInputStream(in).readFully(body);
                requests.add(new String[] {requestLine, contentType, new String(body, StandardCharsets.UTF_8)});
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception e) {
                return;
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new EOFException();
            if (b != '\r') line.write(b);
        }
        return line.toString("UTF-8");
    }

    @Test(timeout = 60000)
    public void lowRatingOpensFeedbackDialogThatPostsTheMessage() throws Exception {
        new RateUsClickHandler(new HttpRequestSender(), app, prefs).invoke(2);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.contains("KEY_RATE_US_DONE"));
        // ModeButtonColorizer coloured the submit button on show.
        assertEquals(ContextCompat.getColor(app, R.color.textColorAccent),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());

        ((EditText) dialog.findViewById(R.id.messageEditText)).setText("too slow");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("KEY_RATE_US_DONE", false));

        String[] request = requests.poll(30, TimeUnit.SECONDS);
        assertEquals("POST /rate-report HTTP/1.1", request[0]);
        assertTrue(request[1].startsWith("application/json"));
        assertEquals("too slow", new JSONObject(request[2]).getString("message"));
    }

    @Test(timeout = 60000)
    public void highRatingOpensStoreListingAndMarksDone() {
        new RateUsClickHandler(new HttpRequestSender(), app, prefs).invoke(4);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.fulldive.extension.tordnscrypt", intent.getDataString());
        assertTrue(prefs.getBoolean("KEY_RATE_US_DONE", false));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test(timeout = 60000)
    public void ratingBarRoundsUserRatingsAndIgnoresProgrammaticOnes() {
        Ref.IntRef rating = new Ref.IntRef();
        RatingBarListener listener = new RatingBarListener(rating);
        RatingBar bar = new RatingBar(app);
        bar.setOnRatingBarChangeListener(listener);
        bar.setRating(5f);
        assertEquals(0, rating.element);
        listener.onRatingChanged(bar, 3.5f, true);
        assertEquals(4, rating.element);
        listener.onRatingChanged(bar, 2.4f, true);
        assertEquals(2, rating.element);

        // The rating dialog's submit button hands the value held at click time on.
        List<Object> got = new ArrayList<>();
        new DialogClickListener((kotlin.jvm.functions.Function1<Object, Object>) v -> got.add(v), rating, 1)
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(2), got);
    }

    @Test(timeout = 60000)
    public void senderRewritesWebSocketSchemeAndReturnsTheBody() throws Exception {
        int port = server.getLocalPort();
        String answer = new HttpRequestSender().postJsonBody("ws://127.0.0.1:" + port + "/x", "{\"a\":\"é\"}");
        assertEquals("ok", answer);
        String[] request = requests.poll(30, TimeUnit.SECONDS);
        assertEquals("POST /x HTTP/1.1", request[0]);
        assertTrue(request[1].contains("charset=utf-8"));
        assertEquals("é", new JSONObject(request[2]).getString("a"));
    }

    @Test(timeout = 60000)
    public void unreachableReportAddressIsLoggedNotThrown() throws Exception {
        server.close();
        new ModeRunnable(new HttpRequestSender(), "x", 3).run();
        assertTrue(requests.isEmpty());
    }

    @Test(timeout = 60000)
    public void installBrowserOpensStorePageAndMarksDone() {
        new InstallBrowserAction(new HttpRequestSender(), app, prefs).invoke();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.fulldive.mobile", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(prefs.getBoolean("KEY_INSTALL_BROWSER_DONE", false));
    }
}
