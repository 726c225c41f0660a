/*
 * Builds pipe-delimited strings from payment data, encrypts them with HexAesCipher and POSTs them
 * as JSON to three endpoints defined in DeviceUtils2. Each body wraps the ciphertext in requestMsg
 * next to a pgMerchantId field. submitPaymentRequest also decrypts the reply, using the same
 * second cipher argument it encrypted with, while the status and collect calls return the reply
 * undecrypted. Exceptions raised inside each try are logged through ErrorLogger and become an
 * empty string.
 */
package app.payment;

import android.content.Context;

import com.belretec.intent.common.PaymentRequest;
import com.belretec.intent.common.data.models.PayDTO;

import app.core.ErrorLogger;
import app.upi.util.DeviceUtils2;
import app.upi.util.HexAesCipher;
import app.upi.util.HttpRequester;

import org.json.JSONObject;

public abstract class PaymentRequests {

    /* Encrypts the request fields, posts them and returns the decrypted response,
       the raw "MC12" response as is, or "" on failure */
    public static String submitPaymentRequest(PaymentRequest paymentRequest, Context context) {
        // Returned unchanged when anything inside the try fails.
        String submissionAnswer = "";
        String request;
        HexAesCipher hexCipher = new HexAesCipher();
        StringBuilder sb = new StringBuilder();
        // There are 26 positional values joined by "|", with no trailing separator. Inserting or
        // reordering a value shifts every later one. A null value is written as the text "null",
        // and a value containing "|" adds an extra field.
        sb.append(paymentRequest.getPayerEmail() + "|").append(paymentRequest.getPayerMobile() + "|");
        sb.append(paymentRequest.getMerchantId() + "|").append(paymentRequest.getTxnAmount() + "|");
        sb.append(paymentRequest.getServiceCode() + "|").append(paymentRequest.getProductId() + "|");
        sb.append(paymentRequest.getLanguage() + "|").append(paymentRequest.getSignature() + "|");
        sb.append(paymentRequest.getTimestamp() + "|").append(paymentRequest.getPaymentMode() + "|");
        sb.append(paymentRequest.getChecksum() + "|").append(paymentRequest.getMerchantName() + "|");
        // Device identifiers read through DeviceUtils2 sit between the merchant name and the payee
        // VPA.
        sb.append(DeviceUtils2.getSimIccId(context) + "|").append(DeviceUtils2.getAndroidId(context) + "|");
        sb.append(DeviceUtils2.getBluetoothAddress(context) + "|").append(DeviceUtils2.getMacAddress2(context) + "|");
        sb.append(paymentRequest.getPayeeVpa() + "|").append(paymentRequest.getRemarks() + "|");
        sb.append(paymentRequest.getCurrency() + "|").append(paymentRequest.getReturnUrl() + "|");
        sb.append(paymentRequest.getChannel() + "|").append(paymentRequest.getDeviceId() + "|");
        sb.append(paymentRequest.getSessionId() + "|").append(paymentRequest.getAppId() + "|");
        sb.append(paymentRequest.getMcc() + "|").append(paymentRequest.getOrderNo());
        try {
            // The payer name is the cipher's second argument here and again for decrypt, so both
            // calls must receive the same value.
            String finalString = hexCipher.encrypt(sb.toString(), paymentRequest.getPayerName());
            JSONObject json = new JSONObject();
            // trim strips any leading or trailing whitespace from the ciphertext before it is
            // sent.
            json.put("requestMsg", finalString.trim());
            json.put("pgMerchantId", paymentRequest.getPayerEmail());
            HttpRequester httpRequester = new HttpRequester();
            request = httpRequester.sendRequest(DeviceUtils2.VIRTUAL_ADDRESS_URL, "POST", json.toString());
            // A literal "MC12" reply, in any letter case, is returned without decryption; every
            // other reply is treated as ciphertext.
            if (request != null && request.equalsIgnoreCase("MC12")) {
                return request;
            }
            // A null reply throws here, and the catch below turns that into "".
            return hexCipher.decrypt(request.trim(), paymentRequest.getPayerName());
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return submissionAnswer;
        }
    }

    /* Encrypts the DTO fields and posts them to the transaction status URL, returning the raw
       response or "" on failure */
    public static String sendStatusRequest(PayDTO payDTO, Context context) {
        String statusReq = "";
        HexAesCipher hexAesCipher = new HexAesCipher();
        StringBuilder builder = new StringBuilder();
        // There are 15 positional values, and getOrderNo fills two consecutive positions. Null
        // values are appended as the text "null".
        builder.append(payDTO.getPayeeMobile() + "|").append(payDTO.getPayeeAccount() + "|");
        builder.append(payDTO.getMerchantId() + "|").append(payDTO.getOrderNo() + "|");
        builder.append(payDTO.getOrderNo() + "|").append(payDTO.getAdd2() + "|");
        builder.append(payDTO.getAdd3()).append("|").append(payDTO.getAdd4()).append("|");
        builder.append(payDTO.getAdd5()).append("|").append(payDTO.getTxnRefId()).append("|");
        builder.append(payDTO.getRefId()).append("|").append(payDTO.getNpciTxnId()).append("|");
        builder.append(payDTO.getApprovalCode()).append("|");
        builder.append(payDTO.getResponseCode()).append("|").append(payDTO.getStatus());
        String statusRequest;
        // Encrypted with the DTO's own encryption key, not a payer field.
        String tempValue = hexAesCipher.encrypt(builder.toString(), payDTO.getEncryptionKey());
        try {
            JSONObject json = new JSONObject();
            json.put("pgMerchantId", payDTO.getPayeeMobile());
            json.put("requestMsg", tempValue);
            // The reply is returned as is, with no decryption. An exception while building or
            // sending the request yields "".
            statusRequest = new HttpRequester().sendRequest(DeviceUtils2.TRANS_STATUS_URL, "POST", json.toString());
        } catch (Exception e) {
            ErrorLogger.logException(e);
            statusRequest = statusReq;
        }
        return statusRequest;
    }

    /* Encrypts the DTO fields and posts them to the collect URL, returning the raw response
       or "" on failure */
    public static String sendEnquiryRequest(PayDTO payDTO, Context context) {
        String enquiryReq = "";
        HexAesCipher hexAesCipher = new HexAesCipher();
        StringBuilder builder = new StringBuilder();
        // There are 29 positional values joined by "|", starting with the payee mobile and ending
        // with the status. Positions must stay in this order.
        builder.append(payDTO.getPayeeMobile() + "|").append(payDTO.getRemarks()).append("|");
        builder.append(payDTO.getPaymentMode()).append("|").append(payDTO.getAdd1()).append("|");
        builder.append(payDTO.getPayerVpa()).append("|").append(payDTO.getExpiryUnit()).append("|");
        builder.append(payDTO.getPayeeName()).append("|").append(payDTO.getTxnAmount());
        builder.append("|").append(payDTO.getMcc()).append("|").append(payDTO.getPayerMobile()).append("|");
        builder.append(payDTO.getCallbackUrl()).append("|").append(payDTO.getPayeeVpa()).append("|");
        builder.append(payDTO.getTimestamp2()).append("|").append(payDTO.getExpiryMinutes());
        builder.append("|").append(payDTO.getCustRefNo()).append("|").append(payDTO.getPayerName());
        builder.append("|").append(payDTO.getExpiryText()).append("|").append(payDTO.getNote()).append("|");
        builder.append(payDTO.getStatusDesc()).append("|").append(payDTO.getAdd2()).append("|").append(payDTO.getAdd3());
        builder.append("|").append(payDTO.getAdd4()).append("|").append(payDTO.getAdd5()).append("|").append(payDTO.getTxnRefId());
        builder.append("|").append(payDTO.getRefId()).append("|").append(payDTO.getNpciTxnId()).append("|");
        builder.append(payDTO.getApprovalCode()).append("|").append(payDTO.getResponseCode());
        builder.append("|").append(payDTO.getStatus());
        String enquiryRequest;
        String tempValue = hexAesCipher.encrypt(builder.toString(), payDTO.getEncryptionKey());
        try {
            JSONObject json = new JSONObject();
            json.put("pgMerchantId", payDTO.getPayeeMobile());
            json.put("requestMsg", tempValue);
            // Uses the same envelope as the status call, but posts to the collect URL; the reply
            // is returned undecrypted.
            enquiryRequest = new HttpRequester().sendRequest(DeviceUtils2.COLLECT_URL, "POST", json.toString());
        } catch (Exception e) {
            ErrorLogger.logException(e);
            enquiryRequest = enquiryReq;
        }
        return enquiryRequest;
    }
}
