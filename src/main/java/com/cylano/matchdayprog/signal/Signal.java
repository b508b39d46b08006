package com.cylano.matchdayprog.signal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each dispatched object to every handler added, in the order they were added. A handler
 * is held once however often it is added.
 */
public class Signal<T> {

    public interface Handler<T> {
        void onDispatch(T object);
    }

    private final Set<Handler<T>> _handlers = new CopyOnWriteArraySet<Handler<T>>();

    public void add(Handler<T> handler) {
        _handlers.add(handler);
    }

    public void remove(Handler<T> handler) {
        _handlers.remove(handler);
    }

    public void dispatch(T object) {
        for (Handler<T> handler : _handlers) {
            handler.onDispatch(object);
        }
    }
}
