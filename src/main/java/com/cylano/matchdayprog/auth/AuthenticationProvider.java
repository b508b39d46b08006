package com.cylano.matchdayprog.auth;

import com.cylano.matchdayprog.signal.Signal;

/**
 * Tells whether the user is signed in, and signals each change of that state.
 */
public interface AuthenticationProvider {

    boolean isAuthenticated();

    Signal<Boolean> getAuthenticationChangedSignal();
}
