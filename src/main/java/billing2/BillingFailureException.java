/*
 * IllegalStateException carrying a ResponseCode and a message, built either directly or from a
 * BillingResult. From a BillingResult, the integer response code is looked up in
 * ResponseCode.codeByValue, with ERROR for an unknown value. The message is the debug message
 * followed by the code name in brackets.
 */
package billing2;

import billing3.ResponseCode;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class BillingFailureException extends IllegalStateException {
    public final String message;
    public final ResponseCode responseCode;

    public BillingFailureException(BillingResult billingResult) {
        this(BillingFailureException.codeOf(billingResult), BillingFailureException.messageOf(billingResult));
    }

    public BillingFailureException(ResponseCode responseCode, String message) {
        // No detail is passed to the superclass; getMessage is overridden to return the message
        // field instead.
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    private static ResponseCode codeOf(BillingResult billingResult) {
        // Runs first of the two constructor arguments, so the null check lives here.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        ResponseCode code = (ResponseCode) ResponseCode.codeByValue.get(billingResult.getResponseCode());

        ResponseCode code2 = code;
        if (code2 == null) {
            code2 = ResponseCode.ERROR;
        }
        return code2;
    }

    /**
     * Repeats the lookup from codeOf because both run as separate arguments of one this(...) call
     * and cannot share a local.
     */
    private static String messageOf(BillingResult billingResult) {
        StringBuilder stringBuilder2 = new StringBuilder();
        String str = billingResult.getDebugMessage();
        stringBuilder2.append(str).append(" [");
        ResponseCode code = (ResponseCode) ResponseCode.codeByValue.get(billingResult.getResponseCode());
        if (code == null) {
            code = ResponseCode.ERROR;
        }
        stringBuilder2.append(code.name()).append(']');
        // Trimming drops the leading space when the debug message is empty: "" gives " [ERROR]",
        // returned as "[ERROR]".
        return StringsKt.trim((CharSequence) stringBuilder2.toString()).toString();
    }
}
