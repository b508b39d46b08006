/*
 * An empty public class; it holds no state and defines nothing.
 */
package com.cylano.matchdayprog.utils.factories;

public class StreamFactory {
}
