package com.cylano.matchdayprog.distribution;

import com.cylano.matchdayprog.auth.AuthenticationProvider;
import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The authentication provider of the content viewer. Its sign-in service is not part of this
 * app, so the user stays signed out.
 */
@Singleton
public class DistributionService implements AuthenticationProvider {

    private final Signal<Boolean> _authenticationChangedSignal = new Signal<Boolean>();

    @Inject
    public DistributionService() {
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public Signal<Boolean> getAuthenticationChangedSignal() {
        return _authenticationChangedSignal;
    }
}
