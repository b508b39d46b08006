/*
 * Answers questions about the app and the device: package id, manifest version, device name,
 * display size per orientation and current orientation. The device id is the only stored value: it
 * lives in the default shared preferences, so it persists across launches until the app's data is
 * cleared. The display sizes are worked out from the same metrics; the landscape size is the
 * portrait size with its sides swapped.
 */
package com.cylano.matchdayprog.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.foliomodel.Dimension;
import com.cylano.matchdayprog.model.Orientation;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceUtils {

    /**
     * Preference key under which the generated device id is stored in the default preferences.
     */
    private static final String DEVICE_ID_KEY = "deviceId";

    private final Context _context;
    private final SharedPreferencesFactory _sharedPreferencesFactory;

    @Inject
    public DeviceUtils(Context context, SharedPreferencesFactory sharedPreferencesFactory) {
        _context = context;
        _sharedPreferencesFactory = sharedPreferencesFactory;
    }

    public String getApplicationId() {
        return _context.getPackageName();
    }

    /**
     * The versionName of the manifest, or null when the package can't be read.
     */
    public String getMarketingVersion() {
        String version = null;
        try {
            // The package reads its own PackageInfo; flags 0 request no extra data beyond the
            // basic fields such as versionName.
            version = _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and swallowed, so the caller sees null instead of an
            // exception.
            DpsLog.e(DpsLogCategory.UTILS, e);
        }
        return version;
    }

    /**
     * A random id, made on the first call and kept in the preferences for every later one.
     */
    public String getDeviceId() {
        SharedPreferences preferences = _sharedPreferencesFactory.getDefaultSharedPreferencesFromPreferenceManager();
        String deviceId = preferences.getString(DEVICE_ID_KEY, null);
        // The id is generated only when nothing is stored yet; every later call returns the stored
        // string.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply() puts the value into the in-memory preferences at once and writes it to disk
            // in the background, so the next call reads the same id.
            preferences.edit().putString(DEVICE_ID_KEY, deviceId).apply();
        }
        return deviceId;
    }

    public String getDeviceName() {
        // For example, manufacturer "Acme" and model "X1" give "Acme X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The display's size held upright: its narrow side is the width.
     */
    public Dimension getPortraitDisplaySpace() {
        DisplayMetrics metrics = _context.getResources().getDisplayMetrics();
        // The metrics follow the current rotation, so min and max are used. A phone held sideways
        // reporting 1920x1080 gives 1080x1920, the same result as when it is held upright.
        return new Dimension(Math.min(metrics.widthPixels, metrics.heightPixels),
                Math.max(metrics.widthPixels, metrics.heightPixels));
    }

    /**
     * The display's size held sideways: its wide side is the width.
     */
    public Dimension getLandscapeDisplaySpace() {
        Dimension portrait = getPortraitDisplaySpace();
        // Swaps the portrait sides, so 1080x1920 becomes 1920x1080.
        return new Dimension(portrait.height, portrait.width);
    }

    public Orientation getDefaultOrientation() {
        // Every configuration other than landscape, including square and undefined, gives
        // PORTRAIT.
        return _context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                Orientation.LANDSCAPE : Orientation.PORTRAIT;
    }
}
