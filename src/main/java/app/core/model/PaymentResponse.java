/*
 * Holds one UPI payment as a plain bag of public fields, filled in and read directly by other
 * code. There are no setters or checks, and toString gives the only view of the whole object.
 */
package app.core.model;

/**
 * One UPI payment as the payment screens fill it in: the merchant's order, the payer's details and
 * the status the bank returns.
 */
public class PaymentResponse {
    /**
     * Every field is a public, mutable String that starts out null; amounts, dates and codes are
     * all kept as text.
     */
    public String mid;
    public String merchantKey;
    public String merchantCategoryCode;
    public String orderNo;
    public String orderNoCopy;
    public String merchantOrderNo;
    public String selectedPackage;
    public String txnId;
    public String txnType;
    /**
     * Kept as text, e.g. "10.50", so anything that does arithmetic on it must parse it first and
     * handle a null or malformed value.
     */
    public String txnAmount;
    public String txnNote;
    public String paymentMode;
    public String expiryTime;
    public String maskName;
    public String virtualAddress;
    public String payeeName;
    public String payeeError;
    public String payerName;
    public String payerMobile;
    public String payerEmail;
    public String payerDate;
    public String payerNote;
    public String payerVpa;
    public String customerRefNo;
    public String approvalCode;
    /**
     * responseCode and statusDesc are plain text as stored, with no mapping to a success or
     * failure flag here.
     */
    public String responseCode;
    public String statusDesc;
    public String requestValue;
    public String requestExtra;
    public String defaultRequestValue;
    public String defaultRequestExtra;
    /**
     * The add fields carry no meaning in this class; they are only stored and printed.
     */
    public String add1;
    public String add2;
    public String add3;
    public String add4;
    public String add5;
    public String add6;
    public String add7;
    public String add8;
    public String add9;
    public String add10;

    /**
     * Prints every field by name in declaration order, with null values shown as "null". A field
     * added later appears here only if it is added to this string by hand.
     */
    @Override
    public String toString() {
        return "PaymentResponse{mid=" + mid + ", merchantKey=" + merchantKey + ", merchantCategoryCode=" + merchantCategoryCode + ", orderNo=" + orderNo + ", orderNoCopy=" + orderNoCopy + ", merchantOrderNo=" + merchantOrderNo + ", selectedPackage=" + selectedPackage + ", txnId=" + txnId + ", txnType=" + txnType + ", txnAmount=" + txnAmount + ", txnNote=" + txnNote + ", paymentMode=" + paymentMode + ", expiryTime=" + expiryTime + ", maskName=" + maskName + ", virtualAddress=" + virtualAddress + ", payeeName=" + payeeName + ", payeeError=" + payeeError + ", payerName=" + payerName + ", payerMobile=" + payerMobile + ", payerEmail=" + payerEmail + ", payerDate=" + payerDate + ", payerNote=" + payerNote + ", payerVpa=" + payerVpa + ", customerRefNo=" + customerRefNo + ", approvalCode=" + approvalCode + ", responseCode=" + responseCode + ", statusDesc=" + statusDesc + ", requestValue=" + requestValue + ", requestExtra=" + requestExtra + ", defaultRequestValue=" + defaultRequestValue + ", defaultRequestExtra=" + defaultRequestExtra + ", add1=" + add1 + ", add2=" + add2 + ", add3=" + add3 + ", add4=" + add4 + ", add5=" + add5 + ", add6=" + add6 + ", add7=" + add7 + ", add8=" + add8 + ", add9=" + add9 + ", add10=" + add10 + "}";
    }
}
