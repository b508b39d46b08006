/*
 * Holds no fields or methods; an instance carries neither state nor behaviour.
 */
package com.cylano.matchdayprog.utils;

public class NotificationHelper {
}
