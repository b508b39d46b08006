package com.cylano.matchdayprog.model.vo;

import com.cylano.matchdayprog.foliomodel.TargetDimension;

import java.util.Date;

/**
 * Describes one rendition of an issue: the folio's id, the issue it belongs to, the stage
 * permalink subpath (null outside stage), its date, its target size and the orientation that it
 * is made for ("portrait", "landscape", "both" or null).
 */
public class FolioDescriptor {

    public String id;
    public String issueId;
    public String subpath;
    public Date date;
    public TargetDimension targetDimensions;
    public String orientation;
}
