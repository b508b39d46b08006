// Stand-in for the entitlement server, a sign-in service that is not rebuilt here.
package com.cylano.matchdayprog.entitlement;

import com.google.common.base.Strings;

import java.util.UUID;

public final class EntitlementServer {

    private EntitlementServer() {
    }

    /**
     * Issues a new token for a non-empty user name and password; refuses anything else with null.
     */
    public static String requestToken(String userName, String password) {
        if (Strings.isNullOrEmpty(userName) || Strings.isNullOrEmpty(password)) {
            return null;
        }
        return UUID.randomUUID().toString();
    }
}
