/*
 * Name plus property map, compared and hashed on both fields. of builds one whose map is the
 * shared empty map.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(Map map, String str) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(Collections.emptyMap(), str);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) object;
        // Both fields are dereferenced directly, so a null name or map throws here and in
        // hashCode.
        if (this.name.equals(that.name) && this.properties.equals(that.properties)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Name hash times 31 plus the map's hash, matching the two fields equals compares.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints only the map's values, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
