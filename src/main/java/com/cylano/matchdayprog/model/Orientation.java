/*
 * Enumerates two orientation values: portrait and landscape.
 */
package com.cylano.matchdayprog.model;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
