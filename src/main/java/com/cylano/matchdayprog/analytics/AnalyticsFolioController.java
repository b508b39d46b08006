/*
 * Declares a public class with no fields or methods of its own.
 */
package com.cylano.matchdayprog.analytics;

public class AnalyticsFolioController {
}
