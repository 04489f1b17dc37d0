// Stand-in for the in-app billing helper's result.
package com.example.android.trivialdrivesample.util;

public class IabResult {

    final int response;
    final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // Keeps the message as given, whereas the sample appends a response description.
        this.message = message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
