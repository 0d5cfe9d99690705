// Stand-in for the Midtrans SDK's com.midtrans.sdk.corekit.models.snap.TransactionResult (the SDK is
// not served).
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.TransactionResponse;

public class TransactionResult {
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_INVALID = "invalid";
    public static final String STATUS_CANCELED = "canceled";

    private final TransactionResponse response;
    private final String status;
    private final String statusMessage;
    private final boolean transactionCanceled;
    private final String source;

    /** A flow that the user left without paying. */
    public TransactionResult(boolean isTransactionCanceled) {
        this(null, null, STATUS_CANCELED, "Transaction canceled", isTransactionCanceled);
    }

    public TransactionResult(TransactionResponse response, String source, String status) {
        this(response, source, status, response == null ? null : response.getStatusMessage(), false);
    }

    private TransactionResult(TransactionResponse response, String source, String status, String statusMessage,
                              boolean transactionCanceled) {
        this.response = response;
        this.source = source;
        this.status = status;
        this.statusMessage = statusMessage;
        this.transactionCanceled = transactionCanceled;
    }

    public TransactionResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getSource() {
        return source;
    }

    public boolean isTransactionCanceled() {
        return transactionCanceled;
    }
}
