/*
 * Hands out SharedPreferences tied to MainApplication's application context, so callers need no
 * Context of their own.
 */
package com.cylano.matchdayprog.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cylano.matchdayprog.MainApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Seam to control application scope context for injected shared preferences
 */
@Singleton
public class SharedPreferencesFactory {

	@Inject
	public SharedPreferencesFactory() {
	}

	public SharedPreferences getSharedPreferences(String prefsname, int mode) {
		return MainApplication.getAppContext().getSharedPreferences(prefsname, mode);
	}

	public SharedPreferences getDefaultSharedPreferencesFromPreferenceManager() {
		// Reads the package's default preferences file rather than a named one.
		return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
	}

}
