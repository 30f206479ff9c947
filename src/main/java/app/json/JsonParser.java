package app.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Implementations build an object from reader input, and reading errors surface as IOException.
 */
public interface JsonParser {
    // Reads a value from the given JSON reader.
    Object parse(JsonReader reader) throws IOException;
}
