// Firebase encoders (com.google.firebase.encoders, not served) under the package names the JSON encoder uses: an enum written as its number.
package json.encode;

public interface NumberedEnum {
    int getNumber();
}
