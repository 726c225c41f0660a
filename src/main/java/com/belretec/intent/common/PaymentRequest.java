/*
 * A plain holder: callers assign the public fields directly and the getters only read them back,
 * with no setters, checks or defaults, so a field that no caller assigns stays null when the
 * request is joined.
 */
package com.belretec.intent.common;

/**
 * Fields of a virtual address check, joined in PaymentRequests.submitPaymentRequest; payerName
 * holds the key that encrypts them.
 */
public class PaymentRequest {
    /**
     * CheckVirtualAddress puts the merchant id here as well as in merchantId, so both carry the
     * same value.
     */
    public String payerEmail;
    public String payerMobile;
    public String merchantId;
    /**
     * Copied as the string the transaction carries; no formatting or range check happens here.
     */
    public String txnAmount;
    public String serviceCode;
    public String productId;
    public String language;
    public String signature;
    public String timestamp;
    /**
     * CheckVirtualAddress fills this from the transaction's txnType.
     */
    public String paymentMode;
    public String checksum;
    public String merchantName;
    /**
     * CheckVirtualAddress fills this from the transaction's payerVpa, so it holds the address
     * being checked.
     */
    public String payeeVpa;
    public String remarks;
    public String currency;
    public String returnUrl;
    public String channel;
    /**
     * CheckVirtualAddress fills this from the transaction's txnId.
     */
    public String deviceId;
    public String sessionId;
    public String appId;
    /**
     * Filled from the transaction's merchantCategoryCode.
     */
    public String mcc;
    public String orderNo;
    public String payerName;

    public String getPayerEmail() {
        return payerEmail;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getLanguage() {
        return language;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPayeeVpa() {
        return payeeVpa;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCurrency() {
        return currency;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAppId() {
        return appId;
    }

    public String getMcc() {
        return mcc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayerName() {
        return payerName;
    }
}
