package com.cylano.matchdayprog.analytics;

import java.util.Locale;

/**
 * How a folio is entitled, by the web layer's entitlementCategory.
 */
public enum PurchaseType {
    FREE,
    SINGLE,
    SUBSCRIPTION;

    /**
     * The type named by the category, in any case; null for any other category.
     */
    public static PurchaseType fromString(String entitlementCategory) {
        PurchaseType purchaseType = null;
        for (PurchaseType type : values()) {
            if (type.name().equals(entitlementCategory.toUpperCase(Locale.US))) {
                purchaseType = type;
            }
        }
        return purchaseType;
    }
}
