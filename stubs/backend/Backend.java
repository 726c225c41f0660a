// Stand-in for the app's backend: the state it holds and changes (accounts keyed by mobile number,
// OTPs it issues, PIN and password, sessions, and per account its orders, positions, holdings, funds,
// watchlists, banks, config and chart templates). Held in memory for the life of the process.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;

final class Backend {
    static final Object LOCK = new Object();
    /** Each new account is opened with this ledger balance, as one pay-in (the app has no pay-in RPC). */
    static final double OPENING_BALANCE = 100000.0;
    static final long OTP_VALIDITY_MS = 5 * 60 * 1000L;

    static final class Order {
        String id, guiId, token, segment, transType, product, priceType, duration, status, statusMessage, time, updated;
        double price, triggerPrice, avgPrice, takeProfit, stopLoss;
        long quantity, filled, discQuantity, cancelled;
        boolean amo;
        Market.Instrument instrument;
    }

    static final class Position {
        Market.Instrument instrument;
        String product;
        double buyQty, sellQty, buyAmount, sellAmount;
        double netQty() { return buyQty - sellQty; }
    }

    static final class Holding {
        Market.Instrument instrument;
        long quantity;
        double avgPrice;
    }

    static final class Transaction {
        long id;
        String type, status, date, refNo, bankName, accountNo;
        double amount;
    }

    static final class Watchlist {
        long id;
        String name;
        boolean isDefault;
        List<Market.Instrument> symbols = new ArrayList<>();
    }

    static final class Bank {
        String accountId, bankName, accountNo, ifsc, branch;
        boolean netBanking;
    }

    static final class Account {
        String mobile, clientId, firstName, email, pan, address, dpId;
        String otp, mpin, password, pendingChange;
        long otpIssued;
        String lastLogin = "";
        /** Cash: pay-ins less withdrawals, less delivery buys, plus delivery sales. */
        double ledger, previousDayBalance, creditForSale, paidInToday, withdrawnToday;
        final List<Order> orders = new ArrayList<>();
        final Map<String, Position> positions = new LinkedHashMap<>();
        final Map<String, Holding> holdings = new LinkedHashMap<>();
        final List<Transaction> transactions = new ArrayList<>();
        final List<Watchlist> watchlists = new ArrayList<>();
        final List<Bank> banks = new ArrayList<>();
        boolean allowPendingOrderNotify = true;
        /** Holdings (ISIN to quantity) the client authorised for sale through eDIS, and open eDIS requests. */
        final Map<String, Long> edisAuthorised = new LinkedHashMap<>();
        final Map<String, String> edisRequests = new LinkedHashMap<>();
        String photo, photoCreated, photoUpdated;
        /** The brokerage plan the client opened the account on (BrokerageTypes: ITRADE, ITRADE_PRIME, TRADITIONAL). */
        String plan = "ITRADE";
        final Map<String, String> chartTemplate = new LinkedHashMap<>();
    }

    static final Map<String, Account> ACCOUNTS = new LinkedHashMap<>();
    static final Map<String, Account> SESSIONS = new LinkedHashMap<>();
    /** Mobile numbers without beta access to the app. */
    static final Set<String> NO_BETA = new HashSet<>();
    /** The session calls without an Authorization header act for: the last one opened. */
    static Account current;
    static final Random RANDOM = new Random();
    private static long sequence = 1000;

    static long next() {
        return ++sequence;
    }

    /** The private half of the login key app.format's String.encrypt() encrypts under (login_private_key.b64). */
    private static final PrivateKey LOGIN_KEY = loginKey();

    private static PrivateKey loginKey() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/login_private_key.b64")) {
            String text = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("(?m)^#.*$", "").replaceAll("\\s", "");
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalStateException("login key not readable", e);
        }
    }

    /**
     * The app encrypts mobile, OTP, PIN, password and user id with String.encrypt() (RSA, PKCS#1
     * padding, Base64) before sending; this turns such a field back into plain text. A field that
     * isn't such a block is taken as sent.
     */
    static String reveal(String field) {
        if (field == null) return "";
        String text = field.trim();
        if (text.length() != 344) return text;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, LOGIN_KEY);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8).trim();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return text;
        }
    }

    static Account account(String mobile) {
        return account(mobile, mobile);
    }

    /** The account kept under key, opened on first use; a further account on a mobile number has a key of its own. */
    static Account account(String mobile, String key) {
        Account account = ACCOUNTS.get(key);
        if (account == null) {
            account = new Account();
            account.mobile = mobile;
            account.clientId = "S" + (ACCOUNTS.size() + 10001);
            account.firstName = "Client " + mobile.substring(mobile.length() - 4);
            account.email = account.clientId.toLowerCase(Locale.US) + "@client.example";
            account.pan = "ABCPS" + mobile.substring(mobile.length() - 4) + "K";
            account.address = "12 Market Road, Pune 411001";
            account.dpId = "12081600" + mobile.substring(mobile.length() - 8);
            Bank bank = new Bank();
            bank.accountId = "1";
            bank.bankName = "Jupiter Bank Ltd";
            bank.accountNo = "50100" + mobile.substring(mobile.length() - 6);
            bank.ifsc = "JUPB0000123";
            bank.branch = "Pune Camp";
            bank.netBanking = true;
            account.banks.add(bank);
            Watchlist watchlist = new Watchlist();
            watchlist.id = 1;
            watchlist.name = "Watchlist 1";
            watchlist.isDefault = true;
            for (String token : new String[]{"999908", "11010", "11005", "11002"}) {
                watchlist.symbols.add(Market.find(token, "1"));
            }
            account.watchlists.add(watchlist);
            account.ledger = OPENING_BALANCE;
            account.previousDayBalance = OPENING_BALANCE;
            Transaction payIn = new Transaction();
            payIn.id = next();
            payIn.type = "payin";
            payIn.status = "success";
            payIn.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L));
            payIn.refNo = "PI" + payIn.id;
            payIn.amount = OPENING_BALANCE;
            payIn.bankName = bank.bankName;
            payIn.accountNo = bank.accountNo;
            account.transactions.add(payIn);
            ACCOUNTS.put(key, account);
        }
        return account;
    }

    static Account byClientId(String clientId) {
        for (Account account : ACCOUNTS.values()) {
            if (account.clientId.equalsIgnoreCase(clientId)) return account;
        }
        return null;
    }

    /** Issues a new 6-digit OTP; the stand-in "sends" it by printing it (and tests read lastOtp). */
    static String issueOtp(Account account) {
        account.otp = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        account.otpIssued = System.currentTimeMillis();
        System.out.println("backend stand-in: OTP for " + account.mobile + " is " + account.otp);
        return account.otp;
    }

    static boolean otpValid(Account account, String otp) {
        account = ACCOUNTS.getOrDefault(account.mobile, account); // the OTP is sent to the mobile number, for all its accounts
        return account.otp != null && account.otp.equals(otp)
                && System.currentTimeMillis() - account.otpIssued < OTP_VALIDITY_MS;
    }

    static String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        SESSIONS.put(token, account);
        account.lastLogin = now();
        current = account;
        return token;
    }

    /** The account of an auth token ("Bearer " prefix allowed), else null. */
    static Account byToken(String token) {
        if (token == null) return null;
        return SESSIONS.get(token.startsWith("Bearer ") ? token.substring(7) : token);
    }

    /** The account of the call's session, or null when none is open. */
    static Account session() {
        Account account = byToken(Rpc.TOKEN.get());
        return account != null ? account : current;
    }

    /** Ends every session of the token's account (the current one when the token is unknown). */
    static Account closeSession(String token) {
        Account account = SESSIONS.containsKey(token) ? SESSIONS.get(token) : current;
        if (account != null) SESSIONS.values().removeIf(a -> a == account);
        if (account == current) current = null;
        return account;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    static void reset() {
        ACCOUNTS.clear();
        SESSIONS.clear();
        NO_BETA.clear();
        current = null;
    }
}
