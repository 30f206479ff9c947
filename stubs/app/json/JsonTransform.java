// Firebase Crashlytics (not served): its report JSON transform, writing with the JSON encoder and reading back into fields.
package app.json;

import android.util.JsonReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import json.encode.JsonObjectWriter;
import json.encode.MapEntryEncoder;
import json.encode.ScalarEncoder;
import model.Payload;

public final class JsonTransform {
    public static final JsonTransform ENCODER = new JsonTransform();

    /** The report as JSON; null fields are left out. */
    public String encode(Payload payload) {
        HashMap<Class<?>, Object> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, new ScalarEncoder(0));
        valueEncoders.put(Boolean.class, new ScalarEncoder(1));
        StringWriter out = new StringWriter();
        try {
            JsonObjectWriter writer = new JsonObjectWriter(out, new HashMap(), valueEncoders, new MapEntryEncoder(0), true);
            writer.value(payload.fields);
            writer.writer.flush();
        } catch (IOException ignored) {
            // a StringWriter does not fail
        }
        return out.toString();
    }

    public static Payload parse(JsonReader reader) throws IOException {
        return new Payload((Map<String, Object>) read(reader));
    }

    private static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) map.put(reader.nextName(), read(reader));
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) list.add(read(reader));
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
