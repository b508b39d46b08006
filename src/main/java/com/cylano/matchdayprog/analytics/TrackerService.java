/*
 * Builds analytics events from tracking calls. Each public method puts its own named fields into
 * an insertion-ordered map, and putVariable skips null and empty values. The shared track step
 * then adds the screen, stack and numbered custom variables and passes the event type's name and
 * the map to AnalyticsService. One injected instance is shared.
 */
package com.cylano.matchdayprog.analytics;

import com.google.common.base.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns each tracking call into one event, its type and the variables that carry a value, and
 * hands it to the analytics service.
 */
@Singleton
public class TrackerService {

    @Inject
    public TrackerService() {
    }

    public void trackFolioPurchaseExtra(TrackEventType eventType, PurchaseType purchaseType, String productId,
                                        String folioTitle, String folioManifestId, String purchasePrice,
                                        String currencyCode, String transactionId, String screenId,
                                        String stackId, String stackTitle, String... customVariables) {
        // LinkedHashMap keeps the variables in insertion order, so the purchase fields come first
        // and the screen, stack and custom fields come after.
        Map<String, String> variables = new LinkedHashMap<String, String>();
        // A null purchase type becomes a null value, which putVariable drops, so the event then
        // has no purchaseType entry.
        putVariable(variables, "purchaseType", purchaseType == null ? null : purchaseType.name());
        putVariable(variables, "productId", productId);
        putVariable(variables, "folioTitle", folioTitle);
        putVariable(variables, "folioManifestId", folioManifestId);
        putVariable(variables, "purchasePrice", purchasePrice);
        putVariable(variables, "currencyCode", currencyCode);
        putVariable(variables, "transactionId", transactionId);
        track(eventType, variables, screenId, stackId, stackTitle, customVariables);
    }

    public void trackCustom(TrackEventType eventType, String productId, String folioManifestId,
                            String purchasePrice, String screenId, String stackId, String stackTitle,
                            String... customVariables) {
        Map<String, String> variables = new LinkedHashMap<String, String>();
        putVariable(variables, "productId", productId);
        putVariable(variables, "folioManifestId", folioManifestId);
        putVariable(variables, "purchasePrice", purchasePrice);
        track(eventType, variables, screenId, stackId, stackTitle, customVariables);
    }

    private void track(TrackEventType eventType, Map<String, String> variables, String screenId, String stackId,
                       String stackTitle, String[] customVariables) {
        putVariable(variables, "screenId", screenId);
        putVariable(variables, "stackId", stackId);
        putVariable(variables, "stackTitle", stackTitle);
        // Custom variables are numbered from 1 by their position. For {"a", "", "c"} the map gets
        // customVariable1=a and customVariable3=c, and the empty value's number is left out.
        for (int index = 0; index < customVariables.length; index++) {
            putVariable(variables, "customVariable" + (index + 1), customVariables[index]);
        }
        AnalyticsService.trackEvent(eventType.name(), variables);
    }

    private static void putVariable(Map<String, String> variables, String name, String value) {
        // A null or empty value never becomes a key, so a missing field leaves no entry at all
        // rather than an empty one.
        if (!Strings.isNullOrEmpty(value)) {
            variables.put(name, value);
        }
    }
}
