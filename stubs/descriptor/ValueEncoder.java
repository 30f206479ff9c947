// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: encodes an object as one plain value.
package descriptor;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
