package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson, for the JSON columns.
 */
public final class GroupJsonSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, TypeToken<T> type) {
        return gson.fromJson(json, type);
    }
}
