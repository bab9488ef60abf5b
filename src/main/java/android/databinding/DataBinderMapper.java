/*
 * Resolves a layout to its binding class in two steps: getLayoutId turns a view tag such as
 * "layout/item_app_0" into the layout id that getDataBinder accepts, and getDataBinder switches on
 * that id to call the matching binding class's bind method with the view and component. Lookups
 * that match nothing give 0 or null rather than throwing, so callers have to check the result.
 * convertBrIdToString maps the small integer ids declared in BR back to their names through a
 * fixed array whose order must follow those ids. The instance holds no state, so one object can
 * serve every lookup.
 */
package android.databinding;

import android.view.View;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityBatteryDetailBinding;
import com.melvovex.batterylife.databinding.ActivityCpuInformationBinding;
import com.melvovex.batterylife.databinding.ActivityGeneralBinding;
import com.melvovex.batterylife.databinding.ActivityGpuInformationBinding;
import com.melvovex.batterylife.databinding.ActivityMainBinding;
import com.melvovex.batterylife.databinding.ActivityNetworkInformationBinding;
import com.melvovex.batterylife.databinding.ActivityRamInformationBinding;
import com.melvovex.batterylife.databinding.ActivityStorageInformationBinding;
import com.melvovex.batterylife.databinding.ActivityTestFlashlightBinding;
import com.melvovex.batterylife.databinding.ActivityTestHeadphoneBinding;
import com.melvovex.batterylife.databinding.ActivityTestMicrophoneBinding;
import com.melvovex.batterylife.databinding.ActivityTestNetworkBinding;
import com.melvovex.batterylife.databinding.ActivityTestProximitySensorBinding;
import com.melvovex.batterylife.databinding.ActivityTestScreenBinding;
import com.melvovex.batterylife.databinding.ActivityTestSpeakerBinding;
import com.melvovex.batterylife.databinding.ActivityTestTouchScreenBinding;
import com.melvovex.batterylife.databinding.ActivityTestVibarationBinding;
import com.melvovex.batterylife.databinding.ActivityTestVolumeBinding;
import com.melvovex.batterylife.databinding.FragmentBatteryBinding;
import com.melvovex.batterylife.databinding.FragmentDeviceBinding;
import com.melvovex.batterylife.databinding.FragmentMemoryBinding;
import com.melvovex.batterylife.databinding.FragmentSettingsBinding;
import com.melvovex.batterylife.databinding.FragmentTestBinding;
import com.melvovex.batterylife.databinding.HeaderFragmentBatteryBinding;
import com.melvovex.batterylife.databinding.ItemActivityEstimateBinding;
import com.melvovex.batterylife.databinding.ItemAppBinding;
import com.melvovex.batterylife.databinding.ItemAppMaxUsageBinding;
import com.melvovex.batterylife.databinding.ItemDeviceBinding;
import com.melvovex.batterylife.databinding.ItemTestBinding;

/**
 * Maps layout ids and layout tags to their generated binding classes.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layout id and returns the result of its bind call on the given
   * view, passing bindingComponent through unchanged. Example: R.layout.item_test goes to
   * ItemTestBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Stays null unless a case below matches, which is what an unknown layout id returns.
    ViewDataBinding binding = null;
    // Case labels need each R.layout value to be a compile-time constant; every layout handled
    // here also has a tag case in getLayoutId, so the two lists are kept in step when a layout is
    // added or removed.
    switch(layoutId) {
      case R.layout.activity_battery_detail: {
          binding = ActivityBatteryDetailBinding.bind(view, bindingComponent);
          // Each case ends with break so that the assignment is not overwritten by the case after
          // it.
          break;
      }
      case R.layout.activity_cpu_information: {
          binding = ActivityCpuInformationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_general: {
          binding = ActivityGeneralBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_gpu_information: {
          binding = ActivityGpuInformationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_main: {
          binding = ActivityMainBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_network_information: {
          binding = ActivityNetworkInformationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_ram_information: {
          binding = ActivityRamInformationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_storage_information: {
          binding = ActivityStorageInformationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_flashlight: {
          binding = ActivityTestFlashlightBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_headphone: {
          binding = ActivityTestHeadphoneBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_microphone: {
          binding = ActivityTestMicrophoneBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_network: {
          binding = ActivityTestNetworkBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_proximity_sensor: {
          binding = ActivityTestProximitySensorBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_screen: {
          binding = ActivityTestScreenBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_speaker: {
          binding = ActivityTestSpeakerBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_touch_screen: {
          binding = ActivityTestTouchScreenBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_vibaration: {
          binding = ActivityTestVibarationBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.activity_test_volume: {
          binding = ActivityTestVolumeBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.fragment_battery: {
          binding = FragmentBatteryBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.fragment_device: {
          binding = FragmentDeviceBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.fragment_memory: {
          binding = FragmentMemoryBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.fragment_settings: {
          binding = FragmentSettingsBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.fragment_test: {
          binding = FragmentTestBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.header_fragment_battery: {
          binding = HeaderFragmentBatteryBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.item_activity_estimate: {
          binding = ItemActivityEstimateBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.item_app: {
          binding = ItemAppBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.item_app_max_usage: {
          binding = ItemAppMaxUsageBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.item_device: {
          binding = ItemDeviceBinding.bind(view, bindingComponent);
          break;
      }
      case R.layout.item_test: {
          binding = ItemTestBinding.bind(view, bindingComponent);
          break;
      }
    }
    // Null here means the layout id is not one this mapper binds.
    return binding;
  }

  /**
   * Variant that binds a set of root views rather than one; the switch below has no cases, so
   * every layout id gives null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    ViewDataBinding binding = null;
    switch(layoutId) {
    }
    return binding;
  }

  /**
   * Converts a view tag to a layout id, or 0 when the tag is null or unknown. The switch on
   * hashCode narrows the tag to one candidate cheaply, and the equals check then confirms it,
   * since different strings can share a hash code; a hash hit with the wrong text breaks out and
   * also yields 0.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on null would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -1626476449: {
        // Example: the tag "layout/activity_gpu_information_0" reaches this case, passes equals
        // and returns R.layout.activity_gpu_information; the trailing _0 is part of the tag, so
        // "layout/activity_gpu_information" alone returns 0.
        if(tag.equals("layout/activity_gpu_information_0")) {
          return R.layout.activity_gpu_information;
        }
        // Reaching this break means only the hash matched, so the method ends at the final return
        // of 0.
        break;
      }
      case 62718207: {
        if(tag.equals("layout/activity_test_touch_screen_0")) {
          return R.layout.activity_test_touch_screen;
        }
        break;
      }
      case 1659135086: {
        if(tag.equals("layout/activity_general_0")) {
          return R.layout.activity_general;
        }
        break;
      }
      case 267593809: {
        if(tag.equals("layout/activity_ram_information_0")) {
          return R.layout.activity_ram_information;
        }
        break;
      }
      case 1140685793: {
        if(tag.equals("layout/activity_network_information_0")) {
          return R.layout.activity_network_information;
        }
        break;
      }
      case 1188273515: {
        if(tag.equals("layout/item_app_0")) {
          return R.layout.item_app;
        }
        break;
      }
      case 1550219355: {
        if(tag.equals("layout/activity_cpu_information_0")) {
          return R.layout.activity_cpu_information;
        }
        break;
      }
      case -2013958515: {
        if(tag.equals("layout/activity_test_proximity_sensor_0")) {
          return R.layout.activity_test_proximity_sensor;
        }
        break;
      }
      case -1505895246: {
        if(tag.equals("layout/item_app_max_usage_0")) {
          return R.layout.item_app_max_usage;
        }
        break;
      }
      case 1120550364: {
        if(tag.equals("layout/fragment_memory_0")) {
          return R.layout.fragment_memory;
        }
        break;
      }
      case -1284320502: {
        if(tag.equals("layout/item_test_0")) {
          return R.layout.item_test;
        }
        break;
      }
      case -380914115: {
        if(tag.equals("layout/activity_test_network_0")) {
          return R.layout.activity_test_network;
        }
        break;
      }
      case 76896622: {
        if(tag.equals("layout/activity_storage_information_0")) {
          return R.layout.activity_storage_information;
        }
        break;
      }
      case 679319054: {
        if(tag.equals("layout/item_device_0")) {
          return R.layout.item_device;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case -1428185615: {
        if(tag.equals("layout/fragment_device_0")) {
          return R.layout.fragment_device;
        }
        break;
      }
      case -1491396708: {
        if(tag.equals("layout/header_fragment_battery_0")) {
          return R.layout.header_fragment_battery;
        }
        break;
      }
      case 225419839: {
        if(tag.equals("layout/activity_battery_detail_0")) {
          return R.layout.activity_battery_detail;
        }
        break;
      }
      case 101223374: {
        if(tag.equals("layout/activity_test_speaker_0")) {
          return R.layout.activity_test_speaker;
        }
        break;
      }
      case 1792179373: {
        if(tag.equals("layout/activity_test_volume_0")) {
          return R.layout.activity_test_volume;
        }
        break;
      }
      case 745503929: {
        if(tag.equals("layout/activity_test_flashlight_0")) {
          return R.layout.activity_test_flashlight;
        }
        break;
      }
      case -1255792611: {
        if(tag.equals("layout/activity_test_headphone_0")) {
          return R.layout.activity_test_headphone;
        }
        break;
      }
      case 1011525154: {
        if(tag.equals("layout/item_activity_estimate_0")) {
          return R.layout.item_activity_estimate;
        }
        break;
      }
      case 1277241416: {
        if(tag.equals("layout/activity_test_vibaration_0")) {
          return R.layout.activity_test_vibaration;
        }
        break;
      }
      case -1586828867: {
        if(tag.equals("layout/activity_test_microphone_0")) {
          return R.layout.activity_test_microphone;
        }
        break;
      }
      case 1117800958: {
        if(tag.equals("layout/fragment_settings_0")) {
          return R.layout.fragment_settings;
        }
        break;
      }
      case -781486163: {
        if(tag.equals("layout/fragment_test_0")) {
          return R.layout.fragment_test;
        }
        break;
      }
      case -1044625025: {
        if(tag.equals("layout/activity_test_screen_0")) {
          return R.layout.activity_test_screen;
        }
        break;
      }
      case -1843272108: {
        if(tag.equals("layout/fragment_battery_0")) {
          return R.layout.fragment_battery;
        }
        break;
      }
    }
    // 0 stands for no layout; the switch above has one case for each of the 29 layouts bound in
    // getDataBinder.
    return 0;
  }

  /**
   * Returns the name for an id declared in BR by indexing sKeys; ids outside 0 to length minus 1
   * give null instead of an ArrayIndexOutOfBoundsException. Example: localId 3 gives "viewModel",
   * while 4 or -1 gives null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Keeping the array in a nested static class means it is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Each position must equal the matching BR constant: _all is 0, item 1, main 2, viewModel 3.
     */
    static String[] sKeys = new String[]{
        "_all"
      , "item"
      , "main"
      , "viewModel"};
  }
}
