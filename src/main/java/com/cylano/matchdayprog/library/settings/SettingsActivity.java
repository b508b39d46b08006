/*
 * Declares a public class with no members and no behavior.
 */
package com.cylano.matchdayprog.library.settings;

public class SettingsActivity {
}
