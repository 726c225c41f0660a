// Stand-in for org.json.XML (org.json:json): only toJSONObject, for the attributes of elements.
package org.json;

import java.io.StringReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XML {
    /** Each element becomes an object under its name, holding its attributes and child elements. */
    public static JSONObject toJSONObject(String xml) throws JSONException {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            JSONObject root = new JSONObject();
            java.util.ArrayDeque<JSONObject> stack = new java.util.ArrayDeque<>();
            stack.push(root);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    JSONObject element = new JSONObject();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        // Values stay strings here; org.json turns numeric and boolean text into
                        // numbers and booleans.
                        element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    // A repeated sibling name overwrites here; org.json collects repeats into a
                    // JSONArray.
                    stack.peek().put(parser.getName(), element);
                    stack.push(element);
                } else if (event == XmlPullParser.TEXT && !parser.getText().trim().isEmpty()) {
                    stack.peek().put("content", parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    stack.pop();
                }
            }
            return root;
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
    }
}
