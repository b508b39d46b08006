/*
 * Declares a public class with no members and no state.
 */
package com.cylano.matchdayprog.foliomodel.parser;

public class FolioXmlReader {
}
