/*
 * Declares a public class with no members and no behavior.
 */
package com.cylano.matchdayprog.folioview.view;

public class ScrollView2D {
}
