/*
 * Gives the web layer the app's identifiers and versions at start-up and answers canOpenURL
 * queries. getInitJson sends applicationID, applicationVersion and the viewer version under the
 * service path. call checks the url through ExternalIntentHandler and replies via sendUpdate,
 * passing back the caller's callbackId.
 */
package com.cylano.matchdayprog.jsapi;

import android.net.Uri;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.utils.DeviceUtils;
import com.cylano.matchdayprog.utils.ExternalIntentHandler;
import com.google.common.base.Strings;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration API
 */
public class ConfigurationApi extends JsApiService {

	private DeviceUtils _deviceUtils;
    private ExternalIntentHandler _externalIntentHandler;

	@Inject
	public ConfigurationApi(DeviceUtils deviceUtils, ExternalIntentHandler externalIntentHandler) {
		_deviceUtils = deviceUtils;
        _externalIntentHandler = externalIntentHandler;
	}

	@Override
	public String getName() {
		return "configurationService";
	}

	@Override
	protected JSONObject getInitJson() {

		JSONObject json = null;

		try {
			json = new JSONObject();
			JSONObject update = new JSONObject();
			json.put("path", getName());
			update.put("applicationID", _deviceUtils.getApplicationId());
			update.put("applicationVersion", _deviceUtils.getMarketingVersion());
			update.put("adobeApplicationVersion", MainApplication.VIEWER_VERSION.toString());
			json.put("update", update);

		} catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}

		return json;
	}

	@Override
	protected void call(JsApiAction action) {
		String method = "";
		try {
			// A missing method, url or callbackId makes getString throw; that ends in the warning
			// logged in the catch below, and no reply is sent.
			method = action.data.getString("method");

			if (method.equals("canOpenURL")) {
				String url = action.data.getString("url");
				String callbackId = action.data.getString("callbackId");

				// An empty url or callbackId gets no reply at all.
				if (!Strings.isNullOrEmpty(url) && !Strings.isNullOrEmpty(callbackId)) {
					boolean urlCanBeOpened = canUrlBeOpened(url);

					JSONObject json = new JSONObject();
					JSONObject update = new JSONObject();

					// Echoing callbackId lets the reply be matched to its request; for example,
					// {"update":{"callbackId":"7","urlCanBeOpened":true}}.
					update.put("callbackId", callbackId);
					update.put("urlCanBeOpened", urlCanBeOpened);

					json.put("update", update);

					sendUpdate(json);
				}
			} else {
				DpsLog.w(DpsLogCategory.JS_BRIDGE, "Warning: the method received from javascript is not supported by native viewer");
			}
		} catch (JSONException e) {
			DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Method not found on call action");
		}
	}

    /**
     * Any exception from parsing or from the handler check is swallowed and reported as false, so
     * a malformed URL reads as not openable.
     */
    private boolean canUrlBeOpened(String url) {
        Uri uri = null;
        boolean urlCanBeOpened = false;

        try {
            uri = Uri.parse(url);
            urlCanBeOpened = _externalIntentHandler.canHandleUri(uri);
        } catch (Exception e) {}
        return urlCanBeOpened;
    }

}
