/*
 * Checks the temperature unit switch on the fifth page of the main activity against the
 * DataReference from the app component, and follows the stored value to the CPU screen opened from
 * the device tab. A checked switch means Celsius with getTemp true, and an unchecked one means
 * Fahrenheit. One test starts from the default and toggles to Fahrenheit. The other stores
 * Fahrenheit before launch, checks that the switch shows it without writing it back, then toggles
 * to Celsius.
 */
package com.melvovex.batterylife.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melvovex.batterylife.BatteryLifeApplication;
import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.databinding.FragmentSettingsBinding;
import com.melvovex.batterylife.util.CpuReadings;
import com.melvovex.batterylife.view.device.component.CPUActivity;
import com.melvovex.batterylife.view.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Only the temperature reader is shadowed, which the CPU screen's reading needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CpuReadings.Temperature.class, instrumentedPackages = "com.melvovex.batterylife.util")
public class FragmentSettingsTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    /**
     * Taken from the running application's component; tests write it before launch and read it
     * after each tap.
     */
    private final DataReference settings =
            ((BatteryLifeApplication) RuntimeEnvironment.getApplication()).getAppComponent().dataReference();
    private MainActivity main;

    private ToggleButton launchAndFindUnitSwitch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 is the settings page, and the binding comes from its root view.
        FragmentSettingsBinding tab =
                DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(4).getView());
        // The binding's scTurnLock field is the unit switch.
        return tab.scTurnLock;
    }

    /** Opens the CPU screen from the Device tab's CPU row and reads its temperature. */
    private String cpuTemperature() {
        RecyclerView rows =
                main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recycler_view);
        // Row 1 of the device tab is CPU.
        rows.getChildAt(1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Built from the started intent so it gets the tag extra and reads the unit stored at that
        // moment.
        CPUActivity cpu = Robolectric.buildActivity(CPUActivity.class, started).setup().get();
        return ((TextView) cpu.findViewById(R.id.tv_temperature)).getText().toString();
    }

    @Test
    public void temperatureUnitSwitchIsStoredAndReadByTheCpuScreen() {
        // Back to the 42 °C reading, so the Fahrenheit text below is 107.6.
        CpuReadings.reset();
        ToggleButton unit = launchAndFindUnitSwitch();
        assertTrue(unit.isChecked());
        assertEquals("°C", unit.getText().toString());

        unit.performClick();
        // Advancing by zero runs any work the tap queued.
        rx.advance(0);
        assertEquals("°F", unit.getText().toString());
        assertFalse(settings.getTemp());
        // 42 × 9 / 5 + 32 = 107.6.
        assertEquals("107.6 °F", cpuTemperature());
    }

    @Test
    public void switchShowsTheStoredUnitWithoutRewritingItAndStoresTheTapBack() {
        // Stored before launch so the switch starts from it.
        settings.putTemp(false);
        ToggleButton unit = launchAndFindUnitSwitch();
        rx.advance(0);
        assertFalse(unit.isChecked());
        // The value is still false after the switch is first shown, so showing it did not write
        // the state back.
        assertFalse(settings.getTemp());

        unit.performClick();
        rx.advance(0);
        assertEquals("°C", unit.getText().toString());
        assertTrue(settings.getTemp());
    }
}
