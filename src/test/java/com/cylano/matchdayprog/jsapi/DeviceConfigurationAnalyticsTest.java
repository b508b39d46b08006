/*
 * Tests the device, configuration and analytics services over the bridge. Robolectric shadows set
 * the active network, installed packages and intent resolution before a bridge starts, and the
 * test then reads back the bridge's initialization or updates. Network changes are delivered by
 * broadcasting the connectivity action and then idling the main looper, so the receiver has run
 * before each assertion. Analytics calls are checked through the lines the analytics service
 * writes to the log under its own tag.
 */
package com.cylano.matchdayprog.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;

import com.cylano.matchdayprog.LibraryActivity;
import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.library.HtmlLibraryView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigurationAnalyticsTest {

    /**
     * The Robolectric application whose package-manager and connectivity-manager shadows the tests
     * configure.
     */
    private final Application _app = RuntimeEnvironment.getApplication();

    /**
     * A negative type means there is no active network at all (null info); any other type gives a
     * connected, available network of that type.
     */
    private void setActiveNetwork(int type) {
        NetworkInfo networkInfo = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(_app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(networkInfo);
    }

    /**
     * Starts a new library bridge and returns the "update" payload of the named service's
     * initialization entry.
     */
    private JSONObject startAndGetInit(String service) throws Exception {
        return Bridge.withPath(Bridge.library().start(), service).getJSONObject("update");
    }

    @Test
    public void deviceInitCarriesTheDeviceAndItsNetwork() throws Exception {
        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        JSONObject init = startAndGetInit("deviceService");
        assertEquals("Android " + Build.VERSION.RELEASE, init.getString("os"));
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, init.getString("deviceName"));
        // No store package is installed yet, so purchasing is reported as off.
        assertFalse(init.getBoolean("isPurchasingEnabled"));
        assertTrue(init.getBoolean("isOnline"));
        assertEquals("WIFI", init.getString("networkType"));

        // The app starts again, now with the store app on the device.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(_app.getPackageManager()).installPackage(store);
        // Running onCreate again makes the app look at its packages once more; the deviceId must
        // be the same across the restart, while isPurchasingEnabled turns on.
        _app.onCreate();
        JSONObject again = startAndGetInit("deviceService");
        assertEquals(init.getString("deviceId"), again.getString("deviceId"));
        assertTrue(again.getBoolean("isPurchasingEnabled"));
    }

    @Test
    public void networkChangesGoToThePage() throws Exception {
        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        Bridge bridge = Bridge.library();
        bridge.start();

        setActiveNetwork(ConnectivityManager.TYPE_MOBILE);
        _app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only delivered when the main looper runs, so the update can be checked
        // only after idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"networkType\":\"MOBILE\",\"isOnline\":true}", bridge.lastUpdate().getJSONObject("update").toString());

        // With no active network, networkType falls back to "UNKNOWN" and isOnline is false.
        setActiveNetwork(-1);
        _app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"networkType\":\"UNKNOWN\",\"isOnline\":false}", bridge.lastUpdate().getJSONObject("update").toString());
    }

    @Test
    public void aClosedLibraryGetsNoMoreNetworkChanges() throws Exception {
        // The first activity is set up, its bridge is started, and then the activity is destroyed;
        // a second activity stays open.
        ActivityController<LibraryActivity> closed = Robolectric.buildActivity(LibraryActivity.class).setup();
        // The page view is the first child of the activity's content view.
        Bridge closedBridge = Bridge.library((HtmlLibraryView) ((ViewGroup) closed.get().findViewById(android.R.id.content)).getChildAt(0));
        closedBridge.start();
        closed.pause().stop().destroy();
        LibraryActivity open = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        Bridge openBridge = Bridge.library((HtmlLibraryView) ((ViewGroup) open.findViewById(android.R.id.content)).getChildAt(0));
        openBridge.start();
        String before = closedBridge.lastUrl();

        setActiveNetwork(ConnectivityManager.TYPE_WIFI);
        _app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed activity's bridge loads no new URL, while the open one still gets the
        // network change.
        assertEquals(before, closedBridge.lastUrl());
        assertEquals("WIFI", openBridge.lastUpdate().getJSONObject("update").getString("networkType"));
    }

    @Test
    public void configurationInitAndCanOpenUrl() throws Exception {
        Bridge bridge = Bridge.library();
        JSONObject init = Bridge.withPath(bridge.start(), "configurationService").getJSONObject("update");
        // applicationID matches the package name, and the viewer version is sent as the string
        // form of the app's VIEWER_VERSION.
        assertEquals("com.cylano.matchdayprog", init.getString("applicationID"));
        assertEquals("1.0", init.getString("applicationVersion"));
        assertEquals(MainApplication.VIEWER_VERSION.toString(), init.getString("adobeApplicationVersion"));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Registering an activity for a VIEW intent on this exact URL is what makes canOpenURL
        // answer true for it.
        shadowOf(_app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/match")), browser);

        bridge.call("configurationService", "{\"method\": \"canOpenURL\", \"url\": \"https://example.com/match\", \"callbackId\": \"a\"}");
        assertEquals("{\"callbackId\":\"a\",\"urlCanBeOpened\":true}", bridge.lastUpdate().getJSONObject("update").toString());

        // No activity handles this scheme, so the answer is false.
        bridge.call("configurationService", "{\"method\": \"canOpenURL\", \"url\": \"nothing:here\", \"callbackId\": \"b\"}");
        assertEquals("{\"callbackId\":\"b\",\"urlCanBeOpened\":false}", bridge.lastUpdate().getJSONObject("update").toString());

        String before = bridge.lastUrl();
        // Without a callbackId no reply is sent, so lastUrl stays unchanged.
        bridge.call("configurationService", "{\"method\": \"canOpenURL\", \"url\": \"https://example.com/match\"}");
        assertEquals(before, bridge.lastUrl());
    }

    @Test
    public void analyticsCallsReachTheAnalyticsService() throws Exception {
        Bridge bridge = Bridge.library();
        bridge.start();

        // trackPurchaseStart is logged as FOLIO_PURCHASE_START, and entitlementCategory "single"
        // becomes purchaseType=SINGLE; the other variables pass through with their order kept.
        bridge.call("analyticsService", "{\"method\": \"trackPurchaseStart\", \"event\": {\"variables\": "
                + "{\"entitlementCategory\": \"single\", \"productId\": \"p1\", \"customVariable2\": \"home\"}}}");
        bridge.call("analyticsService", "{\"method\": \"trackPurchaseComplete\", \"event\": {\"variables\": "
                + "{\"productId\": \"p1\", \"purchasePrice\": \"2.99\"}}}");
        bridge.call("analyticsService", "{\"method\": \"trackCustomEvent\", \"event\": {\"analyticsEvent\": \"customEvent3\", "
                + "\"variables\": {\"stackId\": \"s1\", \"customVariable10\": \"x\"}}}");
        // Five calls give only three log lines: customEvent11 and the unknown method
        // trackSomething log nothing.
        bridge.call("analyticsService", "{\"method\": \"trackCustomEvent\", \"event\": {\"analyticsEvent\": \"customEvent11\", "
                + "\"variables\": {\"stackId\": \"s1\"}}}");
        bridge.call("analyticsService", "{\"method\": \"trackSomething\", \"event\": {\"variables\": {}}}");

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("AnalyticsService");
        assertEquals(3, events.size());
        assertEquals("FOLIO_PURCHASE_START {purchaseType=SINGLE, productId=p1, customVariable2=home}", events.get(0).msg);
        assertEquals("FOLIO_PURCHASE_COMPLETE {productId=p1, purchasePrice=2.99}", events.get(1).msg);
        assertEquals("CUSTOM_EVENT3 {stackId=s1, customVariable10=x}", events.get(2).msg);
    }
}
