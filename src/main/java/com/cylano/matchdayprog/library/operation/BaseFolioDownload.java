/*
 * Declares a public class that has no fields or methods.
 */
package com.cylano.matchdayprog.library.operation;

public class BaseFolioDownload {
}
