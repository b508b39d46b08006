// Stand-in for the store's billing service: it answers unpaid, and nothing calls a member of it.
package com.cylano.matchdayprog.purchasing;

public class PurchasingService {
}
