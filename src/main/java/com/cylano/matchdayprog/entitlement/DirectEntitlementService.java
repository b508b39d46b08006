/*
 * Declares a public class with no members and no behavior.
 */
package com.cylano.matchdayprog.entitlement;

public class DirectEntitlementService {
}
