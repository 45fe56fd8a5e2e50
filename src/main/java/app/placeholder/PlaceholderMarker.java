/*
 * Public class with no members, fields or methods; it holds no state.
 */
package app.placeholder;

public class PlaceholderMarker {
}
