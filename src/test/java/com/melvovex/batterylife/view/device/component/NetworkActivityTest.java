/*
 * Runs the network information screen against a local HTTP server from IpInfoServer, whose URL
 * reaches the app through the batterylife.ipinfo.url system property. The server starts on a free
 * port before each test and is stopped after it, and the property is cleared, so no test sees
 * another's endpoint. One test fakes a Wi-Fi link speed of 72 and checks the link rows and each
 * field of the lookup answer. The other points the property at a missing path and checks that the
 * screen stays up with empty rows.
 */
package com.melvovex.batterylife.view.device.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.sun.net.httpserver.HttpServer;

import io.ipinfo.IpInfoServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job 14 through the stand-in ipinfo server on 127.0.0.1 (FragmentDeviceTest covers the Network row
 * that opens this screen, and its toast without a network).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkActivityTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, and the real port is read back from the server
        // address.
        server = IpInfoServer.start(new InetSocketAddress("127.0.0.1", 0));
        // The property is set before any screen is built, so the lookup goes to this server.
        System.setProperty("batterylife.ipinfo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/json");
    }

    @After
    public void stopServer() {
        // Cleared so later tests in the same JVM do not reach a stopped server.
        System.clearProperty("batterylife.ipinfo.url");
        // A zero delay stops the server at once.
        server.stop(0);
    }

    @Test
    public void showsTheWifiSpeedAndTheIpinfoAnswer() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setLinkSpeed(72);
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The screen reads the link speed and Wi-Fi state from this connection info.
        shadowOf(wm).setConnectionInfo(wifi);
        Activity screen = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        assertEquals("72", text(screen, R.id.tv_wifi_speed));
        assertEquals("Wifi enabled", text(screen, R.id.tv_network_status));
        assertEquals("127.0.0.1", text(screen, R.id.tv_ip));
        assertEquals(InetAddress.getByName("127.0.0.1").getCanonicalHostName(), text(screen, R.id.tv_isp));
        assertEquals("AS0 Loopback network (RFC 1122)", text(screen, R.id.tv_as));
        assertEquals("AS0 Loopback network (RFC 1122)", text(screen, R.id.tv_org));
        assertEquals("Localhost - ZZ", text(screen, R.id.tv_address));
        assertEquals("Loopback", text(screen, R.id.tv_region));
        assertEquals("Loopback", text(screen, R.id.tv_region_name));
        assertEquals("", text(screen, R.id.tv_timezone));
    }

    @Test
    public void aFailedLookupLeavesTheRowsEmptyAndDoesNotCrash() {
        // The /none path makes the lookup receive a failing response.
        System.setProperty("batterylife.ipinfo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/none");
        Thread main = Thread.currentThread();
        // The runner's own handler is kept so the finally block can restore it.
        Thread.UncaughtExceptionHandler crash = main.getUncaughtExceptionHandler();
        // an uncaught error ends the app on a device; here it fails the test
        main.setUncaughtExceptionHandler((thread, error) -> { throw new AssertionError("crashed", error); });
        try {
            Activity screen = Robolectric.buildActivity(NetworkActivity.class).setup().get();
            // After the failed lookup both the status and IP rows stay empty.
            assertEquals("", text(screen, R.id.tv_network_status));
            assertEquals("", text(screen, R.id.tv_ip));
        } finally {
            main.setUncaughtExceptionHandler(crash);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
