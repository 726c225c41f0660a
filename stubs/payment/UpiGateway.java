// Stand-in for the UPI payment gateway the intent payment screens post to (upi/intentApps, upi/checkVpa,
// upi/collect, upi/status under the setting upi_gateway_url), served from the backend stand-in's HTTP side.
// A body is JSON {pgMerchantId, requestMsg}; requestMsg and the answer are "|"-separated fields, AES-encrypted
// with the merchant's key (first 16 bytes of its SHA-256, ECB/PKCS5) and written as upper-case hex. It knows the
// merchants a test enrols. A payment is pending (failed once its collect request expires) unless a test has
// marked its order paid in PaymentService.
package payment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class UpiGateway {
    /** The address form the screens and the payment SDK's collect accept: name@provider. */
    public static final String VPA = "[a-zA-Z0-9.-]+@[a-zA-Z0-9]+";

    private static final class Merchant {
        String key, vpa, name, mcc;
        String[] apps;
    }

    private static final class Payment {
        String ref, orderNo, amount, date, payerVpa = "", payeeVpa;
        long expires = Long.MAX_VALUE;
    }

    private static final Map<String, Merchant> MERCHANTS = new HashMap<>();
    private static final Map<String, Payment> PAYMENTS = new HashMap<>();
    private static long lastRef;

    private UpiGateway() {
    }

    /** Only a test calls this: the merchant, its key, its payee address, name and category code and the UPI apps it allows. */
    public static synchronized void enrol(String mid, String key, String vpa, String name, String mcc, String... apps) {
        Merchant m = new Merchant();
        m.key = key;
        m.vpa = vpa;
        m.name = name;
        m.mcc = mcc;
        m.apps = apps;
        MERCHANTS.put(mid, m);
    }

    /** The encrypted answer to a request on a gateway path ("intentApps", "checkVpa", "collect", "status"). */
    public static synchronized String answer(String path, String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String mid = request.get("pgMerchantId").getAsString();
        Merchant merchant = MERCHANTS.get(mid);
        if (merchant == null) throw new IllegalArgumentException("Unknown merchant " + mid);
        String[] f = run(Cipher.DECRYPT_MODE, request.get("requestMsg").getAsString(), merchant.key).split("\\|", -1);
        String answer;
        switch (path) {
            case "intentApps": answer = intentApps(mid, merchant, f); break;
            case "checkVpa": answer = checkVpa(f); break;
            case "collect": answer = collect(mid, f); break;
            case "status": answer = status(mid, f); break;
            default: throw new IllegalArgumentException("No such path " + path);
        }
        return run(Cipher.ENCRYPT_MODE, answer, merchant.key);
    }

    /** mid|orderNo|orderNoCopy|amount|accounts|key|add1..add10 -> ref|order|amount|date|status|desc|txnId|payee VPA|payee name|apps|mcc|add1..add10 */
    private static String intentApps(String mid, Merchant merchant, String[] f) {
        boolean valid = isAmount(f[3]);
        Payment p = payment(mid, f[1], f[3]);
        p.payeeVpa = merchant.vpa;
        JsonArray apps = new JsonArray();
        for (int i = 0; i < merchant.apps.length; i++) {
            JsonObject app = new JsonObject();
            app.addProperty("packageName", merchant.apps[i]);
            app.addProperty("priority", i + 1);
            apps.add(app);
        }
        StringBuilder answer = new StringBuilder(String.join("|", p.ref, f[1], f[3], p.date, valid ? "S" : "F",
                valid ? "Apps listed" : "Invalid amount", p.ref, merchant.vpa, merchant.name, apps.toString(), merchant.mcc));
        for (int i = 6; i < 16; i++) answer.append('|').append(f[i]);
        return answer.toString();
    }

    /** Field 16 is the address to check, 25 the order -> order|VE or VN|description|masked name */
    private static String checkVpa(String[] f) {
        String vpa = f[16];
        if (!vpa.matches(VPA)) return f[25] + "|VN|Invalid VPA|NA";
        String name = vpa.substring(0, vpa.indexOf('@'));
        return f[25] + "|VE|VPA verified|" + name.charAt(0) + name.substring(1).replaceAll(".", "*");
    }

    /** Order is field 1, payer address 4, amount 7, payee address 11, expiry minutes 13 -> ref|order|amount|status|description */
    private static String collect(String mid, String[] f) {
        if (!f[4].matches(VPA) || !isAmount(f[7])) return "|" + f[1] + "|" + f[7] + "|F|Invalid VPA or amount";
        Payment p = payment(mid, f[1], f[7]);
        p.payerVpa = f[4];
        p.payeeVpa = f[11];
        p.expires = System.currentTimeMillis() + 60_000L * Long.parseLong(f[13].matches("[0-9]+") ? f[13] : "3");
        return String.join("|", p.ref, p.orderNo, p.amount, state(p), description(p));
    }

    /** Order is field 1 -> ref|order|amount|date|status|description|response code|approval|payer VA|npci id|ref id|cust ref|add3|add4||payee VA */
    private static String status(String mid, String[] f) {
        Payment p = PAYMENTS.get(mid + "|" + f[1]);
        if (p == null) return "|" + f[1] + "|||F|No such transaction||||||||||NA";
        return String.join("|", p.ref, p.orderNo, p.amount, p.date, state(p), description(p),
                state(p).equals("S") ? "00" : "", "", p.payerVpa, "", "", "", "", "", "", p.payeeVpa);
    }

    private static Payment payment(String mid, String orderNo, String amount) {
        Payment p = PAYMENTS.get(mid + "|" + orderNo);
        if (p == null) {
            p = new Payment();
            p.ref = String.valueOf(lastRef = Math.max(lastRef + 1, System.currentTimeMillis()));
            p.orderNo = orderNo;
            p.date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date());
            PAYMENTS.put(mid + "|" + orderNo, p);
        }
        p.amount = amount;
        return p;
    }

    private static String state(Payment p) {
        if (PaymentService.isPaid(p.orderNo)) return "S";
        return System.currentTimeMillis() < p.expires ? "P" : "F";
    }

    private static String description(Payment p) {
        String state = state(p);
        return state.equals("S") ? "Payment received" : state.equals("P") ? "Awaiting payer approval" : "Collect request expired";
    }

    private static boolean isAmount(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String run(int mode, String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
            if (mode == Cipher.DECRYPT_MODE) {
                byte[] bytes = new byte[text.length() / 2];
                for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
                return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Message not encrypted with the merchant's key", e);
        }
    }
}
