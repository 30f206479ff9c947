package feedback;

import java.util.HashMap;

public enum ValueType {
    /**
     * String value
     */
    STRING(0),

    /**
     * Integer
     */
    INT(1),

    /**
     * Float
     */
    FLOAT(2),

    /**
     * Boolean
     */
    BOOL(3);

    public static final HashMap valueTypesByCode;

    static {
        // Maps each code, boxed as an Integer, to its constant. A repeated code would replace the
        // earlier entry.
        valueTypesByCode = new HashMap();
        for (ValueType valueType : values()) {
            valueTypesByCode.put(valueType.code, valueType);
        }
    }

    /**
     * Type code value
     */
    public final int code;

    /**
     * Enum constructor
     *
     * @param code Type code value
     */
    ValueType(int code) {
        // Codes are what gets written into parcels, so existing values must not change.
        this.code = code;
    }
}
