package com.cylano.matchdayprog.entitlement;

import com.cylano.matchdayprog.auth.AuthenticationProvider;
import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs the user in with the entitlement server and keeps the user name and the token that it
 * issues.
 */
@Singleton
public class EntitlementService implements AuthenticationProvider {

    private String _token = null;
    private String _userName = null;
    private final Signal<String> _tokenChangedSignal = new Signal<String>();
    private final Signal<Boolean> _authenticationChangedSignal = new Signal<Boolean>();

    @Inject
    public EntitlementService() {
    }

    /**
     * Asks the entitlement server for a token. With one, the token change is signalled, then the
     * authentication change; a refusal changes nothing.
     *
     * @return true when the user is signed in
     */
    public boolean signIn(String userName, String password) {
        String token = EntitlementServer.requestToken(userName, password);
        if (token == null) {
            return false;
        }
        _userName = userName;
        _token = token;
        _tokenChangedSignal.dispatch(token);
        _authenticationChangedSignal.dispatch(true);
        return true;
    }

    @Override
    public boolean isAuthenticated() {
        return _token != null;
    }

    public String getToken() {
        return _token;
    }

    public String getUserName() {
        return _userName;
    }

    public Signal<String> getTokenChangedSignal() {
        return _tokenChangedSignal;
    }

    @Override
    public Signal<Boolean> getAuthenticationChangedSignal() {
        return _authenticationChangedSignal;
    }
}
