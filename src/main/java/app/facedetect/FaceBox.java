/*
 * Stores a face box as a JSON string with corner, width and height fields. The constructor ignores
 * its arguments, so getJson returns null until setBox is called.
 */
package app.facedetect;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceBox {
    public String json;

    public FaceBox(String faceJson, String paramsJson) {

    }

    public int scaleWidth(int width, int percent) {
        // Integer math truncates: 1080 at 33 percent gives 35640 / 100 = 356.
        return width * percent / 100;
    }

    public int scaleHeight(int height, int percent) {
        return height * percent / 100;
    }

    public String getJson() {
        return json;
    }

    public void setBox(float l, float t, float r, float b) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("ltx", l);
            obj.put("lty", t);
            obj.put("width", r - l);
            obj.put("height", b - t);
            obj.put("rbx", r);
            obj.put("rby", b);
        } catch (JSONException e) {
            // org.json rejects NaN or infinite numbers. In that case the remaining keys are
            // skipped and the partial object is still stored below.
            e.getMessage();
        }
        this.json = obj.toString();
    }
}
