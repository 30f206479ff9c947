// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: thrown when a value cannot be encoded.
package descriptor;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
