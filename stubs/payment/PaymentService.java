// Stand-in for the payment service behind the payment SDK's checkout (net banking / PG). It answers every order
// unpaid (pending, or failed once the checkout is closed) unless a test itself has marked that order paid.
package payment;

import java.util.HashSet;
import java.util.Set;

public final class PaymentService {
    private static final Set<String> PAID_ORDERS = new HashSet<>();

    private PaymentService() {
    }

    /** Only a test calls this: the order's next answer is paid. */
    public static synchronized void markPaid(String orderId) {
        PAID_ORDERS.add(orderId);
    }

    public static synchronized boolean isPaid(String orderId) {
        return orderId != null && PAID_ORDERS.contains(orderId);
    }

    /** The gateway's "|"-separated answer: order id, status, amount. */
    public static String answer(String orderId, String amount) {
        return orderId + "|" + (isPaid(orderId) ? "Success" : "Failure") + "|" + amount;
    }
}
