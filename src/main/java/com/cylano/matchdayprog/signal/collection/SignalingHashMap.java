/*
 * Wraps HashMap so that putting a value under a new key, or removing a key that is present,
 * dispatches that value as a one-element list to the map's add or remove signal. Handlers run
 * synchronously inside put or remove, after the map has already changed.
 */
package com.cylano.matchdayprog.signal.collection;

import com.cylano.matchdayprog.signal.Signal;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalingHashMap<K, V> extends HashMap<K, V> implements SignalingMap<K, V> {

    private final Signal<List<V>> _addSignal = new Signal<List<V>>();
    private final Signal<List<V>> _removeSignal = new Signal<List<V>>();

    /**
     * Signals the value when the key is new; a value put over another under the same key is not
     * signalled.
     */
    @Override
    public V put(K key, V value) {
        // The key must be checked before super.put, because after the put the key is always
        // present and every put would look like an update.
        boolean isNewKey = !containsKey(key);
        V previous = super.put(key, value);
        if (isNewKey) {
            // A value put over an existing key, for example a second put("a", x) after put("a",
            // y), dispatches nothing.
            _addSignal.dispatch(Collections.singletonList(value));
        }
        return previous;
    }

    @Override
    public V remove(Object key) {
        // A key mapped to null still counts as present, so removing it dispatches a list holding
        // null.
        boolean hadKey = containsKey(key);
        V removed = super.remove(key);
        if (hadKey) {
            _removeSignal.dispatch(Collections.singletonList(removed));
        }
        return removed;
    }

    @Override
    public Signal<List<V>> getAddSignal() {
        return _addSignal;
    }

    @Override
    public Signal<List<V>> getRemoveSignal() {
        return _removeSignal;
    }

    @Override
    public Map<K, V> clone() {
        // The copy is a plain HashMap, so puts and removes on it reach none of this map's
        // handlers.
        return new HashMap<K, V>(this);
    }
}
