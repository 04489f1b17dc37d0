/*
 * Turns every purchase flow into a success: the SKU goes into the static inventory shared with
 * IabHelper, so inventory queries and owns() report it until consumeAsync removes it.
 */
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;

// Tests alone: the billing stand-in as if the player paid
public class PaidIabHelper extends IabHelper {

    public PaidIabHelper(Context context) {
        super(context, "");
    }

    /**
     * Needs no helper instance, so ownership can be set before any helper exists.
     */
    public static void own(String sku) {
        owned.purchases.put(sku, new Purchase(sku, ""));
    }

    public static boolean owns(String sku) {
        return owned.hasPurchase(sku);
    }

    @Override
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        own(sku);
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Paid."), owned.getPurchase(sku));
    }
}
