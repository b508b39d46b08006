/*
 * Enumerates three orientation choices: both, portrait only, or landscape only.
 */
package com.cylano.matchdayprog.foliomodel;

public enum SupportedOrientations {
    BOTH,
    PORTRAIT_ONLY,
    LANDSCAPE_ONLY
}
