package com.cylano.matchdayprog.signal.collection;

import com.cylano.matchdayprog.signal.Signal;

import java.util.List;
import java.util.Map;

/**
 * A map that signals the values added under new keys and the values removed.
 */
public interface SignalingMap<K, V> extends Map<K, V> {

    Signal<List<V>> getAddSignal();

    Signal<List<V>> getRemoveSignal();

    /**
     * A plain copy of the entries, which later changes of this map leave as they are.
     */
    Map<K, V> clone();
}
