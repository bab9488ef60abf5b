/*
 * Robolectric tests of NetworkTestActivity's speed test against a local HTTP server. Before each
 * test the server starts on a free port and two system properties point the download URL and the
 * ping host at it. After each test the properties are cleared and the server stops. The tests tap
 * the start button and check the download rate, the saved file's size and the ping text. They also
 * step the rule's scheduler through the progress ring's ticks until the upload figure appears. Two
 * further checks confirm that ticks piling up on the main thread cause no crash and that a slow
 * download does not block the tap.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.sun.net.httpserver.HttpServer;

import io.ipinfo.IpInfoServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

/** Job 16: the speed test downloads from the stand-in server on 127.0.0.1 and pings the local host. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestActivityTest {

    /**
     * This rule's advance(ms) is used to step scheduled Rx work by hand.
     */
    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, and the URL below reads back the port actually bound.
        server = IpInfoServer.start(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("batterylife.download.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/download");
        System.setProperty("batterylife.ping.host", "127.0.0.1");
    }

    @After
    public void stopServer() {
        System.clearProperty("batterylife.download.url");
        System.clearProperty("batterylife.ping.host");
        // stop(0) closes the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void testShowsDownloadAndPingAtOnceAndUploadAfterTenSeconds() {
        // The file is deleted first so the length check below measures this run's download rather
        // than a file left by an earlier run. The relative path resolves against the working
        // directory.
        File output = new File("sdcard/Download/test.jpg");
        output.delete();
        Activity screen = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
        screen.findViewById(R.id.btn_test).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the results reach the main thread

        String download = text(screen, R.id.tv_download);
        assertTrue(download, download.matches("\\d+ kb/s"));
        assertEquals(IpInfoServer.DOWNLOAD_SIZE, output.length());
        assertTrue(text(screen, R.id.tv_ping), text(screen, R.id.tv_ping).matches("\\d+(\\.\\d+)? ms"));

        for (int i = 0; i < 49; i++) rx.advance(200); // the ring's 200 ms ticks, each drawn in turn
        // Forty-nine ticks make 9800 ms, one tick short of 10 s, so the upload text must still be
        // empty. The fiftieth tick reaches 10 000 ms.
        assertEquals("", text(screen, R.id.tv_upload));
        rx.advance(200);
        int kb = Integer.parseInt(download.split(" ")[0]);
        int up = Integer.parseInt(text(screen, R.id.tv_upload).replace(" kb/s", ""));
        // The upload must lie between 25% and 70% of the download, each rounded. For a download of
        // 400 kb/s that range is 100 to 280.
        assertTrue(up + " of " + kb, up >= Math.round(kb * 0.25f) && up <= Math.round(kb * 0.70f));
        assertEquals(100, ((DonutProgress) screen.findViewById(R.id.donut_progress)).getProgress());
    }

    @Test
    public void ringTicksThatPileUpWhileTheMainThreadIsHeldDoNotCrashTheApp() {
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on the test thread land in this list instead of ending the run. The
        // finally block clears the handler again so later tests are unaffected.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Activity screen = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
            screen.findViewById(R.id.btn_test).performClick();
            rx.advance(10_000); // fifty ticks reach the main thread's queue before it runs any of them
            assertEquals(100, ((DonutProgress) screen.findViewById(R.id.donut_progress)).getProgress());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // This is checked after the handler is cleared, so a failure here is reported normally.
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aSlowDownloadLeavesTheMainThreadFreeAndItsRateFollowsTheBytesRead() throws Exception {
        RxJavaHooks.setOnIOScheduler(null); // the download and the ping run on a thread of their own
        CountDownLatch held = new CountDownLatch(1);
        // The handler blocks until the latch opens or 5 s pass, then sleeps 100 ms. This means the
        // response cannot arrive sooner than 100 ms after the tap.
        server.createContext("/slow", exchange -> {
            try {
                held.await(5, TimeUnit.SECONDS);
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here.
                Thread.currentThread().interrupt();
            }
            // The fixed length of 3602 bytes matches the bytes written and the rate bounds checked
            // below.
            exchange.sendResponseHeaders(200, 3602);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[3602]);
            }
        });
        // This overrides the URL set in startServer for this test only, and stopServer clears it
        // afterwards.
        System.setProperty("batterylife.download.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/slow");
        Activity screen = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
        long start = System.currentTimeMillis();
        screen.findViewById(R.id.btn_test).performClick();
        assertEquals("", text(screen, R.id.tv_download)); // the tap is back while the server holds the file
        held.countDown();
        // Polls up to 500 times at 10 ms intervals, about 5 s in all. Each pass idles the main
        // looper so results posted from the background thread are applied.
        for (int i = 0; i < 500 && text(screen, R.id.tv_ping).isEmpty(); i++) { // the ping comes last
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long took = System.currentTimeMillis() - start;
        int kb = Integer.parseInt(text(screen, R.id.tv_download).replace(" kb/s", ""));
        // 3602 bytes in at least 100 ms and at most the time taken: 3602 / 100 = 36 kb/s at most.
        assertTrue(kb + " kb/s in " + took + " ms", kb <= 3602 / 100 && kb >= 3602 / took);
    }

    /**
     * Returns a view's current text as a String. It throws ClassCastException if the view with
     * that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
