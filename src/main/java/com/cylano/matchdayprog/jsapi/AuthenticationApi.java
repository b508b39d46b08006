/*
 * Exposes the user's sign-in state and access token to the web layer, and lets it request the
 * sign-in screen. onActivate subscribes to the provider's authentication-changed signal and, when
 * the provider is also an EntitlementService, to its token-changed signal. Each dispatch rebuilds
 * a payload with getUpdateJson and pushes it through sendUpdate. getInitJson sends the same fields
 * tagged with the service path, and call handles only displaySignIn.
 */
package com.cylano.matchdayprog.jsapi;

import android.app.Activity;

import com.cylano.matchdayprog.LibraryActivity;
import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.auth.AuthenticationProvider;
import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.cylano.matchdayprog.entitlement.EntitlementService;
import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class AuthenticationApi extends JsApiService {

    /**
     * Null until onActivate creates and registers the handlers.
     */
    private Signal.Handler<Boolean> _authenticationChangedHandler = null;
    private Signal.Handler<String> _tokenChangedHandler = null;
    private AuthenticationProvider _authenticationProvider = null;

    @Inject
    AuthenticationApi(AuthenticationProvider authenticationProvider) {
        _authenticationProvider = authenticationProvider;
    }

    @Override
    public String getName() {
        return "authenticationService";
    }

    @Override
    public JSONObject onActivate() {
        _authenticationChangedHandler = new Signal.Handler<Boolean>() {
            @Override
            public void onDispatch(Boolean isAuthenticated) {
                try {
                    sendUpdate(getUpdateJson(null, isAuthenticated));
                } catch (JSONException e) {
                    DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                }
            }
        };
        _authenticationProvider.getAuthenticationChangedSignal().add(_authenticationChangedHandler);

        if (_authenticationProvider instanceof EntitlementService) {
            // The token handler ignores the dispatched value and rereads the token from the
            // service, sending an update that holds only the token.
            _tokenChangedHandler = new Signal.Handler<String>(){
                @Override
                public void onDispatch(String token) {
                    try {
                        sendUpdate(getTokenUpdateJson(null));
                    } catch (JSONException e) {
                        DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                    }
                }
            };
            ((EntitlementService)_authenticationProvider).getTokenChangedSignal().add(_tokenChangedHandler);
        }

        // Registration happens before delegating to JsApiService.onActivate, whose returned object
        // becomes this method's result.
        return super.onActivate();
    }

    @Override
    protected JSONObject getInitJson() {
        JSONObject json = null;
        try {
            json = getUpdateJson(getName(), _authenticationProvider.isAuthenticated());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
        return json;
    }

    @Override
    protected void call(JsApiAction action) {
        String method = "";
        try {
            method = action.data.getString("method");

            // Ignored when the user is already signed in, so repeated requests do not reopen
            // sign-in; any other method name is ignored without logging.
            if("displaySignIn".equals(method) && !_authenticationProvider.isAuthenticated()) {
                Activity activity = MainApplication.getCurrentActivity();
                // Only a LibraryActivity can show the sign-in screen; for any other current
                // activity, or for none, the request is dropped.
                if(activity instanceof LibraryActivity) {
                    // showAuthentication is posted to the UI thread, whatever thread delivered the
                    // call.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((LibraryActivity)activity).showAuthentication();
                        }
                    });
                }
            }
        } catch (JSONException e) {
            DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Method not found on call action");
        }
    }

    private JSONObject getTokenUpdateJson(String pathName) throws JSONException {
        return getUpdateJson(pathName, null);
    }

    /**
     * A null isAuthenticated produces a token-only update; otherwise the status and user name are
     * added too. Token and user name default to empty strings, and stay empty when the provider is
     * not an EntitlementService. Example: true, a null user name and token "abc" give
     * {"update":{"isUserAuthenticated":true,"userName":"","token":"abc"}}.
     */
    private JSONObject getUpdateJson(String pathName, Boolean isAuthenticated) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject update = new JSONObject();
        String token = null;
        String userName = null;

        if (_authenticationProvider instanceof EntitlementService) {
            EntitlementService service = (EntitlementService) _authenticationProvider;
            token = service.getToken();
            userName = service.getUserName();
        }

        json.put("path", pathName);

        if (isAuthenticated != null) {
            update.put("isUserAuthenticated", isAuthenticated);
            update.put("userName", null == userName ? "" : userName);
        }

        update.put("token", null == token ? "" : token);
        json.put("update", update);
        return json;
    }
}
