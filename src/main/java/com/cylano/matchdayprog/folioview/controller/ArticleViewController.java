/*
 * Declares a public class that has no fields or methods.
 */
package com.cylano.matchdayprog.folioview.controller;

public class ArticleViewController {
}
