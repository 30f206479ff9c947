/*
 * Bridges three interfaces onto JsonTransform: apply casts its argument to Payload, encodes it
 * with the shared encoder and returns the text as UTF-8 bytes, parse hands the reader straight to
 * JsonTransform.parse, and accept discards its input.
 */
package app.json;

import android.util.JsonReader;

import model.Payload;

import java.io.IOException;
import java.nio.charset.Charset;

import java.util.function.Consumer;
import java.util.function.Function;

public final class JsonSerializerAdapter implements JsonParser, Function, Consumer {
    public final int kind;

    public JsonSerializerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a Payload throws ClassCastException before any encoding starts.
        return JsonTransform.ENCODER.encode((Payload) obj).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonTransform.parse(jsonReader);
    }

    @Override
    public final void accept(Object obj) {
        // The delivered result is ignored.
    }
}
