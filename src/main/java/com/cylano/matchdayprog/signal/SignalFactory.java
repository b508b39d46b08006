/*
 * An empty public class with no members, state or behaviour.
 */
package com.cylano.matchdayprog.signal;

public class SignalFactory {
}
