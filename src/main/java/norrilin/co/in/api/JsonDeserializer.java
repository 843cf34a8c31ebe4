/*
 * Turns JSON text into an instance of the given class, using one shared Gson.
 */
package norrilin.co.in.api;

import com.google.gson.Gson;

public class JsonDeserializer {
    private static final Gson gson = new Gson();

    public static <T> T deserializeJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
