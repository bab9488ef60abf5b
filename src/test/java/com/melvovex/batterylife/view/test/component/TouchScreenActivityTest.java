/*
 * A Robolectric test of TouchScreenActivity's drawing view. A down, move and up gesture is sent to
 * the view, which is then drawn onto a fresh canvas. The draw calls the canvas records must show
 * one red path from the down point to the move point.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melvovex.batterylife.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowPath.Point;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // records what is drawn, on every platform
public class TouchScreenActivityTest {

    /**
     * Builds a MotionEvent with equal down and event times and no meta state, then dispatches it
     * straight to the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawsARedLineAlongTheFinger() {
        TouchScreenActivity activity = Robolectric.buildActivity(TouchScreenActivity.class).setup().get();
        View pad = activity.findViewById(R.id.dv_touch_screen);
        // The drawing view must already hold focus after setup, before any touch.
        assertTrue(pad.hasFocus());
        touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 120, 80);
        touch(pad, MotionEvent.ACTION_UP, 120, 80);

        // The bitmap matches the view's laid-out size. Drawing the view into it lets the legacy
        // canvas shadow record the path and paint.
        Canvas canvas = new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888));
        pad.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        assertEquals(1, drawn.getPathPaintHistoryCount());
        assertEquals(Color.RED, drawn.getDrawnPathPaint(0).getColor());
        ShadowLegacyPath line = Shadow.extract(drawn.getDrawnPath(0));
        // The up event at the move point adds no third point, so the path holds exactly one
        // MOVE_TO and one LINE_TO.
        assertEquals(Arrays.asList(new Point(20, 50, Point.Type.MOVE_TO), new Point(120, 80, Point.Type.LINE_TO)),
                line.getPoints());
    }
}
