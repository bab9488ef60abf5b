/*
 * A Robolectric test of ProximitySensorActivity. A proximity sensor is added to the shadow
 * SensorManager before the activity starts. Alternating far (5) and near (0) readings are then
 * sent to its listeners, and the shown-toast count is checked after each reading.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.melvovex.batterylife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProximitySensorActivityTest {

    @Test
    public void toastsForEachFarReadingAfterTheFirst() {
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        ShadowSensorManager sensors = shadowOf((SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        // The sensor is added before the activity is built, so a sensor lookup during setup can
        // find it.
        sensors.addSensor(proximity);
        ProximitySensorActivity activity = Robolectric.buildActivity(ProximitySensorActivity.class).setup().get();
        assertTrue(((AnimationDrawable) activity.findViewById(R.id.iv_sensor).getBackground()).isRunning());

        float[] readings = {5f, 0f, 5f, 0f, 5f};
        // The first far reading shows no toast, each later far reading adds one, and near readings
        // add none, giving 0, 0, 1, 1, 2.
        int[] toasts = {0, 0, 1, 1, 2};
        for (int i = 0; i < readings.length; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(proximity).setValues(new float[] {readings[i]}).build());
            assertEquals(toasts[i], ShadowToast.shownToastCount());
        }
        assertEquals("The proximity sensor is working well!", ShadowToast.getTextOfLatestToast());
    }
}
