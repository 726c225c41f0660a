// Stand-in for the app's backend: eDIS, the depository's authorisation to sell delivery holdings.
// A sale is verified when the client authorised enough of the ISIN; otherwise the app opens an
// authorisation request (bo-pin). The depository's TPIN page can't be had here: its stand-in (HttpStandIn)
// sends the browser on to the return URL, and the stand-in approves a request when the app asks for its status.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Edis {
    /** The client code, under the model's name or the app's argument name. */
    private static Backend.Account client(JsonObject request) {
        String code = HttpStandIn.text(request, "ClientCode");
        if (code.isEmpty()) code = HttpStandIn.text(request, "userId");
        return Backend.byClientId(code);
    }

    static JsonObject verify(JsonObject request) {
        Backend.Account account = client(request);
        if (account == null) return answer(false, "Unknown client", "ERR_CLIENT", null);
        String isin = HttpStandIn.text(request, "isin");
        long quantity = Long.parseLong(HttpStandIn.text(request, "quantity").isEmpty() ? "0" : HttpStandIn.text(request, "quantity"));
        Backend.Holding holding = account.holdings.get(isin);
        if (holding == null || holding.quantity < quantity) return answer(false, "Not enough holdings to sell", "ERR_HOLDING", null);
        if (account.edisAuthorised.getOrDefault(isin, 0L) >= quantity) return answer(true, "Sale authorised", "OK", null);
        String reqId = "R" + Backend.next();
        account.edisRequests.put(reqId, isin + ":" + quantity);
        return answer(false, "Authorise the sale with your depository TPIN", "EDIS_REQUIRED", details(account, reqId));
    }

    /** Opens an authorisation request for all delivery holdings when none is named. */
    static JsonObject boPin(JsonObject request) {
        Backend.Account account = client(request);
        if (account == null) return answer(false, "Unknown client", "ERR_CLIENT", null);
        String reqId = HttpStandIn.text(request, "ReqId");
        if (reqId.isEmpty() || !account.edisRequests.containsKey(reqId)) {
            StringBuilder all = new StringBuilder();
            for (Backend.Holding h : account.holdings.values()) all.append(all.length() == 0 ? "" : ",").append(h.instrument.isin).append(':').append(h.quantity);
            reqId = "R" + Backend.next();
            account.edisRequests.put(reqId, all.toString());
        }
        return answer(true, "Request created", "OK", details(account, reqId));
    }

    static JsonObject status(JsonObject request) {
        Backend.Account account = client(request);
        String reqId = HttpStandIn.text(request, "ReqId");
        String records = account == null ? null : account.edisRequests.remove(reqId);
        JsonObject response = new JsonObject();
        if (records == null) {
            response.addProperty("msg", "ERR: no such request");
            response.addProperty("msgcode", "ERR_NOT_FOUND");
            response.addProperty("st", false);
            return response;
        }
        for (String record : records.split(",")) {
            if (record.isEmpty()) continue;
            String[] r = record.split(":");
            account.edisAuthorised.merge(r[0], Long.parseLong(r[1]), Long::sum);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Errorcode", "");
        result.add("RecordResDtls", new JsonArray());
        result.addProperty("ReqId", reqId);
        result.addProperty("ReqType", "D");
        result.addProperty("ResId", "S" + reqId);
        result.addProperty("Status", "Success");
        JsonObject data = new JsonObject();
        data.add("TransResDtls", result);
        response.add("data", data);
        response.addProperty("msg", "Authorised");
        response.addProperty("msgcode", "OK");
        response.addProperty("st", true);
        return response;
    }

    /** The client's delivery holdings as the depository's settlement request lists them. */
    static JsonObject holdings(JsonObject request) {
        Backend.Account account = client(request);
        if (account == null) return answer(false, "Unknown client", "ERR_CLIENT", null);
        JsonArray records = new JsonArray();
        for (Backend.Holding h : account.holdings.values()) {
            JsonObject record = new JsonObject();
            record.addProperty("ISIN", h.instrument.isin);
            record.addProperty("Quantity", String.valueOf(h.quantity));
            record.addProperty("TxnReqId", "T" + Backend.next());
            records.add(record);
        }
        JsonObject data = new JsonObject();
        data.addProperty("BOID", account.dpId);
        data.addProperty("CMID", "");
        data.addProperty("CtrBOID", "");
        data.addProperty("DPId", account.dpId.substring(0, 8));
        data.addProperty("ExID", "NSE");
        data.addProperty("ExecDate", Backend.today());
        data.addProperty("Filler1", "");
        data.addProperty("Filler2", "");
        data.addProperty("NumOfDays", "1");
        data.add("RecordDtls", records);
        data.addProperty("ReqIdentifier", HttpStandIn.text(request, "TransDtls"));
        data.addProperty("ReqTime", Backend.now());
        data.addProperty("ReqType", "D");
        data.addProperty("ReturnURL", "");
        data.addProperty("SettleId", "");
        data.addProperty("TMID", "");
        data.addProperty("TrRsnCode", "");
        JsonObject response = answer(true, "", "OK", null);
        response.add("data", data);
        return response;
    }

    private static JsonObject details(Backend.Account account, String reqId) {
        JsonObject data = new JsonObject();
        data.addProperty("ReqId", reqId);
        data.addProperty("ReturnURL", "http://" + BackendServer.HOST + ":" + BackendServer.HTTP_PORT + "/edis/return");
        data.addProperty("DPId", Integer.parseInt(account.dpId.substring(0, 8)));
        data.addProperty("BOID", account.dpId);
        data.addProperty("TransDtls", account.edisRequests.get(reqId));
        data.addProperty("version", "1.0");
        return data;
    }

    private static JsonObject answer(boolean ok, String message, String code, JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("st", ok);
        response.addProperty("msg", message);
        response.addProperty("msgcode", code);
        if (data != null) response.add("data", data);
        response.addProperty("directLandToCDSL", false);
        return response;
    }
}
