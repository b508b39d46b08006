package com.cylano.matchdayprog.utils;

import com.cylano.matchdayprog.foliomodel.Dimension;
import com.cylano.matchdayprog.foliomodel.SupportedOrientations;
import com.cylano.matchdayprog.foliomodel.TargetDimension;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.model.Orientation;
import com.cylano.matchdayprog.model.vo.FolioDescriptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RenditionUtils {

    @Inject DeviceUtils _deviceUtils;
    @Inject LibraryModel _libraryModel;
    @Inject FolioDescriptorUtils _folioDescriptorUtils;

    @Inject
    public RenditionUtils() {
    }

    /**
     * Keeps one folio per key; output order follows HashMap iteration, not the input order. An
     * empty list gives an empty result.
     */
    public List<FolioDescriptor> filterFolioByRenditions(final List<FolioDescriptor> currentList) {
        // Keep one rendition per issue: the one that best fits the device display space
        final List<FolioDescriptor> localFolioList = new ArrayList<>();
        final Map<String, FolioDescriptor> localFolioMap = new HashMap<>();
        final Dimension portraitDeviceSpace = _deviceUtils.getPortraitDisplaySpace();
        final Dimension landscapeDeviceSpace = _deviceUtils.getLandscapeDisplaySpace();
        final Orientation defaultOrientation = _deviceUtils.getDefaultOrientation();

        for (FolioDescriptor fd : currentList) {
            /*
             * NOTE: internally unique but for UI display force uniqueness
             * this works for stage too if we use issue id + "_" + subpath (permalink)
             */
            String folioIssueIdKey = fd.issueId;
            // Stage folios are keyed by issue id plus "_" plus subpath, so each stage permalink of
            // one issue survives separately.
            if(_folioDescriptorUtils.isStage(fd)) {
                folioIssueIdKey += "_" + fd.subpath;
            }
            FolioDescriptor folioIssueIdFD = localFolioMap.get(folioIssueIdKey);
            if (null == folioIssueIdFD) {
                // The first folio seen for a key is kept as-is and only later entries can replace
                // it.
                localFolioMap.put(folioIssueIdKey, fd);
            } else {
                // A viewable folio already chosen for this issue is never replaced
                if (!_folioDescriptorUtils.isViewable(folioIssueIdFD)) {
                    // A viewable newcomer replaces a non-viewable choice without any rendition
                    // comparison. When both are viewable, the first one seen stays.
                    if (_folioDescriptorUtils.isViewable(fd)) {
                        localFolioMap.put(folioIssueIdKey, fd);
                    } else {
                        // Both are non-viewable here. A positive result means fd fits the display
                        // better.
                        int compareResult = compareFolioRenditions(fd, folioIssueIdFD, portraitDeviceSpace, landscapeDeviceSpace, defaultOrientation);
                        if (compareResult > 0) {
                            localFolioMap.put(folioIssueIdKey, fd);
                        } else if (compareResult == 0) {
                            // equal renditions: prefer a dated folio, and among dated ones the earlier date
                            Date fdDate = fd.date;
                            Date folioIssueIdDate = folioIssueIdFD.date;
                            // On a tie a dated folio beats an undated one and the earlier date
                            // wins. Two undated folios keep the existing choice.
                            if ((fdDate != null && folioIssueIdDate == null) ||
                                    (fdDate != null && folioIssueIdDate != null && fdDate.before(folioIssueIdDate))) {
                                localFolioMap.put(folioIssueIdKey, fd);
                            }
                        }
                    }
                }
            }
        }
        localFolioList.addAll(localFolioMap.values());

        return localFolioList;
    }

    /**
     * Pixel area of the folio's target size, e.g. 768 x 1024 gives 786432. targetDimensions must
     * be non-null.
     */
    protected Integer getFolioPixelCount(FolioDescriptor folioIssueIdFD) {
        TargetDimension td = folioIssueIdFD.targetDimensions;
        return td.narrowDimension * td.wideDimension;
    }

    /**
     * Boolean mapping if the passed in folio is larger that the passed in display space
     *
     * @param fd Folio descriptor to be evaluated
     * @param portraitDeviceSpace Portrait orientation display space
     * @param landscapeDeviceSpace Landscape orientation display space
     * @return map of boolean results indexed by portrait/landscape
     */
    protected Map<Orientation,Integer> largerThanDisplaySpace(final FolioDescriptor fd, Dimension portraitDeviceSpace,
                                        Dimension landscapeDeviceSpace) {

        // Values are 0 or 1 per orientation, so callers can add them into a count from 0 to 2.
        Map<Orientation,Integer> returnMap = new HashMap<>();

        returnMap.put(Orientation.LANDSCAPE, 0);
        returnMap.put(Orientation.PORTRAIT, 0);

        SupportedOrientations folioSupportedOrientations = _folioDescriptorUtils.evaluateSupportedOrientations(fd);
        TargetDimension td = fd.targetDimensions;

        // A null orientation set counts as BOTH. Portrait compares narrow to width and wide to
        // height; e.g. a 768x1024 folio on a 768x1004 portrait space scores 1.
        if((folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
                folioSupportedOrientations == SupportedOrientations.PORTRAIT_ONLY) &&
            td.narrowDimension >= portraitDeviceSpace.width && td.wideDimension >= portraitDeviceSpace.height) {
            returnMap.put(Orientation.PORTRAIT, 1);
        }

        // Landscape swaps the axes: narrow is checked against height and wide against width.
        if((folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
                folioSupportedOrientations == SupportedOrientations.LANDSCAPE_ONLY) &&
            td.narrowDimension >= landscapeDeviceSpace.height && td.wideDimension >= landscapeDeviceSpace.width) {
            returnMap.put(Orientation.LANDSCAPE, 1);
        }

        return returnMap;
    }

    /**
     * Gets the letter box area of a folio scaled to the passed in display space
     *
     * @param fd
     * @param portraitDeviceSpace
     * @param landscapeDeviceSpace
     * @return map of result indexed by portrait/landscape
     */
    protected Map<Orientation,Integer> getFolioLetterBoxArea(final FolioDescriptor fd,
                                                             Dimension portraitDeviceSpace,
                                                             Dimension landscapeDeviceSpace) {

        // Unsupported orientations keep MAX_VALUE so they lose any smallest-area comparison.
        int portraitLetterBoxArea = Integer.MAX_VALUE;
        int landscapeLetterBoxArea = Integer.MAX_VALUE;

        Map<Orientation,Integer> returnMap = new HashMap<>();

        returnMap.put(Orientation.LANDSCAPE, landscapeLetterBoxArea);
        returnMap.put(Orientation.PORTRAIT, portraitLetterBoxArea);

        SupportedOrientations folioSupportedOrientations = _folioDescriptorUtils.evaluateSupportedOrientations(fd);
        TargetDimension td = fd.targetDimensions;

        if(folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
                folioSupportedOrientations == SupportedOrientations.PORTRAIT_ONLY) {
            // Scale to the display height first. E.g. folio 768x1024 on 600x976 gives width 732,
            // which is too wide.
            int expectedWidth = (int) ((float) td.narrowDimension * portraitDeviceSpace.height / td.wideDimension);
            /*
                letter box area = display area left uncovered when the folio is
                scaled to fit the display
             */
            if(expectedWidth > portraitDeviceSpace.width) {
                // Too wide, so fit to width instead: height 1024*600/768 = 800, leaving
                // 600*(976-800) = 105600 pixels empty.
                expectedWidth = portraitDeviceSpace.width;
                int expectedHeight = (int) ((float) td.wideDimension * expectedWidth / td.narrowDimension);
                portraitLetterBoxArea = portraitDeviceSpace.width * (portraitDeviceSpace.height - expectedHeight);
            } else {
                portraitLetterBoxArea = portraitDeviceSpace.height * (portraitDeviceSpace.width - expectedWidth);
            }
            returnMap.put(Orientation.PORTRAIT, portraitLetterBoxArea);
        }

        if(folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
            folioSupportedOrientations == SupportedOrientations.LANDSCAPE_ONLY) {
            // Same fit for landscape; the result replaces the MAX_VALUE default.
            int expectedHeight = (int) ((float) td.wideDimension * landscapeDeviceSpace.height / td.narrowDimension);
            /*
                letter box area = display area left uncovered when the folio is
                scaled to fit the display
            */
            if(expectedHeight > landscapeDeviceSpace.width) {
                expectedHeight = landscapeDeviceSpace.width;
                int expectedWidth = (int) ((float) td.narrowDimension * expectedHeight / td.wideDimension);
                landscapeLetterBoxArea = landscapeDeviceSpace.width * (landscapeDeviceSpace.height - expectedWidth);
            } else {
                landscapeLetterBoxArea = landscapeDeviceSpace.height * (landscapeDeviceSpace.width - expectedHeight);
            }
            returnMap.put(Orientation.LANDSCAPE, landscapeLetterBoxArea);
        }

        return returnMap;
    }

    /**
     * Returns result of comparison on specific supported orientations values and the display space
     *
     * @param fd
     * @param portraitDeviceSpace
     * @param landscapeDeviceSpace
     * @param defaultOrientation
     * @return map of int indexed by portrait matching and landscape matching
     */
    protected Map<Orientation,Integer> matchDisplaySpace(final FolioDescriptor fd,
                                    final Dimension portraitDeviceSpace,
                                    final Dimension landscapeDeviceSpace,
                                    final Orientation defaultOrientation) {

        // Both orientations start at 0 so the caller can always unbox and add them.
        Map<Orientation,Integer> returnMap = new HashMap<>();

        returnMap.put(Orientation.LANDSCAPE, 0);
        returnMap.put(Orientation.PORTRAIT, 0);

        SupportedOrientations folioSupportedOrientations = _folioDescriptorUtils.evaluateSupportedOrientations(fd);
        TargetDimension td = fd.targetDimensions;

        if((folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
                folioSupportedOrientations == SupportedOrientations.PORTRAIT_ONLY) &&
            td.narrowDimension == portraitDeviceSpace.width && td.wideDimension == portraitDeviceSpace.height) {
            // An exact pixel match scores 2 in the default orientation and 1 otherwise, so a folio
            // matching both scores 3.
            returnMap.put(Orientation.PORTRAIT, (defaultOrientation == Orientation.PORTRAIT) ? 2 : 1);
        }

        if((folioSupportedOrientations == null || folioSupportedOrientations == SupportedOrientations.BOTH ||
                folioSupportedOrientations == SupportedOrientations.LANDSCAPE_ONLY) &&
                td.narrowDimension == landscapeDeviceSpace.height && td.wideDimension == landscapeDeviceSpace.width) {
            returnMap.put(Orientation.LANDSCAPE,(defaultOrientation == Orientation.LANDSCAPE) ? 2 : 1);
        }

        return returnMap;
    }

    /**
     * Returns result of folio comparison (rendition selection scorer)
     *
     * @param fd
     * @param folioToCompare
     * @param portraitDeviceSpace
     * @param landscapeDeviceSpace
     * @param defaultOrientation
     * @return comparison int (greater/lesser/equal)
     */
    protected int compareFolioRenditions(final FolioDescriptor fd, final FolioDescriptor folioToCompare,
                                Dimension portraitDeviceSpace, Dimension landscapeDeviceSpace,
                                Orientation defaultOrientation) {

        // Positive prefers fd, negative prefers folioToCompare, 0 leaves the choice to the
        // caller's date rule.
        int retval = 0;

        Map<Orientation,Integer> fdDisplayTargets = matchDisplaySpace(fd, portraitDeviceSpace, landscapeDeviceSpace, defaultOrientation);
        int fdDisplayMatchCount =  fdDisplayTargets.get(Orientation.PORTRAIT)
                + fdDisplayTargets.get(Orientation.LANDSCAPE);

        Map<Orientation,Integer> fcDisplayTargets = matchDisplaySpace(folioToCompare, portraitDeviceSpace, landscapeDeviceSpace, defaultOrientation);
        int fcDisplayMatchCount =  fcDisplayTargets.get(Orientation.PORTRAIT)
                + fcDisplayTargets.get(Orientation.LANDSCAPE);

        // Exact matches dominate. If either folio has one, the higher score wins and equal scores
        // return 0.
        if(fdDisplayMatchCount > 0 || fcDisplayMatchCount > 0) {
            // an exact display match wins, weighted towards the default orientation
            retval = Integer.compare(fdDisplayMatchCount, fcDisplayMatchCount);
        } else {
            Map<Orientation,Integer> folioLargerDisplays =
                    largerThanDisplaySpace(fd, portraitDeviceSpace, landscapeDeviceSpace);

            int numberOfLargerFolioDisplays = folioLargerDisplays.get(Orientation.PORTRAIT)
                    + folioLargerDisplays.get(Orientation.LANDSCAPE);

            Map<Orientation,Integer> folioToCompareLargerDisplays =
                    largerThanDisplaySpace(folioToCompare, portraitDeviceSpace, landscapeDeviceSpace);

            int numberOfLargerFolioToCompareDisplays = folioToCompareLargerDisplays.get(Orientation.PORTRAIT)
                    + folioToCompareLargerDisplays.get(Orientation.LANDSCAPE);
            // The product is 0 when at least one folio covers the display in no orientation.
            if (numberOfLargerFolioDisplays * numberOfLargerFolioToCompareDisplays == 0) {
                //
                // prefer the folio that is larger than the display in more orientations
                //
                if (numberOfLargerFolioDisplays != numberOfLargerFolioToCompareDisplays) {
                    // Counts differ, so the folio covering more orientations wins.
                    retval = Integer.compare(numberOfLargerFolioDisplays, numberOfLargerFolioToCompareDisplays);
                } else {
                    //
                    // if larger by same number of renditions
                    // then pick largest folio by number of pixels
                    Integer fdPixelCount = getFolioPixelCount(fd);
                    Integer folioToComparePixelCount = getFolioPixelCount(folioToCompare);
                    retval = fdPixelCount.compareTo(folioToComparePixelCount);
                }
            } else {
                //
                // compare letter box area in the default orientation first, then in the other one
                //
                Map<Orientation, Integer> fdLetterBoxArea = getFolioLetterBoxArea(fd,
                        portraitDeviceSpace, landscapeDeviceSpace);
                // Reached only when both folios cover the display in at least one orientation.
                Integer fdDefaultOrientLetterBoxArea = fdLetterBoxArea.get(defaultOrientation);

                Map<Orientation,Integer> folioToCompareLetterBoxArea = getFolioLetterBoxArea(folioToCompare,
                        portraitDeviceSpace, landscapeDeviceSpace);

                Integer folioToCompareDefaultOrientLetterBoxArea = folioToCompareLetterBoxArea.get(defaultOrientation);
                //
                // NOTE: pick smallest letterbox area since we prefer smallest empty area
                retval = -fdDefaultOrientLetterBoxArea.compareTo(folioToCompareDefaultOrientLetterBoxArea);
                if(0 == retval) {
                    // Ties in the default orientation fall back to the other orientation.
                    Orientation nonDefaultOrientation = (defaultOrientation == Orientation.PORTRAIT) ?
                            Orientation.LANDSCAPE : Orientation.PORTRAIT;
                    Integer fdNonDefaultOrientLetterBoxArea = fdLetterBoxArea.get(nonDefaultOrientation);
                    Integer folioToCompareNonDefaultOrientLetterBoxArea = folioToCompareLetterBoxArea.get(nonDefaultOrientation);
                    retval = -fdNonDefaultOrientLetterBoxArea.compareTo(folioToCompareNonDefaultOrientLetterBoxArea);
                }
            }
        }

        return retval;
    }
}
