package app.upi.callback;

/**
 * Host of the UPI payment screens (the UPI dashboard activity): told how a payment ended, e.g.
 * ("cancel", "GPay").
 */
public interface UpiResultListener {
    void onUpiResult(String status, String appName);
}
