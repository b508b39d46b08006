/*
 * Holds one shared map of the library's folios, keyed by id, in a SignalingHashMap. getFolios
 * returns that same instance, so every caller reads and changes the one map.
 */
package com.cylano.matchdayprog.library.model;

import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.signal.collection.SignalingHashMap;
import com.cylano.matchdayprog.signal.collection.SignalingMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The folios of the library, by id.
 */
@Singleton
public class LibraryModel {

    private final SignalingMap<String, Folio> _folios = new SignalingHashMap<String, Folio>();

    @Inject
    public LibraryModel() {
    }

    public SignalingMap<String, Folio> getFolios() {
        return _folios;
    }
}
