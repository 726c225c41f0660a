/*
 * Holds a request JSON and its matching response JSON, with a getter and setter for each, plus
 * three message hooks that do nothing unless a subclass overrides them.
 */
package app.response;

import org.json.JSONObject;

public class JsonPair {

    public JSONObject responseJson;
    public JSONObject requestJson;

    public JsonPair() {
    }

    public JSONObject getResponseJson() {
        return responseJson;
    }

    public JSONObject getRequestJson() {
        return requestJson;
    }

    public void setResponseJson(JSONObject responseJson) {
        this.responseJson = responseJson;
    }

    public void setRequestJson(JSONObject requestJson) {
        this.requestJson = requestJson;
    }

    /**
     * Takes the request first and the response second, the reverse of the field declaration order.
     */
    public JsonPair(JSONObject requestJson, JSONObject responseJson, String key, String value) {
        this.requestJson = requestJson;
        this.responseJson = responseJson;
    }

    public void onInfo(String url) {
    }

    public void onStatus(String message) {
    }

    public void onWarning(String reason) {
    }
}
