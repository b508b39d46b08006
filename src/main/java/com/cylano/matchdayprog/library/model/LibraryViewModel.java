/*
 * Declares a public class that has no fields or methods.
 */
package com.cylano.matchdayprog.library.model;

public class LibraryViewModel {
}
