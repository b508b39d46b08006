/*
 * Holds one shared current folio, which may be null, and signals each change with a message that
 * carries the previous folio and the new one.
 */
package com.cylano.matchdayprog.folioview.model;

import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.signal.ChangeSignalMessage;
import com.cylano.matchdayprog.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The folio being read, which may be null.
 */
@Singleton
public class FolioViewModel {

    private Folio _currentFolio = null;
    private final Signal<ChangeSignalMessage<Folio>> _currentFolioChangedSignal = new Signal<ChangeSignalMessage<Folio>>();

    @Inject
    public FolioViewModel() {
    }

    public Folio getCurrentFolio() {
        return _currentFolio;
    }

    public void setCurrentFolio(Folio folio) {
        // The comparison is by reference, so setting the same instance again dispatches nothing,
        // while a distinct Folio object always counts as a change.
        if (folio != _currentFolio) {
            ChangeSignalMessage<Folio> message = new ChangeSignalMessage<Folio>(_currentFolio, folio);
            // The field is updated before the dispatch, so handlers that call getCurrentFolio
            // already see the new folio.
            _currentFolio = folio;
            _currentFolioChangedSignal.dispatch(message);
        }
    }

    public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
        return _currentFolioChangedSignal;
    }
}
