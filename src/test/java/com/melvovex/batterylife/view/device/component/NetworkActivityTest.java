package com.melvovex.batterylife.view.device.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.view.device.FragmentDevice;
import com.melvovex.batterylife.view.main.MainActivity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Job 14 through the device tab's Network row and the stand-in ipinfo server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkActivityTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = IpInfoServer.start(new InetSocketAddress("127.0.0.1", 0));
        System.setProperty("batterylife.ipinfo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/json");
    }

    @After
    public void stopServer() {
        System.clearProperty("batterylife.ipinfo.url");
        server.stop(0);
    }

    @Test
    public void networkRowToastsWithoutANetworkAndOtherwiseShowsTheIpinfoAnswer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.item_device).performClick();
        rx.advance(200);
        RecyclerView rows = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentDevice) rows = fragment.getView().findViewById(R.id.recycler_view);
        }
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();

        rows.scrollToPosition(5); // the Network row, sixth of the component rows
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(cm).setActiveNetworkInfo(null);
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("The Internet is not available! Please check your network.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(connected);
        rows.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NetworkActivity.class.getName(), started.getComponent().getClassName());

        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setLinkSpeed(72);
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wm).setConnectionInfo(wifi);
        Activity screen = Robolectric.buildActivity(NetworkActivity.class, started).setup().get();
        assertEquals("72", text(screen, R.id.tv_wifi_speed));
        assertEquals("Wifi enabled", text(screen, R.id.tv_network_status));
        assertEquals("127.0.0.1", text(screen, R.id.tv_ip));
        assertEquals(InetAddress.getByName("127.0.0.1").getCanonicalHostName(), text(screen, R.id.tv_isp));
        assertEquals("AS0 Loopback network (RFC 1122)", text(screen, R.id.tv_as));
        assertEquals("AS0 Loopback network (RFC 1122)", text(screen, R.id.tv_org));
        assertEquals("Localhost - ZZ", text(screen, R.id.tv_address));
        assertEquals("Loopback", text(screen, R.id.tv_region));
        assertEquals("Loopback", text(screen, R.id.tv_region_name));
        assertEquals("ZZ", text(screen, R.id.tv_timezone));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
