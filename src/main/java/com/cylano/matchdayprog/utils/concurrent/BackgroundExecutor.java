/*
 * An empty public class with no members, state or behaviour.
 */
package com.cylano.matchdayprog.utils.concurrent;

public class BackgroundExecutor {
}
