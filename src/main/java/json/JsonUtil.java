package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from models with Gson (field names as declared). Empty input, "null" and a JSON
 * null give null; malformed JSON throws com.google.gson.JsonSyntaxException.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return isNull(json) ? null : GSON.fromJson(json, type);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return isNull(json) ? null : GSON.fromJson(json, type);
    }

    /** A JSON array of type's objects; null for no data */
    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        if (isNull(json)) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(e, type));
        }
        return list;
    }

    public static <T> List<T> parseList(String json, Class<T> type) {
        return fromJsonList(json, type);
    }

    public static <T> List<T> parseArray(String json, Class<T> type) {
        return fromJsonList(json, type);
    }

    public static <T> List<T> toList(String json, Class<T> type) {
        return fromJsonList(json, type);
    }

    /** A JSON object of strings */
    public static Map<String, String> parseMap(String json) {
        return fromJsonByType(json, new TypeToken<Map<String, String>>() { }.getType());
    }

    private static boolean isNull(String json) {
        return json == null || json.trim().isEmpty() || json.trim().equals("null");
    }
}
