/*
 * Declares a public class that has no members and holds no state.
 */
package com.cylano.matchdayprog;

public class NativeLibraryFragment {
}
