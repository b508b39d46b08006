/*
 * Declares a public class with no members and no state.
 */
package com.cylano.matchdayprog.content.overlays.binding;

public class OverlayBindingActionService {
}
