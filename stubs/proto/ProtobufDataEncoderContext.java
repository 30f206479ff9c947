// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: the protobuf encoder's charset and map-entry fields.
package proto;

import descriptor.FieldDescriptor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtobufDataEncoderContext {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final FieldDescriptor MAP_KEY_DESC = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE_DESC = FieldDescriptor.of("value");
}
