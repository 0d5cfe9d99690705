// Stand-in for the Midtrans SDK's com.midtrans.sdk.corekit.core.PaymentMethod (the SDK is not served).
package com.midtrans.sdk.corekit.core;

public enum PaymentMethod {
    CREDIT_CARD,
    BANK_TRANSFER,
    BANK_TRANSFER_BCA,
    BANK_TRANSFER_MANDIRI,
    BANK_TRANSFER_PERMATA,
    BANK_TRANSFER_BNI,
    BANK_TRANSFER_BRI,
    BANK_TRANSFER_OTHER,
    GO_PAY,
    SHOPEEPAY,
    BCA_KLIKPAY,
    KLIKBCA,
    CIMB_CLICKS,
    EPAY_BRI,
    DANAMON_ONLINE,
    INDOMARET,
    ALFAMART,
    AKULAKU
}
