/*
 * Has no fields or methods, so an instance stores and reads nothing.
 */
package com.cylano.matchdayprog.utils;

public class PreferencesService {
}
