package com.cylano.matchdayprog.model;

import com.cylano.matchdayprog.signal.Signal;

/**
 * A folio of the library. It is viewable when it is on the device and can be opened; a change of
 * that flag is signalled with the folio.
 */
public class Folio {

    private final String _id;
    private final String _title;
    private boolean _viewable = false;
    private final Signal<Folio> _viewableChangedSignal = new Signal<Folio>();

    public Folio(String id, String title) {
        _id = id;
        _title = title;
    }

    public String getId() {
        return _id;
    }

    public String getTitle() {
        return _title;
    }

    public boolean isViewable() {
        return _viewable;
    }

    public void setViewable(boolean viewable) {
        if (_viewable != viewable) {
            _viewable = viewable;
            _viewableChangedSignal.dispatch(this);
        }
    }

    public Signal<Folio> getViewableChangedSignal() {
        return _viewableChangedSignal;
    }
}
