/*
 * Checks what a new DataReference reports before anything is written. It also checks that values
 * written through one instance are read back by a second instance built on the same Context, so
 * the store lives outside the object.
 */
package com.melvovex.batterylife.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataReferenceTest {

    @Test
    public void defaultsAreNowCelsiusAndNotYetRunAndEveryInstanceSharesTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        long before = System.currentTimeMillis();
        DataReference data = new DataReference(context);
        long lastScan = data.getLastScan();
        // The default last scan must fall between the clock read taken before construction and the
        // one taken here, so it is a current time and not a fixed value.
        assertTrue(lastScan >= before && lastScan <= System.currentTimeMillis());
        assertTrue(data.getTemp());
        assertFalse(data.getFirstTime());

        data.putLastScan(1234L);
        data.putTemp(false);
        data.putIsFirstTime(true);
        // A second instance reads back all three values the first one wrote.
        DataReference other = new DataReference(context);
        assertEquals(1234L, other.getLastScan());
        assertFalse(other.getTemp());
        assertTrue(other.getFirstTime());
    }
}
