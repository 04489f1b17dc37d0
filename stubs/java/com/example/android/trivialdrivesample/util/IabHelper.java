// Stand-in for the in-app billing helper: there is no store here, so it answers unpaid. Setup answers later on the
// main looper, as the real service binding does; every purchase flow ends cancelled, and the account owns nothing.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    // What the player's account owns at the store, across launches
    static final Inventory owned = new Inventory();

    public boolean setUp;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setUp = true;
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
            owned);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Not paid."), null);
    }

    // Consuming takes the purchase out of the inventory
    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        owned.purchases.remove(purchase.getSku());
        if (listener != null) {
            listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume."));
        }
    }

    // No purchase flow waits for an activity result: each one has ended when launchPurchaseFlow returns
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    // No service binding to release
    public void dispose() {
    }
}
