/*
 * Declares a public class with no members and no behavior.
 */
package com.cylano.matchdayprog.analytics.overlays;

public class VideoOverlayTracker {
}
