package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.sun.net.httpserver.HttpServer;

import io.ipinfo.IpInfoServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16: the speed test downloads from the stand-in server on 127.0.0.1 and pings the local host. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestActivityTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = IpInfoServer.start(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("batterylife.download.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/download");
        System.setProperty("batterylife.ping.host", "127.0.0.1");
    }

    @After
    public void stopServer() {
        System.clearProperty("batterylife.download.url");
        System.clearProperty("batterylife.ping.host");
        server.stop(0);
    }

    @Test
    public void testShowsDownloadAndPingAtOnceAndUploadAfterTenSeconds() {
        File output = new File("sdcard/Download/test.jpg");
        output.delete();
        Activity screen = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
        screen.findViewById(R.id.btn_test).performClick();

        String download = text(screen, R.id.tv_download);
        assertTrue(download, download.matches("\\d+ kb/s"));
        assertEquals(IpInfoServer.DOWNLOAD_SIZE, output.length());
        assertTrue(text(screen, R.id.tv_ping), text(screen, R.id.tv_ping).matches("\\d+(\\.\\d+)? ms"));

        for (int i = 0; i < 49; i++) rx.advance(200); // the ring's 200 ms ticks, each drawn in turn
        assertEquals("", text(screen, R.id.tv_upload));
        rx.advance(200);
        int kb = Integer.parseInt(download.split(" ")[0]);
        int up = Integer.parseInt(text(screen, R.id.tv_upload).replace(" kb/s", ""));
        assertTrue(up + " of " + kb, up >= Math.round(kb * 0.25f) && up <= Math.round(kb * 0.70f));
        assertEquals(100, ((DonutProgress) screen.findViewById(R.id.donut_progress)).getProgress());
    }

    @Test
    public void ringTicksThatPileUpWhileTheMainThreadIsHeldDoNotCrashTheApp() {
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Activity screen = Robolectric.buildActivity(NetworkTestActivity.class).setup().get();
            screen.findViewById(R.id.btn_test).performClick();
            rx.advance(10_000); // fifty ticks reach the main thread's queue before it runs any of them
            assertEquals(100, ((DonutProgress) screen.findViewById(R.id.donut_progress)).getProgress());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
