package com.melvovex.batterylife.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.melvovex.batterylife.di.ApplicationScope;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance shares the "PREF_KEY_CONFIG" preferences file. Changing any key string leaves
 * values stored under the old key unread.
 */
@Singleton
public class DataReference {
  public static final String PREF_KEY_TEMPERATURE = "PREF_KEY_TEMPERATURE";
  public static final String PREF_KEY_FIRST_TIME = "PREF_KEY_FIRST_TIME";
  public static final String PREF_KEY_LAST_SCAN = "PREF_KEY_LAST_SCAN";

  public static final String PREF_KEY_CONFIG = "PREF_KEY_CONFIG";

  private final SharedPreferences mSharedPreferences;

  @Inject
  public DataReference(@ApplicationScope Context context) {
    // MODE_PRIVATE keeps the file readable only by this app.
    mSharedPreferences = context.getSharedPreferences(PREF_KEY_CONFIG, Context.MODE_PRIVATE);
  }

  /* Last Scan */
  /**
   * Puts the time of the last scan into shared preferences.
   *
   * @param millis a {@code long} in milliseconds.
   */
  public void putLastScan(@NonNull long millis) {
    // apply() updates the in-memory copy at once and writes to disk in the background, so there is
    // no result to check.
    mSharedPreferences.edit().putLong(PREF_KEY_LAST_SCAN, millis).apply();
  }

  /**
   * Gets the time of the last scan from shared preferences.
   *
   * @return the stored time in milliseconds, or the current time
   * if none is stored.
   */
  @NonNull
  public long getLastScan() {
    // With nothing stored the default is now, so time elapsed since the last scan reads as about
    // zero rather than as time since 1970.
    return mSharedPreferences.getLong(PREF_KEY_LAST_SCAN, System.currentTimeMillis());
  }

  /* Preference Temperature */
  /**
   * Puts a boolean into shared preference.
   *
   * @param set true if should use centigrade.
   */
  public void putTemp(@NonNull boolean set) {
    mSharedPreferences.edit().putBoolean(PREF_KEY_TEMPERATURE, set).apply();
  }

  /**
   * Gets preference for the temperature unit.
   *
   * @return {@code true} for centigrade, which is also the default
   * if there is no data.
   */
  @NonNull
  public boolean getTemp() {
    return mSharedPreferences.getBoolean(PREF_KEY_TEMPERATURE, true);
  }

  /* Preference First Time */
  /**
   * Puts a boolean into shared preference.
   *
   * @param b true if it is first time running app.
   */
  public void putIsFirstTime(@NonNull boolean b) {
    mSharedPreferences.edit().putBoolean(PREF_KEY_FIRST_TIME, b).apply();
  }

  /**
   * Gets a boolean from shared preference
   * of whether the app is run for the first time.
   *
   * @return the stored flag, or {@code false} if there is no data.
   */
  @NonNull
  public boolean getFirstTime() {
    return mSharedPreferences.getBoolean(PREF_KEY_FIRST_TIME, false);
  }
}
