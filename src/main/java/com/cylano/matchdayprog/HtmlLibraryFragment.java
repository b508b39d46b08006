/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.cylano.matchdayprog;

public class HtmlLibraryFragment {
}
