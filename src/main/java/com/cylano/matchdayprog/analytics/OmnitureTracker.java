/*
 * Declares a public class with no fields, methods or behavior of its own.
 */
package com.cylano.matchdayprog.analytics;

public class OmnitureTracker {
}
