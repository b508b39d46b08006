/*
 * Groups two nested static classes, OpenLinkActionTask and ParallelActionTask, neither of which
 * has members.
 */
package com.cylano.matchdayprog.content.overlays.binding;

public class OverlayActionTasks {
    public static class OpenLinkActionTask {
    }

    public static class ParallelActionTask {
    }
}
