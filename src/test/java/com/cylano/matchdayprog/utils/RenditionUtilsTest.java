/*
 * Tests filterFolioByRenditions, which picks descriptors to keep against the display size. setUp
 * reads the display from the app's resources, and every descriptor is sized relative to its narrow
 * side w and wide side h. The tests check the order of preference. First come a viewable folio
 * already in the library model, then an exact match (portrait before landscape), then covering the
 * display in more orientations, more pixels, and less letterboxing. Ties go to a dated folio, then
 * the earlier date. Each issue keeps one pick, and different subpaths keep theirs apart.
 */
package com.cylano.matchdayprog.utils;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.foliomodel.TargetDimension;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.model.vo.FolioDescriptor;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's display is upright, so portrait is the default orientation; w and h are its
 * narrow and wide sides.
 */
@RunWith(RobolectricTestRunner.class)
public class RenditionUtilsTest {

    private RenditionUtils _renditionUtils;
    private int w;
    private int h;

    @Before
    public void setUp() {
        _renditionUtils = MainApplication.getApplication().getApplicationGraph().get(RenditionUtils.class);
        DisplayMetrics metrics = MainApplication.getAppContext().getResources().getDisplayMetrics();
        // min and max give w as the narrow side and h as the wide side, whichever way the metrics
        // report width and height.
        w = Math.min(metrics.widthPixels, metrics.heightPixels);
        h = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * date and subpath stay unset unless a test sets them afterwards.
     */
    private static FolioDescriptor fd(String id, String issueId, int narrow, int wide, String orientation) {
        FolioDescriptor fd = new FolioDescriptor();
        fd.id = id;
        fd.issueId = issueId;
        fd.targetDimensions = new TargetDimension();
        fd.targetDimensions.narrowDimension = narrow;
        fd.targetDimensions.wideDimension = wide;
        fd.orientation = orientation;
        return fd;
    }

    /**
     * The ids go into a TreeSet, so comparisons ignore the order in which the filter returns
     * descriptors.
     */
    private Set<String> chosen(FolioDescriptor... descriptors) {
        Set<String> ids = new TreeSet<String>();
        for (FolioDescriptor fd : _renditionUtils.filterFolioByRenditions(Arrays.asList(descriptors))) {
            ids.add(fd.id);
        }
        return ids;
    }

    private static Set<String> ids(String... ids) {
        return new TreeSet<String>(Arrays.asList(ids));
    }

    @Test
    public void exactMatchWinsAndAViewableChoiceStays() {
        FolioDescriptor big = fd("big", "i1", 2 * w, 2 * h, null);
        FolioDescriptor landscape = fd("landscape", "i1", w, h, "landscape");
        FolioDescriptor portrait = fd("portrait", "i1", w, h, "portrait");
        // An exact w×h match beats one that is twice the size, and the portrait one beats the
        // landscape one.
        assertEquals(ids("landscape"), chosen(big, landscape));
        assertEquals(ids("portrait"), chosen(big, landscape, portrait));

        // Because "small" is viewable in the library model, it stays chosen over an exact portrait
        // match, in either order.
        Folio folio = new Folio("small", "Small");
        folio.setViewable(true);
        MainApplication.getApplication().getApplicationGraph().get(LibraryModel.class).getFolios().put("small", folio);
        FolioDescriptor small = fd("small", "i1", w / 2, h / 2, null);
        assertEquals(ids("small"), chosen(portrait, small));
        assertEquals(ids("small"), chosen(small, portrait));
    }

    @Test
    public void largerInMoreOrientationsThenMorePixelsThenLessLetterbox() {
        // i1: a covers the portrait display only; b covers none but has more pixels.
        FolioDescriptor a = fd("a", "i1", w + 10, h + 10, "portrait");
        FolioDescriptor b = fd("b", "i1", w - 10, 3 * h, null);
        // i2: neither covers the display; d has more pixels.
        FolioDescriptor c = fd("c", "i2", w - 10, h, null);
        FolioDescriptor d = fd("d", "i2", w - 20, h + 100, null);
        // i3: both cover it; e fits the display's shape, f has more pixels but leaves bars.
        FolioDescriptor e = fd("e", "i3", 2 * w, 2 * h, null);
        FolioDescriptor f = fd("f", "i3", 3 * w, 4 * h, null);
        // One id comes back per issue: a (covers portrait), d (more pixels), and e (its 2w:2h has
        // the display's shape, while f's 3w:4h leaves bars).
        assertEquals(ids("a", "d", "e"), chosen(b, a, c, d, f, e));
    }

    @Test
    public void tiesGoToTheDatedThenTheEarlierAndStagesStayApart() {
        FolioDescriptor undated = fd("undated", "i1", w + 5, h + 5, null);
        FolioDescriptor later = fd("later", "i1", w + 5, h + 5, null);
        later.date = new Date(2000000L);
        FolioDescriptor earlier = fd("earlier", "i1", w + 5, h + 5, null);
        earlier.date = new Date(1000000L);
        // A dated descriptor beats an undated one of the same size; among dated ones, the earlier
        // date wins.
        assertEquals(ids("later"), chosen(undated, later));
        assertEquals(ids("earlier"), chosen(undated, later, earlier));

        FolioDescriptor stageA = fd("stageA", "i2", w, h, null);
        stageA.subpath = "a";
        FolioDescriptor stageB = fd("stageB", "i2", 2 * w, 2 * h, null);
        stageB.subpath = "b";
        // Different subpaths in the same issue each keep their own choice, even though stageA is
        // an exact match.
        assertEquals(ids("stageA", "stageB"), chosen(stageA, stageB));
    }
}
