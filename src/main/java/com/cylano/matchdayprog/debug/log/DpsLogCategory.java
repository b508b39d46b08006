package com.cylano.matchdayprog.debug.log;

/**
 * Categories of log lines; each is written as the tag of its lines.
 */
public enum DpsLogCategory {
    JS_BRIDGE,
    UTILS
}
