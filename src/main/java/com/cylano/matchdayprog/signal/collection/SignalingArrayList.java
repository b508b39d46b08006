/*
 * An empty public class; it holds no state and defines nothing.
 */
package com.cylano.matchdayprog.signal.collection;

public class SignalingArrayList {
}
