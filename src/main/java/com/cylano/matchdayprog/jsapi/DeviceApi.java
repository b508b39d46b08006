/*
 * Gives the web layer device facts at start-up and pushes network changes afterwards. getInitJson
 * reports the device id, OS release, device name, purchasing availability, online state and
 * network type. onActivate subscribes to NetworkUtils' network-changed signal, so later changes
 * reach the page through sendUpdate carrying just networkType and isOnline.
 */
package com.cylano.matchdayprog.jsapi;

import android.net.NetworkInfo;
import android.os.Build;

import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.purchasing.PurchasingServiceFactory;
import com.cylano.matchdayprog.signal.Signal;
import com.cylano.matchdayprog.utils.DeviceUtils;
import com.cylano.matchdayprog.utils.NetworkType;
import com.cylano.matchdayprog.utils.NetworkUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class DeviceApi extends JsApiService {

	DeviceUtils _deviceUtils;
	NetworkUtils _networkUtils;
	PurchasingServiceFactory _purchasingServiceFactory;
	
	private Signal.Handler<NetworkInfo> _networkChangeHandler = null;

	@Inject
	DeviceApi(DeviceUtils deviceUtils, NetworkUtils networkUtils,
                PurchasingServiceFactory purchasingServiceFactory) {
		_deviceUtils = deviceUtils;
		_networkUtils = networkUtils;
		_purchasingServiceFactory = purchasingServiceFactory;
	}

	@Override
	public String getName() {
		return "deviceService";
	}

	@Override
	protected JSONObject getInitJson() {

		JSONObject json = null;

		try {
			json = new JSONObject();
			JSONObject update = new JSONObject();
			json.put("path", getName());
			update.put("deviceId", _deviceUtils.getDeviceId());
			update.put("os", "Android " + Build.VERSION.RELEASE);
			update.put("deviceName", _deviceUtils.getDeviceName());
			// True whenever the factory returns a purchasing service, false when it returns null.
			update.put("isPurchasingEnabled", _purchasingServiceFactory.getPurchasingService() != null);
			update.put("isOnline", _networkUtils.isOnline());
			update.put("networkType", NetworkType.getNetworkType(_networkUtils.getNetworkInfo()).toString());
			// The same device id is sent again under omnitureVisitorId.
			update.put("omnitureVisitorId", _deviceUtils.getDeviceId());
			json.put("update", update);
			
		} catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}

		return json;
	}

	@Override
	public JSONObject onActivate() {
		_networkChangeHandler = new Signal.Handler<NetworkInfo>(){
			@Override
			public void onDispatch(NetworkInfo networkInfo) {
				JSONObject json = new JSONObject();
				JSONObject update = new JSONObject();
				// A null NetworkInfo counts as offline. For example, a disconnected Wi-Fi info
				// gives the string of NetworkType.UNKNOWN and isOnline false, whereas a connected
				// one reports its actual type.
				boolean isConnected = networkInfo != null && networkInfo.isConnected();
				try {
					String networkType = isConnected ? NetworkType.getNetworkType(networkInfo).toString() : NetworkType.UNKNOWN.toString();
					update.put("networkType", networkType);
					update.put("isOnline", isConnected);
					json.put("update", update);
				} catch (JSONException e) {
					DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
				}

				// Sent outside the try, so an update goes out even if a put failed, holding
				// whatever was added before the failure.
				sendUpdate(json);
			}
		};

		_networkUtils.getNetworkChangedSignal().add(_networkChangeHandler);

		// Handler registration precedes JsApiService.onActivate, whose result is returned
		// unchanged.
		return super.onActivate();
	}

}
