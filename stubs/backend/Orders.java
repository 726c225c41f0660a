// Stand-in for the app's backend: its order engine. Orders are checked against the funds and the
// holdings, filled against the instrument master's last price (market orders, limits the price has
// crossed, stop orders already triggered; after-market orders wait) and turned into positions
// (intraday and carry-forward) or holdings (delivery).
package backend;

import java.util.Locale;

final class Orders {
    /** Brokerage per executed order: 0.25% of its value, at most Rs 20 (delivery pays none). */
    static double charges(Backend.Order o) {
        if ("CNC".equals(o.product) || o.filled == 0) return 0;
        return Math.min(20, o.filled * o.instrument.lot * o.avgPrice * 0.0025);
    }

    static Backend.Order place(Backend.Account account, TradeServices.Fields f) {
        Backend.Order o = new Backend.Order();
        o.id = String.valueOf(Backend.next());
        o.guiId = "G" + o.id;
        o.segment = segmentId(f.text(2));
        o.token = f.text(3);
        o.instrument = Market.find(o.token, o.segment);
        if (o.instrument == null && !f.text(4).isEmpty()) o.instrument = Market.byTradeSymbol(f.text(4));
        o.transType = isBuy(f.text(5)) ? "B" : "S";
        o.priceType = priceType(f.text(7));
        o.duration = f.text(8).isEmpty() ? "DAY" : f.text(8).toUpperCase(Locale.US);
        o.quantity = f.whole(11);
        o.discQuantity = f.whole(12);
        o.amo = f.whole(14) != 0;
        o.time = o.updated = Backend.now();
        o.status = "open";
        o.statusMessage = "";
        if (o.instrument == null) {
            o.product = f.text(6);
            return close(o, "rejected", "RMS:Instrument not found");
        }
        Market.Instrument i = o.instrument;
        o.product = f.text(6).isEmpty() ? (i.isCash() ? "CNC" : "NRML") : f.text(6).toUpperCase(Locale.US);
        if (!i.isCash() && "CNC".equals(o.product)) o.product = "NRML";
        double scale = scale(i);
        o.price = f.decimal(9) / scale;
        o.triggerPrice = f.decimal(10) / scale;
        o.takeProfit = f.decimal(16) / scale;
        o.stopLoss = f.decimal(17) / scale;
        double available = Funds.available(account);
        account.orders.add(o);
        String problem = check(account, o, available);
        if (problem != null) return close(o, "rejected", problem);
        if (o.amo) {
            o.statusMessage = "After market order: sent when the market opens";
            return o;
        }
        evaluate(account, o);
        return o;
    }

    /** Why the order can't be taken (null when it can): quantity, price, tick, holdings, then funds. */
    private static String check(Backend.Account account, Backend.Order o, double available) {
        Market.Instrument i = o.instrument;
        if (i.isIndex()) return "RMS:Indices can not be traded";
        if (o.quantity <= 0) return "RMS:Quantity must be more than 0";
        boolean limit = !"MKT".equals(o.priceType) && !"SL-M".equals(o.priceType);
        if (limit && o.price <= 0) return "RMS:Price must be more than 0";
        if (limit && Math.abs(tick(i, o.price) - o.price) > 1e-9) return "RMS:Price must be a multiple of the tick size " + i.tick;
        if (o.priceType.startsWith("SL") && o.triggerPrice <= 0) return "RMS:Trigger price must be more than 0";
        boolean buy = "B".equals(o.transType);
        if ("CNC".equals(o.product) && !buy) {
            Backend.Holding h = account.holdings.get(i.isin);
            long free = h == null ? 0 : h.quantity;
            for (Backend.Order p : account.orders) {
                if (p != o && !p.id.equals(o.id) && pending(p) && "CNC".equals(p.product) && "S".equals(p.transType) && p.instrument.isin.equals(i.isin)) free -= p.quantity;
            }
            if (o.quantity > free) return "RMS:Insufficient holdings: " + Math.max(0, free) + " available to sell";
        }
        double required = margin(i, o.product, buy, opening(account, o), reference(o));
        if (required > available + 1e-9) {
            return String.format(Locale.US, "RMS:Margin Exceeds, Required: %.2f, Available: %.2f", required, Math.max(0, available));
        }
        return null;
    }

    /** The part of an order's quantity that opens or adds to a position (the rest closes one). */
    static long opening(Backend.Account account, Backend.Order o) {
        Backend.Position p = account.positions.get(o.instrument.token + "|" + o.product);
        if (p == null || "CNC".equals(o.product)) return o.quantity - o.filled;
        double net = p.netQty();
        boolean buy = "B".equals(o.transType);
        long closing = (buy && net < 0) || (!buy && net > 0) ? (long) Math.min(Math.abs(net), o.quantity - o.filled) : 0;
        return o.quantity - o.filled - closing;
    }

    /** The margin an order or position of qty (shares, or lots) needs, in rupees. */
    static double margin(Market.Instrument i, String product, boolean buy, double qty, double price) {
        double value = qty * i.lot * price;
        boolean intraday = "MIS".equals(product) || "BO".equals(product) || "CO".equals(product);
        if (i.isCash()) return intraday ? value * 0.2 : buy ? value : 0;
        if (i.isOption()) {
            if (buy) return value;
            Market.Instrument underlying = Market.underlying(i.symbol);
            return qty * i.lot * (underlying == null ? i.strike : underlying.ltp) * (intraday ? 0.1 : 0.15);
        }
        return value * (intraday ? 0.075 : 0.15);
    }

    static double reference(Backend.Order o) {
        return "MKT".equals(o.priceType) || "SL-M".equals(o.priceType) || o.price <= 0 ? o.instrument.ltp : o.price;
    }

    /** Fills the order if the last price allows it now, else leaves it open or trigger pending. */
    static void evaluate(Backend.Account account, Backend.Order o) {
        Market.Instrument i = o.instrument;
        boolean buy = "B".equals(o.transType);
        if (o.priceType.startsWith("SL")) {
            boolean triggered = buy ? i.ltp >= o.triggerPrice : i.ltp <= o.triggerPrice;
            if (!triggered) {
                o.status = "trigger pending";
                return;
            }
        }
        boolean market = "MKT".equals(o.priceType) || "SL-M".equals(o.priceType);
        if (market || (buy ? o.price >= i.ltp : o.price <= i.ltp)) {
            fill(account, o, i.ltp);
        } else {
            o.status = "open";
        }
    }

    static void fill(Backend.Account account, Backend.Order o, double price) {
        Market.Instrument i = o.instrument;
        long qty = o.quantity - o.filled;
        o.filled += qty;
        o.avgPrice = price;
        o.status = "complete";
        o.statusMessage = "";
        o.updated = Backend.now();
        boolean buy = "B".equals(o.transType);
        double value = qty * i.lot * price;
        if ("CNC".equals(o.product)) {
            Backend.Holding h = account.holdings.get(i.isin);
            if (buy) {
                if (h == null) {
                    h = new Backend.Holding();
                    h.instrument = i;
                    account.holdings.put(i.isin, h);
                }
                h.avgPrice = (h.avgPrice * h.quantity + value) / (h.quantity + qty);
                h.quantity += qty;
                account.ledger -= value;
            } else {
                h.quantity -= qty;
                if (h.quantity == 0) account.holdings.remove(i.isin);
                account.edisAuthorised.computeIfPresent(i.isin, (isin, authorised) -> authorised > qty ? authorised - qty : null);
                account.ledger += value;
                account.creditForSale += value;
            }
            return;
        }
        String key = i.token + "|" + o.product;
        Backend.Position p = account.positions.get(key);
        if (p == null) {
            p = new Backend.Position();
            p.instrument = i;
            p.product = o.product;
            account.positions.put(key, p);
        }
        if (buy) {
            p.buyQty += qty;
            p.buyAmount += value;
        } else {
            p.sellQty += qty;
            p.sellAmount += value;
        }
    }

    /**
     * Moves qty of the open side of a position to another product at the position's average price:
     * into the holdings (and the cash) when it becomes delivery. Returns why it can't (null when done).
     */
    static String convert(Backend.Account account, String segment, String token, String transType, String from, String to, long qty) {
        Market.Instrument i = Market.find(token, segmentId(segment));
        Backend.Position p = i == null ? null : account.positions.get(i.token + "|" + from);
        boolean buy = isBuy(transType);
        if (p == null || qty <= 0 || (buy ? p.netQty() : -p.netQty()) < qty) return "No open position of " + qty + " to convert";
        if ("CNC".equals(to) && !buy && (account.holdings.get(i.isin) == null || account.holdings.get(i.isin).quantity < qty)) return "Insufficient holdings to convert";
        double price = netPrice(p);
        if (buy) {
            p.buyAmount -= p.buyAmount * qty / p.buyQty;
            p.buyQty -= qty;
        } else {
            p.sellAmount -= p.sellAmount * qty / p.sellQty;
            p.sellQty -= qty;
        }
        Backend.Order moved = new Backend.Order();
        moved.instrument = i;
        moved.transType = buy ? "B" : "S";
        moved.product = to;
        moved.quantity = qty;
        fill(account, moved, price);
        return null;
    }

    static Backend.Order close(Backend.Order o, String status, String message) {
        o.cancelled = o.quantity - o.filled;
        o.status = status;
        o.statusMessage = message;
        o.updated = Backend.now();
        return o;
    }

    static boolean pending(Backend.Order o) {
        return "open".equals(o.status) || "trigger pending".equals(o.status);
    }

    static Backend.Order find(Backend.Account account, String id, String guiId) {
        for (Backend.Order o : account.orders) {
            if ((!id.isEmpty() && o.id.equals(id)) || (!guiId.isEmpty() && o.guiId.equals(guiId))) return o;
        }
        return null;
    }

    /** Changes an open order (prices come scaled, as the app sends them); null when done. */
    static String modify(Backend.Account account, Backend.Order o, String priceType, double price, double trigger,
                         long quantity, long disclosed, String duration) {
        double scale = scale(o.instrument);
        Backend.Order changed = new Backend.Order();
        changed.id = o.id;
        changed.instrument = o.instrument;
        changed.transType = o.transType;
        changed.product = o.product;
        changed.priceType = priceType.isEmpty() ? o.priceType : priceType(priceType);
        changed.price = price / scale;
        changed.triggerPrice = trigger / scale;
        changed.quantity = quantity > 0 ? quantity : o.quantity;
        // The order's own blocked margin is freed for the check.
        double available = Funds.available(account) + margin(o.instrument, o.product, "B".equals(o.transType), opening(account, o), reference(o));
        String problem = check(account, changed, available);
        if (problem != null) return problem.substring(4);
        o.priceType = changed.priceType;
        o.price = changed.price;
        o.triggerPrice = changed.triggerPrice;
        o.quantity = changed.quantity;
        o.discQuantity = disclosed;
        if (!duration.isEmpty()) o.duration = duration;
        o.updated = Backend.now();
        if (!o.amo) evaluate(account, o);
        return null;
    }

    /**
     * Squares off the open bracket or cover positions of a trade symbol (or of one cover order) at
     * the last price, cancelling their open orders; returns how many positions it closed.
     */
    static int exit(Backend.Account account, String product, String tradeSymbol, Backend.Order only) {
        int exited = 0;
        for (Backend.Order o : account.orders) {
            if (product.equals(o.product) && pending(o) && o.instrument.tradeSymbol.equalsIgnoreCase(tradeSymbol) && (only == null || o == only)) {
                close(o, "cancelled", "Exited by user");
                exited++;
            }
        }
        for (Backend.Position p : account.positions.values().toArray(new Backend.Position[0])) {
            if (!product.equals(p.product) || p.netQty() == 0 || !p.instrument.tradeSymbol.equalsIgnoreCase(tradeSymbol)) continue;
            if (only != null && !only.instrument.token.equals(p.instrument.token)) continue;
            Backend.Order square = new Backend.Order();
            square.id = String.valueOf(Backend.next());
            square.guiId = "G" + square.id;
            square.instrument = p.instrument;
            square.token = p.instrument.token;
            square.segment = p.instrument.segment;
            square.transType = p.netQty() > 0 ? "S" : "B";
            square.product = product;
            square.priceType = "MKT";
            square.duration = "DAY";
            square.quantity = (long) Math.abs(p.netQty());
            square.time = square.updated = Backend.now();
            square.statusMessage = "";
            account.orders.add(square);
            fill(account, square, p.instrument.ltp);
            exited++;
        }
        return exited;
    }

    static double realized(Backend.Position p) {
        double closed = Math.min(p.buyQty, p.sellQty);
        if (closed == 0) return 0;
        return closed * p.instrument.lot * (p.sellAmount / p.sellQty / p.instrument.lot - p.buyAmount / p.buyQty / p.instrument.lot);
    }

    /** Average price of the open side of a position. */
    static double netPrice(Backend.Position p) {
        double net = p.netQty();
        if (net > 0) return p.buyAmount / p.buyQty / p.instrument.lot;
        if (net < 0) return p.sellAmount / p.sellQty / p.instrument.lot;
        return 0;
    }

    static double unrealized(Backend.Position p) {
        return p.netQty() * p.instrument.lot * (p.instrument.ltp - netPrice(p));
    }

    /** How the app scales prices it reads and sends (MessageCodec.precisionScale): NSE CDS 10^7, else 100. */
    static double scale(Market.Instrument i) {
        return "13".equals(i.segment) ? 10000000.0 : 100.0;
    }

    static double tick(Market.Instrument i, double price) {
        return Math.round(price / i.tick) * i.tick;
    }

    static boolean isBuy(String transType) {
        String t = transType.trim().toUpperCase(Locale.US);
        return t.equals("B") || t.equals("BUY");
    }

    /** MKT, L (limit), SL (stop limit) or SL-M (stop market). */
    static String priceType(String type) {
        String t = type.trim().toUpperCase(Locale.US).replace("_", "-");
        if (t.equals("MKT") || t.equals("MARKET")) return "MKT";
        if (t.equals("SL-M") || t.equals("SLM")) return "SL-M";
        if (t.equals("SL") || t.equals("SL-L") || t.equals("STOPLOSS")) return "SL";
        return t.isEmpty() ? "MKT" : "L";
    }

    /** The app names segments by key (nse_cm) or number (1); the master by number. */
    static String segmentId(String segment) {
        switch (segment.trim().toLowerCase(Locale.US)) {
            case "nse_cm": case "nse": return "1";
            case "nse_fo": case "nfo": return "2";
            case "bse_cm": case "bse": return "3";
            case "mcx_fo": case "mcx": return "5";
            case "ncx_fo": return "7";
            case "cde_fo": case "cds": return "13";
            default: return segment.trim();
        }
    }

    static String segmentKey(Market.Instrument i) {
        switch (i.segment) {
            case "1": return "nse_cm";
            case "2": return "nse_fo";
            case "3": return "bse_cm";
            case "5": return "mcx_fo";
            case "7": return "ncx_fo";
            case "13": return "cde_fo";
            default: return i.segment;
        }
    }
}
