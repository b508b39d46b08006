/*
 * Declares a public class with no members and no state.
 */
package com.cylano.matchdayprog.folioview.model;

public class ContentViewModel {
}
