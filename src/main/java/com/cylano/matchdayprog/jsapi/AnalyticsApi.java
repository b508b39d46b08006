/*
 * Bridges analytics calls from the web layer to TrackerService. Web code sends an action whose
 * data holds a method name and an event object with a variables map. call reads both, maps the
 * method to a purchase-start, purchase-complete or custom event, and forwards the variables as
 * strings. getInitJson only announces the service path, which getName supplies, so both must agree
 * with what the JavaScript side expects.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.analytics.PurchaseType;
import com.cylano.matchdayprog.analytics.TrackEventType;
import com.cylano.matchdayprog.analytics.TrackerService;
import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AnalyticsApi provided to Web Layer
 */
@Singleton
public class AnalyticsApi extends JsApiService {

    /**
     * Set once by the constructor; every tracking call in call goes through it.
     */
    TrackerService _trackerService;

    @Inject
    AnalyticsApi(TrackerService trackerService) {
        _trackerService = trackerService;
    }

    @Override
    public String getName() {
        return "analyticsService";
    }

    @Override
    protected JSONObject getInitJson() {
        // Stays null if building the object throws, so callers may receive null instead of a
        // payload; otherwise the result is {"path":"analyticsService"}.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("path", getName());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
        return json;
    }

    @Override
    protected void call(JsApiAction action) {
        JSONObject jsonEvent = null;
        JSONObject jsonVariables = null;
        String method = "";
        try {
            // getString and getJSONObject throw when a key is missing, so an action lacking
            // method, event or event.variables reaches the catch below and tracks nothing. This
            // includes unsupported methods, since event and variables are read before the method
            // is checked.
            method = action.data.getString("method");
            jsonEvent = action.data.getJSONObject("event");
            jsonVariables = jsonEvent.getJSONObject("variables");
            // optString returns an empty string for absent variables, so partial payloads still
            // track; for example, variables {productId:"p1"} yield productId "p1" and "" for every
            // custom variable.
            if(method.equals("trackPurchaseStart")) {
                // Purchase start has no price yet, so an empty string fills the sixth (price)
                // position; the other empty string and the two nulls are fixed values in the same
                // positions as for purchase complete.
                _trackerService.trackFolioPurchaseExtra(
                        TrackEventType.FOLIO_PURCHASE_START,
                        PurchaseType.fromString(jsonVariables.optString("entitlementCategory")),
                        jsonVariables.optString("productId"),
                        "",
                        jsonVariables.optString("folioManifestId"),
                        "",
                        null,
                        null,
                        jsonVariables.optString("screenId"),
                        jsonVariables.optString("stackId"),
                        jsonVariables.optString("stackTitle"),
                        jsonVariables.optString("customVariable1"),
                        jsonVariables.optString("customVariable2"),
                        jsonVariables.optString("customVariable3"),
                        jsonVariables.optString("customVariable4"),
                        jsonVariables.optString("customVariable5"),
                        jsonVariables.optString("customVariable6"),
                        jsonVariables.optString("customVariable7"),
                        jsonVariables.optString("customVariable8"),
                        jsonVariables.optString("customVariable9"),
                        jsonVariables.optString("customVariable10"));
            } else if(method.equals("trackPurchaseComplete")) {
                // Same argument order as the start event, except that the sixth argument takes
                // purchasePrice from the variables.
                _trackerService.trackFolioPurchaseExtra(
                        TrackEventType.FOLIO_PURCHASE_COMPLETE,
                        PurchaseType.fromString(jsonVariables.optString("entitlementCategory")),
                        jsonVariables.optString("productId"),
                        "",
                        jsonVariables.optString("folioManifestId"),
                        jsonVariables.optString("purchasePrice"),
                        null,
                        null,
                        jsonVariables.optString("screenId"),
                        jsonVariables.optString("stackId"),
                        jsonVariables.optString("stackTitle"),
                        jsonVariables.optString("customVariable1"),
                        jsonVariables.optString("customVariable2"),
                        jsonVariables.optString("customVariable3"),
                        jsonVariables.optString("customVariable4"),
                        jsonVariables.optString("customVariable5"),
                        jsonVariables.optString("customVariable6"),
                        jsonVariables.optString("customVariable7"),
                        jsonVariables.optString("customVariable8"),
                        jsonVariables.optString("customVariable9"),
                        jsonVariables.optString("customVariable10"));
            } else if(method.equals("trackCustomEvent")) {
                // The event type name sits on the event object itself, not inside variables.
                String analyticsEventString = jsonEvent.optString("analyticsEvent");
                TrackEventType analyticsEventType = getCustomEventType(analyticsEventString);
                // Names outside customEvent1 through customEvent10 map to null, and the event is
                // then dropped without any log entry.
                if(analyticsEventType != null) {
                    _trackerService.trackCustom(
                                        analyticsEventType,
                                        jsonVariables.optString("productId"),
                                        jsonVariables.optString("folioManifestId"),
                                        jsonVariables.optString("purchasePrice"),
                                        jsonVariables.optString("screenId"),
                                        jsonVariables.optString("stackId"),
                                        jsonVariables.optString("stackTitle"),
                                        jsonVariables.optString("customVariable1"),
                                        jsonVariables.optString("customVariable2"),
                                        jsonVariables.optString("customVariable3"),
                                        jsonVariables.optString("customVariable4"),
                                        jsonVariables.optString("customVariable5"),
                                        jsonVariables.optString("customVariable6"),
                                        jsonVariables.optString("customVariable7"),
                                        jsonVariables.optString("customVariable8"),
                                        jsonVariables.optString("customVariable9"),
                                        jsonVariables.optString("customVariable10"));
                }
            } else {
                // Reached when method is none of the three supported names; event and variables
                // were still parsed first, so a missing event ends in the catch instead.
                DpsLog.w(DpsLogCategory.JS_BRIDGE, "Warning: the method received from javascript is not supported by native viewer");
            }
        } catch (JSONException e) {
            // Logged as a warning, so a malformed action does not throw JSONException back to the
            // caller.
            DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Method not found on call action");
        }
    }

    /**
     * Maps the exact strings customEvent1 to customEvent10 onto the matching TrackEventType
     * constants. Matching is case-sensitive, so "CustomEvent1" or "customEvent11" returns null, as
     * does a null input.
     */
    private TrackEventType getCustomEventType(String customEventString) {
        TrackEventType customEventType = null;

        if(customEventString != null) {
            if(customEventString.equals("customEvent1")) {
                customEventType = TrackEventType.CUSTOM_EVENT1;
            } else if(customEventString.equals("customEvent2")) {
                customEventType = TrackEventType.CUSTOM_EVENT2;
            } else if(customEventString.equals("customEvent3")) {
                customEventType = TrackEventType.CUSTOM_EVENT3;
            } else if(customEventString.equals("customEvent4")) {
                customEventType = TrackEventType.CUSTOM_EVENT4;
            } else if(customEventString.equals("customEvent5")) {
                customEventType = TrackEventType.CUSTOM_EVENT5;
            } else if(customEventString.equals("customEvent6")) {
                customEventType = TrackEventType.CUSTOM_EVENT6;
            } else if(customEventString.equals("customEvent7")) {
                customEventType = TrackEventType.CUSTOM_EVENT7;
            } else if(customEventString.equals("customEvent8")) {
                customEventType = TrackEventType.CUSTOM_EVENT8;
            } else if(customEventString.equals("customEvent9")) {
                customEventType = TrackEventType.CUSTOM_EVENT9;
            } else if(customEventString.equals("customEvent10")) {
                customEventType = TrackEventType.CUSTOM_EVENT10;
            }
        }
        return customEventType;
    }

}
