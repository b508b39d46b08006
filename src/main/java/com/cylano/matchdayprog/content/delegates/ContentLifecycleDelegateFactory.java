/*
 * Declares a public class with no members and no state.
 */
package com.cylano.matchdayprog.content.delegates;

public class ContentLifecycleDelegateFactory {
}
