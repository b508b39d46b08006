/*
 * Builds a purchasing service on demand, but only when the store package is installed on the
 * device. The installed check is made again on every call, so a store added or removed later
 * changes the result.
 */
package com.cylano.matchdayprog.purchasing;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PurchasingServiceFactory {

    private static final String STORE_PACKAGE_NAME = "com.android.vending";

    private final Context _context;

    @Inject
    public PurchasingServiceFactory(Context context) {
        _context = context;
    }

    /**
     * The store's purchasing service when the store app is on the device, else null.
     */
    public PurchasingService getPurchasingService() {
        try {
            // The returned info is discarded; the call serves only as an installed check, since it
            // throws NameNotFoundException for a package the device lacks.
            _context.getPackageManager().getPackageInfo(STORE_PACKAGE_NAME, 0);
            return new PurchasingService();
        } catch (PackageManager.NameNotFoundException e) {
            // Callers must handle null, which stands for "no store on this device".
            return null;
        }
    }
}
