// Stand-in for the app's backend: the instrument master (instruments.tsv, made-up instruments) that
// search, scrip details, option chains, stock details and order fills are computed from.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Market {
    static final class Instrument {
        String token, segment, instrument, symbol, tradeSymbol, name, isin, expiry, optionType;
        long lot;
        double tick, strike, close, ltp;
        long openInterest;

        boolean isCash() { return "CASH".equals(instrument); }
        boolean isIndex() { return "INDEX".equals(instrument); }
        boolean isOption() { return instrument.startsWith("OPT"); }
        double change() { return ltp - close; }
        double changePercent() { return close == 0 ? 0 : (ltp - close) * 100 / close; }
        /** The underlying's NSE token (segment 1), for an F&O contract (its index's or stock's) or an NSE stock. */
        String nseCashToken() {
            Instrument cash = isIndex() ? null : underlying(symbol);
            return cash == null ? "" : cash.token;
        }
        String futToken() {
            for (Instrument i : ALL) if (i.symbol.equals(symbol) && i.instrument.startsWith("FUT")) return i.token;
            return "";
        }
        boolean cashWithFnO() { return isCash() && !futToken().isEmpty(); }
        String exchange() {
            switch (segment) {
                case "1": return "NSE";
                case "2": return "NFO";
                case "3": return "BSE";
                case "5": return "MCX";
                case "13": return "CDS";
                default: return "";
            }
        }
        /** The name the app shows and hands on as the symbol: the underlying's for a future (the option chain reads it so). */
        String display() { return isOption() ? tradeSymbol : symbol; }
        String strikeText() { return strike == 0 ? "" : fmt(strike); }
        /**
         * The description the app shows: an option's expiry (dd MMM yyyy) in its first 11 characters, then its type and
         * strike, e.g. 28 Jan 2027 CE 26000 (search reads the strike from index 14 on); other instruments' the name.
         */
        String description() {
            return !isOption() ? name : LocalDate.parse(expiry).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
                    + " " + optionType + " " + BigDecimal.valueOf(strike).stripTrailingZeros().toPlainString();
        }
        /**
         * The expiry as the app reads a scrip's (search results, watchlists, a scrip's details): ddMMMyyyy, e.g.
         * 28Jan2027; the master, option chains and derivative details carry yyyy-MM-dd. Empty without one.
         */
        String scripExpiry() {
            return expiry.isEmpty() ? "" : LocalDate.parse(expiry).format(DateTimeFormatter.ofPattern("ddMMMyyyy", Locale.ENGLISH));
        }
        /** Whether this expires on date, in either form the app asks with: yyyy-MM-dd or ddMMMyyyy. */
        boolean expiresOn(String date) { return expiry.equals(date) || scripExpiry().equalsIgnoreCase(date); }
    }

    static final List<Instrument> ALL = load();

    static List<Instrument> load() {
        List<Instrument> list = new ArrayList<>();
        try (InputStream in = open();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            boolean header = true;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                if (header) { header = false; continue; }
                String[] c = line.split("\t", -1);
                Instrument i = new Instrument();
                i.token = c[0]; i.segment = c[1]; i.instrument = c[2]; i.symbol = c[3]; i.tradeSymbol = c[4];
                i.name = c[5]; i.isin = c[6]; i.lot = Long.parseLong(c[7]); i.tick = Double.parseDouble(c[8]);
                i.expiry = c[9]; i.strike = c[10].isEmpty() ? 0 : Double.parseDouble(c[10]); i.optionType = c[11];
                i.close = Double.parseDouble(c[12]); i.ltp = Double.parseDouble(c[13]);
                i.openInterest = c[14].isEmpty() ? 0 : Long.parseLong(c[14]);
                list.add(i);
            }
        } catch (IOException e) {
            throw new IllegalStateException("instrument master not readable", e);
        }
        return list;
    }

    private static InputStream open() throws IOException {
        InputStream in = Market.class.getResourceAsStream("/backend/instruments.tsv");
        if (in == null) throw new IOException("backend/instruments.tsv is not on the class path");
        return in;
    }

    static Instrument find(String token, String segment) {
        for (Instrument i : ALL) {
            if (i.token.equals(token) && (segment == null || segment.isEmpty() || i.segment.equals(segment))) return i;
        }
        return null;
    }

    static Instrument cash(String symbol, String segment) {
        for (Instrument i : ALL) if (i.isCash() && i.symbol.equals(symbol) && i.segment.equals(segment)) return i;
        return null;
    }

    static Instrument byTradeSymbol(String tradeSymbol) {
        for (Instrument i : ALL) if (i.tradeSymbol.equalsIgnoreCase(tradeSymbol)) return i;
        return null;
    }

    /** The NSE (else BSE) cash instrument of an ISIN. */
    static Instrument byIsin(String isin) {
        Instrument found = null;
        for (Instrument i : ALL) {
            if (i.isCash() && i.isin.equalsIgnoreCase(isin) && (found == null || "1".equals(i.segment))) found = i;
        }
        return found;
    }

    /** The underlying a symbol's derivatives follow: the index or NSE stock. */
    static Instrument underlying(String symbol) {
        for (Instrument i : ALL) if ((i.isIndex() || (i.isCash() && "1".equals(i.segment))) && i.symbol.equals(symbol)) return i;
        return null;
    }

    static List<Instrument> options(String symbol, String expiry) {
        List<Instrument> list = new ArrayList<>();
        for (Instrument i : ALL) {
            if (i.isOption() && i.symbol.equalsIgnoreCase(symbol) && (expiry == null || expiry.isEmpty() || i.expiresOn(expiry))) list.add(i);
        }
        return list;
    }

    static String fmt(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
