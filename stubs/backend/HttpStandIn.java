// Stand-in for the app's backend: its HTTP side on 127.0.0.1 (setting backend_http_url) — the chart
// package the chart manager downloads, the REST services of app.network.api.ApiServices (equity
// holdings, eDIS sale authorisation, pledge, bank accounts, profile photo, access token, offers, logs)
// the payment gateway's pay-in update and the payment SDK's net-banking checkout and UPI app and collect requests (add funds); upi/ paths go to the UPI gateway stand-in (payment.UpiGateway).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The backend's HTTP side is served here from in-memory accounts: every stateful route runs under
 * Backend.LOCK, gives the status JSON with code 400 on any runtime error, and gives a 404 status
 * for an unknown path.
 */
final class HttpStandIn {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final String address;

    HttpStandIn(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        address = "http://" + host + ":" + port;
        server.createContext("/", this::handle);
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        try {
            if (path.equals("/chartiq.zip")) {
                send(exchange, 200, "application/zip", chartPackage());
                return;
            }
            if (path.startsWith("/upi/")) {
                send(exchange, 200, "text/plain", payment.UpiGateway.answer(path.substring(5), new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/pgsdk/SavePGSDKDetails")) {
                synchronized (Backend.LOCK) {
                    send(exchange, 200, "text/plain", pgCheckout(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonArray.class)).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.equals("/pgsdk/SaveUPISDKDetails")) {
                synchronized (Backend.LOCK) {
                    send(exchange, 200, "text/plain", upiIntent(gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonArray.class)).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.equals("/pgsdk/ValidateVPA") || path.equals("/pgsdk/GetPGStatusDetails")) {
                JsonObject request = new JsonObject();
                for (JsonElement e : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonArray.class)) request.add(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("value"));
                synchronized (Backend.LOCK) {
                    send(exchange, 200, "application/json", path.endsWith("VPA") ? json(vpaCheck(request)) : gson.toJson(upiStatus(request)).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.equals("/edis/VerifyDIS") || path.equals("/edis/return")) {
                // The depository's TPIN page: it takes the form and sends the browser on to the return URL.
                exchange.getResponseHeaders().set("Location", "/edis/return");
                send(exchange, path.equals("/edis/return") ? 200 : 302, "text/html", "<html></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/profile/save")) {
                synchronized (Backend.LOCK) {
                    send(exchange, 200, "application/json", json(savePhoto(exchange, body)));
                }
                return;
            }
            JsonObject request = body.length == 0 ? new JsonObject() : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
            JsonObject answer;
            synchronized (Backend.LOCK) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
                if (path.startsWith("/edis/")) path = "/edis/" + path.substring(path.lastIndexOf('/') + 1);
                switch (path) {
                    case "/portfolio/holdings": answer = holdings(request); break;
                    case "/edis/verify": answer = Edis.verify(request); break;
                    case "/edis/bo-pin": answer = Edis.boPin(request); break;
                    case "/edis/status": answer = Edis.status(request); break;
                    case "/edis/holdings": answer = Edis.holdings(request); break;
                    case "/pledge/margin": case "/pledge/stocks": case "/pledge/withdraw-stocks": answer = pledge(path, request); break;
                    case "/bank/save": answer = saveBank(Backend.byToken(authorization), request); break;
                    case "/profile/get": answer = photo(Backend.byClientId(query.replaceAll(".*clientId=([^&]*).*", "$1"))); break;
                    case "/token": answer = accessToken(Backend.byToken(authorization), request); break;
                    case "/FundTransfer/UpdatePGTransaction": answer = payIn(request); break;
                    case "/offers": answer = offers(); break;
                    // The three log paths keep nothing here; each answers success with code 200
                    // whatever the body holds, so nothing sent to them can be read back.
                    case "/log/api": case "/log/events": case "/log/events-uat": answer = status(true, 200, "Logged"); break;
                    default:
                        send(exchange, 404, "application/json", json(status(false, 404, "No such endpoint " + path)));
                        return;
                }
            }
            send(exchange, 200, "application/json", json(answer));
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", json(status(false, 400, "Bad request: " + e.getMessage())));
        }
    }

    /**
     * The app's holdings request carries an RSA-encrypted token whose private key this stand-in
     * doesn't have; the client is the first party code of the body.
     */
    private JsonObject holdings(JsonObject request) {
        JsonArray parties = request.has("partyCode") ? request.getAsJsonArray("partyCode") : new JsonArray();
        Backend.Account account = parties.size() == 0 ? null : Backend.byClientId(parties.get(0).getAsString());
        if (account == null) return status(false, 401, "Unknown client");
        JsonArray details = new JsonArray();
        double invested = 0, current = 0, day = 0, previous = 0;
        for (Backend.Holding h : account.holdings.values()) {
            Market.Instrument i = h.instrument;
            JsonObject row = new JsonObject();
            row.addProperty("qty", h.quantity);
            row.addProperty("tokenID", i.token);
            row.addProperty("ch", i.change());
            row.addProperty("avgPrice", h.avgPrice);
            row.addProperty("ltp", i.ltp);
            row.addProperty("chp", i.changePercent());
            row.addProperty("dayGL", h.quantity * i.change());
            row.addProperty("invValue", h.quantity * h.avgPrice);
            row.addProperty("exchName", i.exchange());
            row.addProperty("mktSegID", Integer.parseInt(i.segment));
            row.addProperty("curMktValue", h.quantity * i.ltp);
            row.addProperty("symbolName", i.symbol);
            row.addProperty("partyCode", account.clientId);
            row.addProperty("compName", i.name);
            row.addProperty("isin", i.isin);
            row.addProperty("baseQty", h.quantity);
            // Day buy and sell quantities and prices, and realized gain, are fixed at 0 in every
            // row here, so each holding shows only its carried quantity and average price.
            row.addProperty("dbq", 0);
            row.addProperty("dsq", 0);
            row.addProperty("dbap", 0);
            row.addProperty("dsap", 0);
            row.addProperty("realizedGL", 0);
            row.addProperty("baseAvgPrice", h.avgPrice);
            row.addProperty("closePrice", i.close);
            details.add(row);
            invested += h.quantity * h.avgPrice;
            current += h.quantity * i.ltp;
            day += h.quantity * i.change();
            previous += h.quantity * i.close;
        }
        JsonObject total = new JsonObject();
        total.addProperty("TotalHolding", current);
        total.addProperty("TotalInvValue", invested);
        total.addProperty("TotalGL", current - invested);
        total.addProperty("TotalGLPer", invested == 0 ? 0 : (current - invested) * 100 / invested);
        total.addProperty("TotalDayGL", day);
        total.addProperty("TotalDayGLPer", previous == 0 ? 0 : day * 100 / previous);
        JsonObject data = new JsonObject();
        data.add("HoldingDetail", details);
        data.add("TotalHolding", total);
        JsonObject answer = status(true, 200, "");
        answer.add("data", data);
        return answer;
    }

    /** The gateway's pay-in update: a successful one credits the client's funds and records the pay-in. */
    /**
     * The payment SDK's net-banking request (a list of name/value pairs): opens a pending pay-in whose
     * reference is the checkout's order id, and answers the checkout line the SDK hands to the payment
     * screen: checkout URL&pgparams|dortarix|request id|order id|merchant|amount|end URL.
     */
    private String pgCheckout(JsonArray fields) {
        JsonObject request = new JsonObject();
        for (JsonElement e : fields) request.add(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("value"));
        Backend.Account account = Backend.byClientId(text(request, "ClientCode"));
        Backend.Bank bank = account == null ? null : FundServices.bank(account, text(request, "BankAccountNumber"));
        if (bank == null) return "<Exception><Message>1001</Message></Exception>";
        Backend.Transaction t = FundServices.transaction(account, "payin", "pending", Double.parseDouble(text(request, "Amount")), bank);
        t.refNo = "PG" + t.id;
        return address + "/pgsdk/checkout?order=" + t.refNo + "&pgparams|dortarix|" + text(request, "RequestUIN") + "|" + t.refNo
                + "|SPARKPG|" + text(request, "Amount") + "|" + address + "/pgsdk/end";
    }

    /**
     * The payment SDK's UPI request for a UPI app (name/value pairs): opens a pending pay-in whose reference is
     * the request's RequestUIN, and answers the upi://pay link the app is opened with (its pgparams naming the request).
     */
    private String upiIntent(JsonArray fields) {
        JsonObject request = new JsonObject();
        for (JsonElement e : fields) request.add(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("value"));
        Backend.Account account = Backend.byClientId(text(request, "ClientCode"));
        Backend.Bank bank = account == null ? null : FundServices.bank(account, text(request, "BankAccountNumber"));
        boolean collect = "Collect".equals(text(request, "UPIRequestType"));
        if (bank == null || !collect && !"Intent".equals(text(request, "UPIRequestType")) || collect && !text(request, "VPA").matches(payment.UpiGateway.VPA)) return "Failed";
        Backend.Transaction t = FundServices.transaction(account, "payin", "pending", Double.parseDouble(text(request, "Amount")), bank);
        t.refNo = text(request, "RequestUIN");
        if (collect) return "Success";
        // The payee address sparkpg@upi and the currency INR are fixed here whatever the request
        // carries; a collect request gets no link, only "Success".
        return "upi://pay?pa=sparkpg@upi&pn=SPARKPG&tr=" + t.refNo + "&am=" + text(request, "Amount") + "&cu=INR&pgparams=" + t.refNo;
    }

    /** The payment SDK's VPA check for a collect request: VE (verified) for an address of the UPI gateway's form, else VN. */
    private JsonObject vpaCheck(JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", text(request, "VPA").matches(payment.UpiGateway.VPA) ? "VE" : "VN");
        return answer;
    }

    /** The payment SDK's status of a UPI request (by RequestUIN): Success once the payment service holds it paid, "" while pending. */
    private JsonArray upiStatus(JsonObject request) {
        JsonArray answer = new JsonArray();
        for (Backend.Account a : Backend.ACCOUNTS.values()) {
            for (Backend.Transaction t : a.transactions) {
                if (!"payin".equals(t.type) || !t.refNo.equals(text(request, "RequestUIN"))) continue;
                boolean paid = "success".equals(t.status) || payment.PaymentService.isPaid(t.refNo);
                JsonObject status = new JsonObject();
                status.addProperty("InternalReferenceNo", "PI" + t.id);
                status.addProperty("Status", paid ? "Success" : "");
                status.addProperty("BankRefNo", paid ? "BR" + t.id : "");
                status.addProperty("MerchantTxnId", t.refNo);
                status.addProperty("Amount", t.amount);
                answer.add(status);
            }
        }
        return answer;
    }

    private JsonObject payIn(JsonObject request) {
        String client = text(request, "ClientCode");
        String status = text(request, "TxnStatus");
        double amount = Double.parseDouble(text(request, "TxnAmount").isEmpty() ? "0" : text(request, "TxnAmount"));
        Backend.Account account = Backend.byClientId(client);
        boolean success = account != null && amount > 0 && status.toLowerCase(Locale.US).startsWith("success");
        if (success) {
            Backend.Transaction t = FundServices.transaction(account, "payin", "success", amount, account.banks.get(0));
            t.refNo = text(request, "MerchantRefNo").isEmpty() ? t.refNo : text(request, "MerchantRefNo");
            account.ledger += amount;
            account.paidInToday += amount;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("MerchantRefNo", text(request, "MerchantRefNo"));
        answer.addProperty("Status", success ? "Success" : "Failure");
        answer.addProperty("BankReferenceNo", text(request, "BankReferenceNo"));
        answer.addProperty("MerchantTxnId", text(request, "MerchantTxnId"));
        answer.addProperty("RequestUIN", text(request, "RequestUIN"));
        answer.addProperty("Message", success ? "Funds added" : account == null ? "Unknown client" : "Payment not successful");
        answer.addProperty("TxnAmount", text(request, "TxnAmount"));
        if (!success) answer.addProperty("ErrorCodeDescription", "Payment not credited");
        return answer;
    }

    /**
     * Pledge figures: holdings may be pledged at a 50% haircut. Nothing is pledged through the app
     * (it has no pledge request), so there is nothing to withdraw. The body is JSON text.
     */
    private JsonObject pledge(String path, JsonObject request) {
        Backend.Account account = Backend.byClientId(text(request, "party_code"));
        JsonObject answer = new JsonObject();
        answer.addProperty("bodyEncoding", "text");
        if (account == null) {
            answer.addProperty("status", 401);
            answer.addProperty("body", "{}");
            return answer;
        }
        JsonObject body = new JsonObject();
        if (path.endsWith("margin")) {
            // The available margin comes from Funds.available, and the pledge margin is always
            // half the holdings' value, whatever each stock's own haircut would be.
            body.addProperty("availableMargin", FundServices.round(Funds.available(account)));
            body.addProperty("pledgeMargin", FundServices.round(Funds.holdingsValue(account) * 0.5));
        } else {
            JsonArray stocks = new JsonArray();
            if (path.endsWith("/stocks")) {
                // One record a holding, every value as text, as the app's stock list reads it:
                // qty and net_amt (the margin it gives) to pledge; nothing is pledged yet.
                for (Backend.Holding h : account.holdings.values()) {
                    JsonObject stock = new JsonObject();
                    for (String field : new String[]{"Client_Type", "Email", "ISIN_Type", "Migrated", "datetimestamp", "poa", "redisInsertionDateTime", "unpledge"}) stock.addProperty(field, "");
                    for (String field : new String[]{"NBFC_Block_Qty", "net_pldg_amt", "net_pldg_qty", "obligation", "pledge_qty"}) stock.addProperty(field, "0");
                    stock.addProperty("Client_name", account.firstName);
                    stock.addProperty("Mobile_Num", account.mobile);
                    stock.addProperty("dpid", account.dpId == null ? "" : account.dpId);
                    stock.addProperty("isin", h.instrument.isin);
                    stock.addProperty("scripname", h.instrument.symbol);
                    stock.addProperty("close_rate", String.valueOf(h.instrument.ltp));
                    stock.addProperty("qty", String.valueOf(h.quantity));
                    stock.addProperty("free_qty", String.valueOf(h.quantity));
                    stock.addProperty("total", String.valueOf(FundServices.round(h.quantity * h.instrument.ltp)));
                    stock.addProperty("var_mar", "50");
                    stock.addProperty("net_amt", String.valueOf(FundServices.round(h.quantity * h.instrument.ltp * 0.5)));
                    stock.addProperty("nse_approved", "Y");
                    stocks.add(stock);
                }
            }
            body.add("stock_list", stocks);
        }
        answer.addProperty("status", 200);
        answer.addProperty("body", gson.toJson(body));
        return answer;
    }

    /** Adds the bank account the client uploaded (its proof image is not kept) once its IFSC is known. */
    private JsonObject saveBank(Backend.Account account, JsonObject request) {
        if (account == null) return status(false, 401, "Session expired");
        String accountNo = text(request, "accountNo"), ifsc = text(request, "ifscCode").toUpperCase(Locale.US);
        String[] branch = FundServices.branch(ifsc);
        if (branch == null) return status(false, 400, "Invalid IFSC");
        if (!accountNo.matches("[0-9]{9,18}")) return status(false, 400, "Invalid account number");
        for (Backend.Bank b : account.banks) {
            if (b.accountNo.equals(accountNo)) return status(false, 400, "Bank account already added");
        }
        Backend.Bank bank = new Backend.Bank();
        bank.accountId = String.valueOf(account.banks.size() + 1);
        bank.bankName = branch[1];
        bank.branch = branch[2];
        bank.ifsc = ifsc;
        bank.accountNo = accountNo;
        bank.netBanking = request.has("isImps") && request.get("isImps").getAsBoolean();
        account.banks.add(bank);
        JsonObject answer = status(true, 200, "Bank account added");
        answer.addProperty("data", bank.accountId);
        return answer;
    }

    private JsonObject photo(Backend.Account account) {
        if (account == null) return status(false, 400, "Unknown client");
        JsonObject answer = status(true, 200, account.photo == null ? "No photo" : "");
        JsonObject data = new JsonObject();
        data.addProperty("client_id", account.clientId);
        data.addProperty("profile_encoded", account.photo);
        data.addProperty("created_at", account.photoCreated);
        data.addProperty("updated_at", account.photoUpdated);
        answer.add("data", data);
        return answer;
    }

    /** Keeps the "photo" part of the multipart upload, Base64-encoded, as the session's profile photo. */
    private JsonObject savePhoto(HttpExchange exchange, byte[] body) {
        Backend.Account account = Backend.byToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (account == null) return status(false, 401, "Session expired");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return status(false, 400, "Multipart body expected");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("name=\"photo\"")) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            account.photo = java.util.Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1));
            if (account.photoCreated == null) account.photoCreated = Backend.now();
            account.photoUpdated = Backend.now();
            return photo(account);
        }
        return status(false, 400, "No photo part");
    }

    /** A fresh session token for the client of the caller's session. */
    private JsonObject accessToken(Backend.Account account, JsonObject request) {
        JsonObject answer = new JsonObject();
        boolean ok = account != null && account.clientId.equalsIgnoreCase(text(request, "ClientCode"));
        answer.addProperty("Token", ok ? Backend.openSession(account) : "");
        answer.addProperty("IsSuccess", ok);
        answer.addProperty("Message", ok ? "" : "Session and client code do not match");
        return answer;
    }

    /** There is no offer programme behind this stand-in: the list is empty. */
    private JsonObject offers() {
        JsonObject data = new JsonObject();
        data.add("offers", new JsonArray());
        JsonObject answer = status(true, 200, "");
        answer.add("data", data);
        return answer;
    }

    /** A small page pair for the chart web views: index.html (full chart) and overview.html (short one). */
    private static byte[] chartPackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String page : new String[]{"index", "overview"}) {
                zip.putNextEntry(new ZipEntry("chartiq/" + page + ".html"));
                zip.write(("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
                        + "<body style=\"margin:0;background:#ffffff\"><canvas id=\"chart\" style=\"width:100%;height:100%\"></canvas>"
                        + "<script>window.chartObj = window.chartObj || {};</script></body></html>").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    static JsonObject status(boolean success, int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("statusCode", code);
        answer.addProperty("message", message);
        return answer;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private byte[] json(JsonObject object) {
        return gson.toJson(object).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
