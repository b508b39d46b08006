/*
 * An empty public class; it holds no state and defines nothing.
 */
package com.cylano.matchdayprog.persistence;

public class UpgradeHelper {
}
