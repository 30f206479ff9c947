// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: encodes an object as named fields.
package descriptor;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
