/*
 * A single shared bridge service named settingsService whose init JSON holds only its own name as
 * the path.
 */
package com.cylano.matchdayprog.jsapi;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the library bridge under its name; it defines no call.
 */
@Singleton
public class SettingsApi extends JsApiService {

    @Inject
    SettingsApi() {
    }

    @Override
    public String getName() {
        return "settingsService";
    }

    @Override
    protected JSONObject getInitJson() {
        // On a JSONException the error is logged and the object is returned without its path
        // entry.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("path", getName());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
        return json;
    }
}
