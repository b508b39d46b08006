/*
 * Static logging helpers. Each one passes the category's enum name to Android's Log as the tag and
 * formats the message with Locale.US, so the text does not change with the device locale.
 */
package com.cylano.matchdayprog.debug.log;

import android.util.Log;

import java.util.Locale;

/**
 * Writes log lines to android.util.Log, tagged with their category. Messages are format strings
 * with their arguments.
 */
public final class DpsLog {

    private DpsLog() {
    }

    public static void e(DpsLogCategory category, String format, Object... args) {
        // A format string that does not match its arguments makes String.format throw
        // IllegalFormatException before anything is logged.
        Log.e(category.name(), String.format(Locale.US, format, args));
    }

    public static void e(DpsLogCategory category, Throwable throwable) {
        // The exception's own message becomes the log text, and its stack trace is logged along
        // with it.
        Log.e(category.name(), throwable.getMessage(), throwable);
    }

    public static void v(DpsLogCategory category, String format, Object... args) {
        Log.v(category.name(), String.format(Locale.US, format, args));
    }

    public static void w(DpsLogCategory category, String format, Object... args) {
        Log.w(category.name(), String.format(Locale.US, format, args));
    }

    public static void w(DpsLogCategory category, Throwable throwable, String format, Object... args) {
        Log.w(category.name(), String.format(Locale.US, format, args), throwable);
    }
}
