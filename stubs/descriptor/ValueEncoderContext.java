// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: where a value encoder writes its value.
package descriptor;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
