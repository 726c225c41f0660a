/*
 * Captures HashMap<String, Integer> as a full generic type for Gson deserialization.
 */
package camera.detection;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringIntMapTypeTokenAlt extends TypeToken<HashMap<String, Integer>> {}
