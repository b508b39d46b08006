package com.cylano.matchdayprog.utils;

import com.cylano.matchdayprog.foliomodel.SupportedOrientations;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.model.vo.FolioDescriptor;
import com.google.common.base.Strings;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FolioDescriptorUtils {

    private final LibraryModel _libraryModel;

    @Inject
    public FolioDescriptorUtils(LibraryModel libraryModel) {
        _libraryModel = libraryModel;
    }

    /**
     * A stage permalink is the one descriptor that has a subpath.
     */
    public boolean isStage(FolioDescriptor fd) {
        return !Strings.isNullOrEmpty(fd.subpath);
    }

    /**
     * True when the library already holds the folio of this rendition and it is viewable.
     */
    public boolean isViewable(FolioDescriptor fd) {
        Folio folio = _libraryModel.getFolios().get(fd.id);
        return folio != null && folio.isViewable();
    }

    /**
     * The orientations that the descriptor's orientation gives, or null where it gives none.
     */
    public SupportedOrientations evaluateSupportedOrientations(FolioDescriptor fd) {
        SupportedOrientations supportedOrientations = null;
        if ("portrait".equals(fd.orientation)) {
            supportedOrientations = SupportedOrientations.PORTRAIT_ONLY;
        } else if ("landscape".equals(fd.orientation)) {
            supportedOrientations = SupportedOrientations.LANDSCAPE_ONLY;
        } else if ("both".equals(fd.orientation)) {
            supportedOrientations = SupportedOrientations.BOTH;
        }
        return supportedOrientations;
    }
}
