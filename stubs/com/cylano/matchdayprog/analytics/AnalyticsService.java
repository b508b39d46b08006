// Stand-in for the analytics service, which is not rebuilt here: it writes each event it gets to the log.
package com.cylano.matchdayprog.analytics;

import android.util.Log;

import java.util.Map;

public final class AnalyticsService {

    private static final String TAG = "AnalyticsService";

    private AnalyticsService() {
    }

    public static void trackEvent(String eventName, Map<String, String> variables) {
        Log.i(TAG, eventName + " " + variables);
    }
}
