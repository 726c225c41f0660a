/*
 * A plain holder of public string fields, each with a getter. Setters exist only for payeeMobile,
 * encryptionKey, payeeAccount, merchantId, orderNo, add2 to add5 and the result fields from
 * txnRefId to status. The rest are set by direct field access, as CollectRequestActivity does.
 * Nothing here checks or defaults a value, so unassigned fields stay null.
 */
package com.belretec.intent.common.data.models;

/**
 * Fields of a status or collect request to the UPI gateway, joined in PaymentRequests; the key that
 * encrypts them is encryptionKey.
 */
public class PayDTO {
    /**
     * CollectRequestActivity stores the transaction's mid (merchant id) here.
     */
    public String payeeMobile;
    public String encryptionKey;
    public String payeeAccount;
    public String merchantId;
    /**
     * CollectRequestActivity leaves this null and sends the order number in remarks instead.
     */
    public String orderNo;
    /**
     * Holds the order number in CollectRequestActivity.
     */
    public String remarks;
    public String paymentMode;
    /**
     * Unlike add2 to add5, add1 has no setter; CollectRequestActivity assigns all five directly
     * and echoes them back in its result.
     */
    public String add1;
    public String add2;
    public String add3;
    public String add4;
    public String add5;
    /**
     * The address the collect request is sent to.
     */
    public String payerVpa;
    public String expiryUnit;
    /**
     * Filled from the transaction's maskName.
     */
    public String payeeName;
    /**
     * The amount string as the transaction holds it.
     */
    public String txnAmount;
    /**
     * Filled from the transaction's merchantCategoryCode.
     */
    public String mcc;
    public String payerMobile;
    public String callbackUrl;
    /**
     * Filled from the transaction's virtualAddress.
     */
    public String payeeVpa;
    public String timestamp2;
    /**
     * Filled from the transaction's expiryTime and kept as text; no unit conversion happens here.
     */
    public String expiryMinutes;
    public String custRefNo;
    public String payerName;
    public String expiryText;
    /**
     * Carries the transaction's txnNote.
     */
    public String note;
    /**
     * CollectRequestActivity leaves these result fields null: it reads status, description and
     * references from the decrypted reply text, not from this object.
     */
    public String statusDesc;
    public String txnRefId;
    public String refId;
    public String npciTxnId;
    public String approvalCode;
    public String responseCode;
    public String status;

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getAdd1() {
        return add1;
    }

    public String getAdd2() {
        return add2;
    }

    public void setAdd2(String add2) {
        this.add2 = add2;
    }

    public String getAdd3() {
        return add3;
    }

    public void setAdd3(String add3) {
        this.add3 = add3;
    }

    public String getAdd4() {
        return add4;
    }

    public void setAdd4(String add4) {
        this.add4 = add4;
    }

    public String getAdd5() {
        return add5;
    }

    public void setAdd5(String add5) {
        this.add5 = add5;
    }

    public String getPayerVpa() {
        return payerVpa;
    }

    public String getExpiryUnit() {
        return expiryUnit;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getMcc() {
        return mcc;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getPayeeVpa() {
        return payeeVpa;
    }

    public String getTimestamp2() {
        return timestamp2;
    }

    public String getExpiryMinutes() {
        return expiryMinutes;
    }

    public String getCustRefNo() {
        return custRefNo;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getExpiryText() {
        return expiryText;
    }

    public String getNote() {
        return note;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTxnRefId() {
        return txnRefId;
    }

    public void setTxnRefId(String txnRefId) {
        this.txnRefId = txnRefId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getNpciTxnId() {
        return npciTxnId;
    }

    public void setNpciTxnId(String npciTxnId) {
        this.npciTxnId = npciTxnId;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
