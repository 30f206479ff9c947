// Stand-in for andcolorpicker's Color (codes.side:andcolorpicker, not served by the registry), under the app's name.
package app.color.model;

/** A colour as a picker holds it. */
public interface PickerColor {
}
