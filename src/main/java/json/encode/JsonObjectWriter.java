/*
 * Streams Java values as JSON through Android's JsonWriter. It serves as both object and value
 * encoder context, so registered encoders write back through its add methods. value() chooses a
 * format by checking, in order: null, Number, arrays (byte[] as Base64), Collection, Map with
 * String keys, encoders registered by exact class, enums, and finally the fallback encoder. Object
 * encoders add named fields, and object-valued fields recurse into value(). ignoreNulls decides
 * whether null fields are left out or written as JSON null.
 */
package json.encode;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import descriptor.EncodingException;
import descriptor.FieldDescriptor;
import descriptor.ObjectEncoder;
import descriptor.ObjectEncoderContext;
import descriptor.ValueEncoder;
import descriptor.ValueEncoderContext;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    /**
     * Keyed by exact runtime class, since lookups use value.getClass(). An encoder registered for
     * a superclass or interface does not match its subclasses.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    /**
     * Runs inside an object wrapper for any value no earlier rule matched. With a MapEntryEncoder
     * of kind 0 this raises EncodingException naming the class.
     */
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;
    /**
     * Set to true in the constructor; ensureOpen throws IllegalStateException whenever it is
     * false.
     */
    public final boolean open;

    public JsonObjectWriter(Writer output,
                            HashMap objectEncoders,
                            HashMap valueEncoders,
                            MapEntryEncoder fallbackEncoder,
                            boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Order decides precedence. Numbers, arrays, collections and maps never reach the registered
     * encoders. A registered encoder for an enum class wins over the built-in enum handling below.
     */
    public final JsonObjectWriter value(Object value) throws IOException {
        JsonWriter writer = this.writer;

        if (value == null) {
            writer.nullValue();
            return this;
        }

        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        Class cls = value.getClass();
        if (cls.isArray()) {
            if (value instanceof byte[]) {
                byte[] arr = (byte[]) value;
                ensureOpen();
                // A byte[] becomes one Base64 string with NO_WRAP, so it has no line breaks,
                // rather than a JSON array; for example {1, 2, 3} is written as "AQID".
                writer.value(Base64.encodeToString(arr, Base64.NO_WRAP));
                return this;
            }
            writer.beginArray();
            if (value instanceof int[]) {
                for (int e : (int[]) value) {
                    writer.value(e);
                }
            }

            else if (value instanceof long[]) {
                for (long e : (long[]) value) {
                    ensureOpen();
                    writer.value(e);
                }
            }
            else if (value instanceof double[]) {
                for (double e : (double[]) value) {
                    writer.value(e);
                }
            }
            else if (value instanceof boolean[]) {
                for (boolean e : (boolean[]) value) {
                    writer.value(e);
                }
            }
            else if (value instanceof Number[]) {
                for (Number e : (Number[]) value) {
                    value(e);
                }
            } else {
                // Primitive arrays other than the four handled above, such as float[] or char[],
                // reach this cast and fail with ClassCastException.
                for (Object e : (Object[]) value) {
                    value(e);
                }
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Collection) {
            writer.beginArray();
            for (Object element : ((Collection) value)) {
                value(element);
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                Object key = entry.getKey();
                try {
                    // The cast enforces String keys. encodeField also applies ignoreNulls to map
                    // entries, so entries with null values are dropped when it is set.
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException cce) {
                    throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass())
                            , cce);
                }
            }
            writer.endObject();
            return this;
        }

        Class<ObjectEncoder> klass = (Class<ObjectEncoder>) value.getClass();
        ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(klass);
        if (objectEncoder != null) {
            // The object encoder writes only fields, so the braces are opened and closed here
            // around its call.
            writer.beginObject();
            objectEncoder.encode(value, this);
            writer.endObject();
            return this;
        }

        Class<ValueEncoder> valueCls = (Class<ValueEncoder>) value.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(valueCls);
        if (valueEncoder != null) {
            // A value encoder writes a single bare value, so there is no object wrapper.
            valueEncoder.encode(value, this);
            return this;
        }

        if (value instanceof Enum) {
            // A NumberedEnum is written as its number and any other enum as its constant name, for
            // example ACTIVE becomes "ACTIVE".
            if (value instanceof NumberedEnum) {
                int number = ((NumberedEnum) value).getNumber();
                ensureOpen();
                writer.value(number);
            } else {
                String name = ((Enum) value).name();
                ensureOpen();
                writer.value(name);
            }
            return this;
        }


        writer.beginObject();
        fallbackEncoder.encode(value, this);
        writer.endObject();
        return this;
    }

    /**
     * With ignoreNulls set, a null value writes nothing, not even the name. Otherwise the name is
     * followed by JSON null.
     */
    public final JsonObjectWriter encodeField(Object value, String fieldName) throws IOException {
        if (ignoreNulls) {
            if (value != null) {
                ensureOpen();
                writer.name(fieldName);
                value(value);
            }
        } else {
            ensureOpen();
            writer.name(fieldName);
            if (value == null) {
                writer.nullValue();
            } else {
                value(value);
            }
        }
        return this;
    }

    public final void ensureOpen() {
        if (!open) {
            throw new IllegalStateException( "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Object fields go through encodeField, so null handling applies. The primitive overloads
        // below cannot be null and write the name and value directly.
        return encodeField(value, field.name);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        ensureOpen();
        writer.name(field.name);
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        ensureOpen();
        writer.name(field.name);
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        ensureOpen();
        writer.name(field.name);
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        ensureOpen();
        writer.name(field.name);
        ensureOpen();
        writer.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(String str) throws IOException {
        ensureOpen();
        writer.value(str);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean bool) throws IOException {
        ensureOpen();
        writer.value(bool);
        return this;
    }
}
