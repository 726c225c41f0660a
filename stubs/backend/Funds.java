// Stand-in for the app's backend: an account's funds, computed from its ledger, orders and positions.
package backend;

final class Funds {
    /** Margin blocked by open orders (the part that opens positions) and held by open positions. */
    static double used(Backend.Account account) {
        double used = 0;
        for (Backend.Order o : account.orders) {
            if (Orders.pending(o)) used += Orders.margin(o.instrument, o.product, "B".equals(o.transType), Orders.opening(account, o), Orders.reference(o));
        }
        for (Backend.Position p : account.positions.values()) {
            if (p.netQty() != 0) used += Orders.margin(p.instrument, p.product, p.netQty() > 0, Math.abs(p.netQty()), p.instrument.ltp);
        }
        return used;
    }

    static double realized(Backend.Account account) {
        double realized = 0;
        for (Backend.Position p : account.positions.values()) realized += Orders.realized(p);
        return realized;
    }

    static double unrealized(Backend.Account account) {
        double unrealized = 0;
        for (Backend.Position p : account.positions.values()) unrealized += Orders.unrealized(p);
        return unrealized;
    }

    static double charges(Backend.Account account) {
        double charges = 0;
        for (Backend.Order o : account.orders) charges += Orders.charges(o);
        return charges;
    }

    /** What new orders and withdrawals may use: cash plus booked profit, less open losses, charges and margin in use. */
    static double available(Backend.Account account) {
        return account.ledger + realized(account) + Math.min(0, unrealized(account)) - charges(account) - used(account);
    }

    /** Withdrawable today: the cash not in use, without today's sale proceeds (they settle tomorrow). */
    static double withdrawable(Backend.Account account) {
        return Math.max(0, Math.min(account.ledger - account.creditForSale, available(account)));
    }

    static double holdingsValue(Backend.Account account) {
        double value = 0;
        for (Backend.Holding h : account.holdings.values()) value += h.quantity * h.instrument.ltp;
        return value;
    }
}
