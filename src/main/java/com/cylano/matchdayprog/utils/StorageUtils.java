/*
 * An injectable singleton with no state; the object graph shares one instance.
 */
package com.cylano.matchdayprog.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StorageUtils {

    @Inject
    public StorageUtils() {
    }
}
