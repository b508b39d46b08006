package com.cylano.matchdayprog.foliomodel;

/**
 * The size in pixels that a folio rendition is made for, by its narrow and its wide side.
 */
public class TargetDimension {

    public int narrowDimension;
    public int wideDimension;
}
