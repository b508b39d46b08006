/*
 * Declares a public class with no members and no state.
 */
package com.cylano.matchdayprog.image;

public class BitmapPool {
}
