// Firebase Crashlytics (not served): a crash report, here as its JSON fields by name.
package model;

import java.util.Map;

public final class Payload {
    public final Map<String, Object> fields;

    public Payload(Map<String, Object> fields) {
        this.fields = fields;
    }
}
