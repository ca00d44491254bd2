// Stand-in for Play Billing (com.android.billingclient:billing 7.1.1) that answers unpaid: nothing is owned.
// Only the members the app calls. The stand-in makes one for each product id a details query asks for,
// with a placeholder price; buying it still ends unbought.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Details of one product of the store, read from its JSON text ("productId", "type", "price"). */
public class SkuDetails {
    private final String originalJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = new JSONObject(jsonSkuDetails).toString();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
