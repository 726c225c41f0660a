/*
 * Gives Gson the full generic type HashMap<String, Integer> for deserializing JSON objects.
 */
package camera.detection;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringIntMapTypeToken extends TypeToken<HashMap<String, Integer>> {}
