/*
 * An empty public class that declares no fields or methods.
 */
package com.cylano.matchdayprog.net;

public class HttpUrlConnectionFactory {
}
