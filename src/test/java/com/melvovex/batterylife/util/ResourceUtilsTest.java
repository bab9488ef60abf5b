/*
 * Checks dip-to-pixel conversion and the screen size in pixels on a 400 by 800 dp xxhdpi
 * configuration.
 */
package com.melvovex.batterylife.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xxhdpi")
public class ResourceUtilsTest {

    @Test
    public void dipsAndPixelsFollowTheDensityAndTheScreenSizeIsInPixels() {
        // 480 dpi: three pixels a dip, truncated
        assertEquals(30, ResourceUtils.toPixels(10f));
        // 10.5 dips give 31.5 pixels, which truncates to 31 and does not round up to 32.
        assertEquals(31, ResourceUtils.toPixels(10.5f));
        assertEquals(10f, ResourceUtils.toDips(30f), 0.001f);
        Size size = ResourceUtils.getScreenSize();
        // 400 dp and 800 dp at three pixels a dip give 1200 by 2400 pixels.
        assertEquals(1200, size.width);
        assertEquals(2400, size.height);
    }
}
