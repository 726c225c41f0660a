// Stand-in for the KYC (account opening) server the KYC module talks to over HTTP, on this machine only
// (127.0.0.1:50560, the setting kyc_base_url). It keeps each applicant's data and step in memory, keyed by
// the token it hands out on mobile validation (the module sends it back as the Authorization header),
// validates what the module sends (mobile, OTP, name, email, PAN form, IFSC against ifsc.tsv, ...) and
// answers from that state in the JSON shapes of the module's response models.
package kyc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import backend.BackendServer;

public final class KycServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 50560;

    /** The steps of an application, in order; an applicant resumes at the first one not done. */
    public static final String[] STEPS = {"BASIC", "EMAIL", "PAN", "PERSONAL", "ADDRESS", "BANK", "DOCUMENTS", "ESIGN", "DONE"};

    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern PAN = Pattern.compile("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z .']*");
    private static final Pattern PINCODE = Pattern.compile("[1-9][0-9]{5}");
    /** PANs the KYC registration agency (CVL KRA) holds a compliant KYC for (made up): their address and proofs come from it. */
    private static final Set<String> KRA = Set.of("AKRPK4321M", "BKRPL8765N");

    private static final Object LOCK = new Object();
    private static final Map<String, Applicant> byToken = new HashMap<>();
    private static final Map<String, Applicant> byMobile = new HashMap<>();
    private static final Map<String, String[]> branches = new LinkedHashMap<>();
    private static final Random random = new Random();
    private static HttpServer server;

    /** One applicant's application. */
    public static final class Applicant {
        public final String token = UUID.randomUUID().toString();
        public final String mobile;
        public String otp = "";
        public String name = "";
        public String applicationNo = "";
        public String email = "";
        public String pan = "";
        public String dob = "";
        public String nameOnPan = "";
        public String fatherName = "";
        public String gender = "";
        public String maritalStatus = "";
        public int income;
        public int occupation;
        public boolean whatsapp;
        public final JSONObject address = new JSONObject();
        public String appointment = "";
        public String accountNumber = "";
        public String ifsc = "";
        public final List<JSONObject> documents = new ArrayList<>();
        public boolean esigned;
        /** Aadhaar already authenticated through DigiLocker; esignMode 1 = provider SDK, else the web page. */
        public boolean digiLocker;
        public int esignMode = 1;
        public String step = "BASIC";

        Applicant(String mobile) {
            this.mobile = mobile;
        }

        void reach(String next) {
            if (index(next) > index(step)) step = next;
            // A finished application is an account at the broker: the app's login then knows the number.
            if (step.equals("DONE")) BackendServer.openFirstAccount(mobile, name);
        }
    }

    private KycServer() {
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        loadBranches();
        server = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
        server.createContext("/", KycServer::handle);
        server.start();
    }

    /** Stops the server and forgets every applicant. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        synchronized (LOCK) {
            byToken.clear();
            byMobile.clear();
        }
    }

    /** The OTP last sent to a mobile number (the stand-in's SMS outbox), or null. */
    public static String lastOtp(String mobile) {
        synchronized (LOCK) {
            Applicant applicant = byMobile.get(mobile);
            return applicant == null || applicant.otp.isEmpty() ? null : applicant.otp;
        }
    }

    /** The applicant with this mobile number, or null. */
    public static Applicant applicant(String mobile) {
        synchronized (LOCK) {
            return byMobile.get(mobile);
        }
    }

    /** The screen the module resumes at for a step, as the module names it ("" = email). */
    private static String stepFlag(String step) {
        switch (step) {
            case "PAN": case "BANK": return "BankFragment";
            case "PERSONAL": case "ADDRESS": return "PersonalFragment";
            case "DOCUMENTS": return "UploadFragment";
            case "ESIGN": case "DONE": return "EsignFragment";
            default: return "";
        }
    }

    private static int index(String step) {
        for (int i = 0; i < STEPS.length; i++) if (STEPS[i].equals(step)) return i;
        return 0;
    }

    private static void loadBranches() throws IOException {
        if (!branches.isEmpty()) return;
        InputStream in = KycServer.class.getResourceAsStream("/kyc/ifsc.tsv");
        if (in == null) throw new IOException("kyc/ifsc.tsv is not on the class path");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                branches.put(f[0], f);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JSONObject answer;
        try {
            String body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (LOCK) {
                answer = route(path, body, token == null ? null : byToken.get(token));
            }
            if (answer == null) {
                code = 404;
                answer = result(false, "No such call: " + path);
            }
        } catch (Unauthorized e) {
            code = 401;
            answer = safeResult("Session expired, verify your mobile number again");
        } catch (Exception e) {
            code = 400;
            answer = safeResult(String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static final class Unauthorized extends RuntimeException {
    }

    private static Applicant need(Applicant applicant) {
        if (applicant == null) throw new Unauthorized();
        return applicant;
    }

    private static JSONObject route(String path, String body, Applicant a) throws JSONException {
        switch (path) {
            case "/api/basic/validatemobile": return validateMobile(new JSONObject(body));
            case "/api/basic/sendotp": return sendOtp(new JSONObject(body));
            case "/api/basic/add": return addBasic(new JSONObject(body));
            case "/api/basic/objection": return result(true, "No objection").put("data", new JSONArray());
            case "/api/email/verify": return verifyEmail(need(a), new JSONObject(body));
            case "/api/personal/fetch": return fetchPersonal(need(a));
            case "/api/personal/save": return savePersonal(need(a), new JSONObject(body));
            case "/api/pan/verify": return verifyPan(need(a), new JSONObject(body));
            case "/api/pan/save": return savePan(need(a), new JSONObject(body));
            case "/api/address/fetch": return fetchAddress(need(a));
            case "/api/address/save": return saveAddress(need(a), new JSONObject(body));
            case "/api/address/state": return searchState(new JSONObject(body));
            case "/api/address/city": return searchCity(new JSONObject(body));
            case "/api/poa/add": return addPoa(need(a), new JSONObject(body));
            case "/api/poa/emudra": return addEmudra(need(a), new JSONObject(body));
            case "/api/bank/fetch": return fetchBank(need(a));
            case "/api/bank/ifsc": return searchIfsc(new JSONObject(body));
            case "/api/bank/banks": return banks(new JSONObject(body));
            case "/api/bank/branches": return bankBranches(new JSONObject(body));
            case "/api/bank/validatebranch": return validateBranch(new JSONObject(body));
            case "/api/bank/save": return saveBank(need(a), new JSONObject(body));
            case "/api/documents/fetch": return fetchDocuments(need(a));
            case "/api/documents/help": return help();
            case "/Kycmiddleware.svc/UploadDocument": return upload(need(a), new JSONObject(body));
            case "/Kycmiddleware.svc/RemoveDocument": return removeDocument(need(a), new JSONObject(body));
            case "/Kycmiddleware.svc/RemoveAadhaarOcr": return removeOcr(need(a));
            case "/api/esign/xml": return esignXml(need(a), new JSONObject(body));
            case "/api/esign/result": return esignResult(need(a), form(body));
            case "/api/referral/fetch": return referral(a);
            case "/android_api": return new JSONObject().put("status", true);
            default: return null;
        }
    }

    // --- basic details -------------------------------------------------------------------------

    private static JSONObject validateMobile(JSONObject request) throws JSONException {
        String mobile = request.optString("mobile");
        JSONObject answer = new JSONObject().put("data", new JSONArray());
        if (!MOBILE.matcher(mobile).matches()) {
            return answer.put("isSuccess", false).put("message", "Enter a valid 10 digit mobile number");
        }
        Applicant a = byMobile.get(mobile);
        boolean exists = a != null && !a.applicationNo.isEmpty();
        if (a == null) {
            a = new Applicant(mobile);
            byMobile.put(mobile, a);
        }
        byToken.put(a.token, a);
        JSONObject data = new JSONObject()
                .put("basicid", a.applicationNo).put("city", a.address.optString("city"))
                .put("email", a.email).put("esignmode", a.esignMode)
                .put("IsAadhaarOcr", false).put("IsAllowed", true).put("IsDigiAuthAadhaar", a.digiLocker)
                .put("IsDigiAuthAadhaarActive", a.digiLocker).put("IsEsign", a.esigned).put("IsExists", exists)
                .put("IsBelrabexEnabled", false).put("IsIpv", false).put("IsIpvRequired", false)
                .put("IsOfflineAddhar", false).put("IsOfflineAdhaarActive", false).put("IsPOA", false)
                .put("IsPush", false).put("Message", exists ? "Welcome back" : "New application")
                .put("mobile", mobile).put("name", a.name).put("ObjectionCode", "")
                .put("referralcode", "").put("StepFlag", stepFlag(a.step)).put("token", a.token)
                .put("IsCkyc", false).put("IsKraComplaint", KRA.contains(a.pan)).put("IsCvlKra", KRA.contains(a.pan))
                .put("IsPanOcr", true).put("ShowBankStatementUpload", false);
        answer.getJSONArray("data").put(data);
        return answer.put("isSuccess", true).put("message", "Mobile number verified");
    }

    private static JSONObject sendOtp(JSONObject request) throws JSONException {
        Applicant a = byMobile.get(request.optString("mobile"));
        if (a == null) return new JSONObject().put("success", false).put("message", "Verify the mobile number first");
        a.otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        return new JSONObject().put("success", true).put("message", "OTP sent to " + a.mobile);
    }

    private static JSONObject addBasic(JSONObject request) throws JSONException {
        Applicant a = byMobile.get(request.optString("mobile"));
        String name = request.optString("name").trim();
        JSONObject answer = new JSONObject().put("applicationNo", "").put("aucCode", "").put("clientType", "B2C")
                .put("journeydata", new JSONArray()).put("journeyid", 0).put("kaizenurl", "").put("token", "");
        if (a == null) return answer.put("status", false).put("message", "Verify the mobile number first");
        if (a.otp.isEmpty() || !a.otp.equals(request.optString("otp"))) {
            return answer.put("status", false).put("message", "Incorrect OTP");
        }
        if (name.isEmpty() || !NAME.matcher(name).matches()) {
            return answer.put("status", false).put("message", "Enter your full name as on PAN");
        }
        a.name = name;
        if (a.applicationNo.isEmpty()) a.applicationNo = String.format(Locale.ROOT, "SPK%07d", byMobile.size());
        a.reach("EMAIL");
        return answer.put("applicationNo", a.applicationNo).put("aucCode", "A" + a.applicationNo.substring(3))
                .put("journeyid", index(a.step)).put("token", a.token)
                .put("status", true).put("message", "Basic details saved");
    }

    private static JSONObject verifyEmail(Applicant a, JSONObject request) throws JSONException {
        String email = request.optString("email").trim();
        if (!EMAIL.matcher(email).matches()) {
            return new JSONObject().put("isSuccess", false).put("message", "Enter a valid email address").put("flag", "");
        }
        a.email = email;
        a.reach("PAN");
        return new JSONObject().put("isSuccess", true).put("message", "Email verified").put("flag", "");
    }

    // --- PAN and personal details ---------------------------------------------------------------

    private static JSONObject verifyPan(Applicant a, JSONObject request) throws JSONException {
        String pan = request.optString("pan").trim().toUpperCase(Locale.ROOT);
        if (!PAN.matcher(pan).matches()) {
            return new JSONObject().put("success", false).put("message", "Invalid PAN");
        }
        if (request.optString("dob").isEmpty()) {
            return new JSONObject().put("success", false).put("message", "Enter your date of birth");
        }
        for (Applicant other : byMobile.values()) {
            if (other != a && pan.equals(other.pan)) {
                return new JSONObject().put("success", false).put("message", "This PAN is already registered");
            }
        }
        a.pan = pan;
        a.dob = request.optString("dob");
        a.nameOnPan = a.name.toUpperCase(Locale.ROOT);
        return new JSONObject().put("success", true).put("message", "PAN verified");
    }

    private static JSONObject savePan(Applicant a, JSONObject request) throws JSONException {
        if (a.pan.isEmpty()) return result(false, "Verify your PAN first");
        String fatherName = request.optString("fsname").trim();
        if (fatherName.isEmpty() || !NAME.matcher(fatherName).matches()) return result(false, "Enter father's or spouse's name");
        a.fatherName = fatherName;
        a.reach("PERSONAL");
        return result(true, "PAN details saved");
    }

    private static JSONObject fetchPersonal(Applicant a) throws JSONException {
        JSONArray data = new JSONArray();
        if (!a.gender.isEmpty()) {
            data.put(new JSONObject().put("Gender", a.gender).put("Income", "").put("IncomeId", a.income)
                    .put("isWhatsapp", a.whatsapp).put("MaritialStatus", a.maritalStatus)
                    .put("Occupation", "").put("OccupationId", a.occupation));
        }
        return result(true, "").put("data", data);
    }

    private static JSONObject savePersonal(Applicant a, JSONObject request) throws JSONException {
        String gender = request.optString("gender");
        String marital = request.optString("maritalstatus");
        if (!gender.matches("[MFT]") || !marital.matches("[SMO]")) return result(false, "Select gender and marital status").put("data", new JSONArray());
        a.gender = gender;
        a.maritalStatus = marital;
        a.income = request.optInt("income");
        a.occupation = request.optInt("occupation");
        a.whatsapp = request.optBoolean("iswhatsapp");
        a.reach("ADDRESS");
        return result(true, "Personal details saved").put("data", new JSONArray().put(flags(a, "Personal details saved")));
    }

    // --- address and proof of address ------------------------------------------------------------

    private static JSONObject fetchAddress(Applicant a) throws JSONException {
        JSONArray data = new JSONArray();
        if (a.address.length() > 0) {
            data.put(new JSONObject().put("Address1", a.address.optString("addressline1"))
                    .put("Address2", a.address.optString("addressline2")).put("Address3", a.address.optString("addressline3"))
                    .put("City", a.address.optString("city")).put("Pin_Code", a.address.optString("pincode"))
                    .put("State", a.address.optString("state")));
        }
        return result(true, "").put("data", data);
    }

    private static JSONObject saveAddress(Applicant a, JSONObject request) throws JSONException {
        if (request.optString("addressline1").trim().isEmpty()) return result(false, "Enter your address").put("data", new JSONArray());
        if (!PINCODE.matcher(request.optString("pincode")).matches()) return result(false, "Enter a valid pincode").put("data", new JSONArray());
        for (String key : new String[]{"addressline1", "addressline2", "addressline3", "state", "city", "pincode"}) {
            a.address.put(key, request.optString(key));
        }
        a.reach("BANK");
        return result(true, "Address saved").put("data", new JSONArray().put(new JSONArray().put(new JSONObject().put("Message", "Address saved"))));
    }

    private static final String[][] CITIES = {{"MAHARASHTRA", "MUMBAI", "PUNE"}, {"KARNATAKA", "BENGALURU", "MYSURU"},
            {"DELHI", "NEW DELHI"}, {"KERALA", "KOCHI", "THIRUVANANTHAPURAM"}};

    private static JSONObject searchState(JSONObject request) throws JSONException {
        String query = request.optString("state").trim().toUpperCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (int i = 0; i < CITIES.length; i++) {
            if (CITIES[i][0].startsWith(query)) data.put(new JSONObject().put("State", CITIES[i][0]).put("StateId", i + 1));
        }
        return result(true, "").put("data", data);
    }

    private static JSONObject searchCity(JSONObject request) throws JSONException {
        String query = request.optString("city").trim().toUpperCase(Locale.ROOT);
        String state = request.optString("state").trim().toUpperCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        int id = 1;
        for (String[] row : CITIES) {
            for (int i = 1; i < row.length; i++, id++) {
                if ((state.isEmpty() || row[0].equals(state)) && row[i].startsWith(query)) {
                    data.put(new JSONObject().put("City", row[i]).put("CityId", id));
                }
            }
        }
        return result(true, "").put("data", data);
    }

    private static JSONObject addPoa(Applicant a, JSONObject request) throws JSONException {
        String mode = request.optString("mode");
        if (!mode.equals("self") && (request.optString("date").isEmpty() || request.optString("time").isEmpty())) {
            return result(false, "Pick a date and time for the visit").put("data", new JSONArray());
        }
        a.appointment = (request.optString("date") + " " + request.optString("time")).trim();
        if (mode.equals("self")) a.reach("DONE");
        JSONObject data = new JSONObject().put("DeviceId", "").put("Email", a.email).put("IsAngelEmployee", false)
                .put("Mobile", a.mobile).put("Name", a.name).put("RefCode", "REF" + a.applicationNo)
                .put("ReferralType", "APP").put("rne_amount", "500").put("rne_tinyurl", "https://refer.example/" + a.applicationNo)
                .put("rne_tnc", "Terms apply").put("Source", request.optString("source")).put("stpflag", a.esigned ? "STP" : "NON_STP");
        return result(true, "Appointment booked").put("data", new JSONArray().put(data));
    }

    private static JSONObject addEmudra(Applicant a, JSONObject request) throws JSONException {
        if (request.optString("date").isEmpty() || request.optString("time").isEmpty()) {
            return result(false, "Pick a date and time").put("data", new JSONArray());
        }
        a.appointment = request.optString("date") + " " + request.optString("time");
        // On the manual route the application is signed at this visit: with the documents in, it is complete.
        if (index(a.step) >= index("ESIGN")) a.reach("DONE");
        return result(true, "Appointment booked").put("data",
                new JSONArray().put(new JSONObject().put("Id", 1).put("Message", "Appointment on " + a.appointment)));
    }

    // --- bank ------------------------------------------------------------------------------------

    private static JSONObject fetchBank(Applicant a) throws JSONException {
        JSONObject ocr = new JSONObject().put("date_of_birth", a.dob).put("father_name", a.fatherName)
                .put("name", a.nameOnPan).put("pan_no", a.pan).put("status", a.pan.isEmpty() ? 0 : 1);
        String[] branch = branches.get(a.ifsc);
        JSONObject data = new JSONObject().put("acc_no", a.accountNumber).put("bankname", branch == null ? "" : branch[1])
                .put("branch", branch == null ? "" : branch[2]).put("dob", a.dob).put("ifsccode", a.ifsc)
                .put("pan", a.pan).put("name", a.name).put("fathername", a.fatherName).put("email", a.email)
                .put("panOcrResult", ocr);
        return result(true, "").put("data", new JSONArray().put(data));
    }

    private static JSONObject ifscRow(String[] f) throws JSONException {
        return new JSONObject().put("BANK", f[1]).put("Branch", f[2]).put("IfScCode", f[0]);
    }

    private static JSONObject searchIfsc(JSONObject request) throws JSONException {
        String query = request.optString("query").trim().toUpperCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (String[] f : branches.values()) {
            if (!query.isEmpty() && f[0].startsWith(query)) data.put(ifscRow(f));
        }
        return new JSONObject().put("data", data).put("success", data.length() > 0);
    }

    private static JSONObject banks(JSONObject request) throws JSONException {
        String query = request.optString("query").trim().toUpperCase(Locale.ROOT);
        List<String> seen = new ArrayList<>();
        JSONArray data = new JSONArray();
        for (String[] f : branches.values()) {
            if (f[1].contains(query) && !seen.contains(f[1])) {
                seen.add(f[1]);
                data.put(new JSONObject().put("Bank", f[1]));
            }
        }
        return new JSONObject().put("data", data).put("success", true);
    }

    private static JSONObject bankBranches(JSONObject request) throws JSONException {
        String query = request.optString("query").trim().toUpperCase(Locale.ROOT);
        String bank = request.optString("filter").trim().toUpperCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (String[] f : branches.values()) {
            if (f[1].equals(bank) && f[2].contains(query)) data.put(new JSONObject().put("BranchName", f[2]));
        }
        return new JSONObject().put("data", data).put("success", true);
    }

    private static JSONObject validateBranch(JSONObject request) throws JSONException {
        String bank = request.optString("bank").trim().toUpperCase(Locale.ROOT);
        String branch = request.optString("branch").trim().toUpperCase(Locale.ROOT);
        JSONArray data = new JSONArray();
        for (String[] f : branches.values()) {
            if (f[1].equals(bank) && f[2].equals(branch)) {
                data.put(new JSONObject().put("Bank", f[1]).put("Branch", f[2]).put("Ifsc", f[0]));
            }
        }
        boolean found = data.length() > 0;
        return new JSONObject().put("data", data).put("success", found).put("message", found ? "" : "No such branch");
    }

    private static JSONObject saveBank(Applicant a, JSONObject request) throws JSONException {
        String ifsc = request.optString("ifsccode").trim().toUpperCase(Locale.ROOT);
        String account = request.optString("acc_no").trim();
        if (!branches.containsKey(ifsc)) return result(false, "Unknown IFSC code " + ifsc).put("data", new JSONArray());
        if (!account.matches("[0-9]{9,18}")) return result(false, "Enter a valid account number").put("data", new JSONArray());
        a.ifsc = ifsc;
        a.accountNumber = account;
        a.reach("DOCUMENTS");
        JSONObject data = flags(a, "Bank account verified").put("IsDigilocker", false);
        return result(true, "Bank account verified").put("data", new JSONArray().put(data));
    }

    // --- documents and e-sign --------------------------------------------------------------------

    private static final String[] PROOFS = {"PAN CARD", "AADHAAR FRONT", "AADHAAR BACK", "CANCELLED CHEQUE", "SIGNATURE", "PHOTO"};

    private static JSONObject fetchDocuments(Applicant a) throws JSONException {
        JSONArray data = new JSONArray();
        for (JSONObject document : a.documents) data.put(document);
        JSONObject flags = flags(a, "").put("IsAadhaarOcr", false).put("IsDigiAuthAadhaar", false).put("IsDigilocker", false);
        return result(true, "").put("data", data).put("flags", new JSONArray().put(flags));
    }

    private static JSONObject help() throws JSONException {
        JSONArray data = new JSONArray();
        for (String proof : PROOFS) {
            data.put(new JSONObject().put("flag", proof).put("header", proof).put("lines", new JSONArray().put("Upload a clear photo or PDF"))
                    .put("title", proof).put("description", "Keep all four corners in the frame").put("url", ""));
        }
        return result(true, "").put("data", data);
    }

    private static JSONObject upload(Applicant a, JSONObject request) throws JSONException {
        String proof = request.optString("ProofName").trim().toUpperCase(Locale.ROOT);
        String file = request.optString("FileBase64String");
        JSONObject answer = new JSONObject().put("data", new JSONArray()).put("isAadhaarOcr", false);
        if (file.isEmpty()) return answer.put("status", false).put("message", "The file is empty");
        boolean known = false;
        for (String p : PROOFS) known |= p.equals(proof);
        if (!known) return answer.put("status", false).put("message", "Unknown document " + proof);
        a.documents.removeIf(d -> proof.equals(d.optString("proofName")));
        int id = 1;
        for (JSONObject d : a.documents) id = Math.max(id, d.optInt("id") + 1);
        String url = "http://" + HOST + ":" + PORT + "/files/" + a.applicationNo + "/" + id;
        a.documents.add(new JSONObject().put("DocType", id).put("FileName", request.optString("FileName"))
                .put("id", id).put("proofName", proof).put("ProofType", proof).put("url", url));
        if (allProofsIn(a)) a.reach("ESIGN");
        return answer.put("status", true).put("message", proof + " uploaded")
                .put("data", new JSONArray().put(new JSONObject().put("id", id).put("proofName", proof).put("url", url)));
    }

    /** The proofs the module asks for when IMPS verified the bank account (as every account is here): the selfie (PHOTO), PAN card and signature. */
    private static boolean allProofsIn(Applicant a) {
        List<String> needed = new ArrayList<>(List.of("PHOTO", "PAN CARD", "SIGNATURE"));
        for (JSONObject d : a.documents) needed.remove(d.optString("proofName"));
        return needed.isEmpty();
    }

    private static JSONObject removeDocument(Applicant a, JSONObject request) throws JSONException {
        int id = request.optInt("fileid", -1);
        boolean removed = a.documents.removeIf(d -> d.optInt("id") == id);
        return result(removed, removed ? "Document removed" : "No such document");
    }

    private static JSONObject removeOcr(Applicant a) throws JSONException {
        a.documents.removeIf(d -> d.optString("proofName").startsWith("AADHAAR"));
        return result(true, "Aadhaar removed");
    }

    private static JSONObject esignXml(Applicant a, JSONObject request) throws JSONException {
        if (index(a.step) < index("ESIGN")) return result(false, "Upload your documents first").put("data", new JSONArray());
        String xml = "<Esign ver=\"2.1\" txn=\"" + a.applicationNo + "-" + System.currentTimeMillis()
                + "\" env=\"" + request.optString("env") + "\"><Docs><InputHash id=\"1\">" + a.pan + "</InputHash></Docs></Esign>";
        return result(true, "").put("data", new JSONArray().put(new JSONObject().put("returnUrl", "esign://result").put("xml", xml)));
    }

    private static JSONObject esignResult(Applicant a, Map<String, String> form) throws JSONException {
        String xml = form.getOrDefault("xml", "");
        if (!xml.contains("<EsignResp") || !xml.contains("status=\"1\"") || !xml.contains(a.applicationNo)) {
            return result(false, "The e-sign could not be verified");
        }
        a.esigned = true;
        a.reach("DONE");
        return result(true, "Application e-signed");
    }

    private static JSONObject referral(Applicant a) throws JSONException {
        String code = a == null ? "" : "REF" + a.applicationNo;
        JSONObject data = new JSONObject().put("banner", "").put("tinyurl", "https://refer.example/" + code)
                .put("title", "Invite friends and earn rewards");
        return result(true, "").put("data", new JSONArray().put(data));
    }

    // --- helpers ---------------------------------------------------------------------------------

    private static JSONObject flags(Applicant a, String message) throws JSONException {
        return new JSONObject().put("AadhaarName", a.name).put("Application_No", a.applicationNo)
                .put("BeneficiaryName", a.name).put("ClientName", a.name).put("IsBasicNameMatch", true)
                .put("IsCkyc", false).put("IsCvlKra", KRA.contains(a.pan)).put("IsEsign", a.esigned).put("IsImps", true)
                .put("IsIpv", false).put("IsIpvRequired", false).put("IsKra", KRA.contains(a.pan)).put("IsKraComplaint", KRA.contains(a.pan))
                .put("IsNameMatch", true).put("IsOfflineAadhaar", false).put("IsPush", false)
                .put("IsSignatureUploaded", false).put("KraName", "").put("Message", message).put("NsdlName", a.nameOnPan);
    }

    private static JSONObject result(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static JSONObject safeResult(String message) {
        try {
            return result(false, message).put("data", new JSONArray());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
