// Stand-in for the Midtrans SDK's com.midtrans.sdk.corekit.core.MidtransSDK (the payment SDK is not
// served). No payment page is shown and no payment server is reached: every payment flow ends as
// unpaid, reported to the finished callback as a transaction the user left (canceled, no response).
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;

public final class MidtransSDK {
    private static final MidtransSDK INSTANCE = new MidtransSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TransactionFinishedCallback transactionFinishedCallback;

    private MidtransSDK() {
    }

    public static MidtransSDK getInstance() {
        return INSTANCE;
    }

    public void setTransactionFinishedCallback(TransactionFinishedCallback callback) {
        transactionFinishedCallback = callback;
    }

    public TransactionFinishedCallback getTransactionFinishedCallback() {
        return transactionFinishedCallback;
    }

    public void startPaymentUiFlow(Context context, PaymentMethod paymentMethod, String snapToken) {
        // Posted, as the real flow reports only after its screen closes; the callback registered
        // at that time receives the result.
        mainHandler.post(() -> {
            TransactionFinishedCallback callback = transactionFinishedCallback;
            if (callback != null) {
                callback.onTransactionFinished(new TransactionResult(true));
            }
        });
    }

    public void startPaymentUiFlow(Context context, String snapToken) {
        startPaymentUiFlow(context, null, snapToken);
    }
}
