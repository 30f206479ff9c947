/*
 * Holds one fixed-order array of attribute resource ids, read by index.
 */
package app.res.styleable;

public abstract class StyleableAttrs {
    public static final int[] attrIds = { 16843071, 16843072, 2130903222, 2130903223, 2130903224, 2130903226, 2130903227, 2130903228, 2130903393, 2130903394, 2130903396, 2130903397, 2130903399 };
}
