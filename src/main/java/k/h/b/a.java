/*
 * Contract requiring one String getter, getPickerViewText, from implementers.
 */
package k.h.b;

public interface a {
	String getPickerViewText();
}
