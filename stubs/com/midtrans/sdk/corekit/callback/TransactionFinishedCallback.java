// Stand-in for the Midtrans SDK's com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
// (the SDK is not served).
package com.midtrans.sdk.corekit.callback;

import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public interface TransactionFinishedCallback {
    void onTransactionFinished(TransactionResult result);
}
